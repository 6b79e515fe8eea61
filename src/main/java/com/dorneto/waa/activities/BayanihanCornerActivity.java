/*
 * Collects a report in a series of fragments and sends it as contact-page form 8, with optional
 * image and video attachments. The answers sit in public String fields that start empty and are
 * read when the form is sent. uploadSend starts a chain: the image file is uploaded first if one
 * is set, then the video, and each upload response stores the returned media ids before the next
 * step. sendForm wraps the nine answers in field items and submits them; an upload error, an
 * unreadable upload response, or an error or failure from the submit call goes to sendFailed,
 * which gives the submit button back on the UI thread.
 */
package com.dorneto.waa.activities;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Button;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.PermissionActivity;
import com.dorneto.waa.fragments.subgroup.BayanihanSub1Fragment;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.helpers.VolleyMultipartRequest;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.SubmitContactPage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONObject;

import type.ContactPageFormInput;
import type.ContactPageFormItemMetaInput;

public class BayanihanCornerActivity extends PermissionActivity {

    /**
     * Kept so onBackPressed can pop fragment steps.
     */
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    /**
     * Every answer starts as "" and is sent as-is, so an unanswered field goes out as an empty
     * value.
     */
    public String location = "";
    public String company = "";
    public String details = "";
    public String concern = "";
    public String summaryOfConcern = "";
    public String date  = "";
    public String time = "";
    /**
     * Filled from the upload responses as comma-separated ids, then sent with the form.
     */
    public String imageMediaIds = "";
    public String videoMediaIds = "";
    /**
     * A value of "" means no file of that kind was chosen; uploadSend and the upload response both
     * test for it.
     */
    public String videoFilePath = "";
    public String imageFilePath = "";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_bayanihan_corner;
    }

    @Override
    public void iniData() {
        super.iniData();

        hasBack = true;
        viewTitle = "Bayanihan Action";
        hasTitle = true;
    }

    @Override
    public void iniViews() {
        super.iniViews();
        mFragmentManager =  getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // The first step is not added to the back stack, so back from it closes the activity.
        // commitAllowingStateLoss commits even after state is saved, at the cost of the placement
        // possibly being lost on restore.
        mFragmentTransaction.replace(R.id.content_frame, new BayanihanSub1Fragment()).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed(){
        // Each press pops one fragment step; only an empty stack lets the activity handle back.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }

    }



    /**
     * Picks the first step of the send chain. With an image path the image goes first, and its
     * response starts the video upload if there is one; with only a video path, its response sends
     * the form; with neither, the form goes straight out.
     */
    public void uploadSend(){
        if(!imageFilePath.equals("")){
            uploadMediaToServer(imageFilePath);
            Log.e("","imageFilePath : "+imageFilePath);
            System.out.println("imageFilePath : "+imageFilePath);
        }else if(!videoFilePath.equals("")){
            uploadMediaToServer(videoFilePath);
            Log.e("","videoFilePath : "+videoFilePath);
            System.out.println("videoFilePath : "+videoFilePath);
        }else{
            sendForm();
            Log.e("","sendForm : ");
            System.out.println("sendForm : ");
        }
    }

    /**
     * Always sends all nine items, empty values included, each with its fixed field id. Media ids
     * must already be stored, which is why the upload responses call this last.
     */
    public void sendForm(){

        ContactPageFormItemMetaInput locationMeta = ContactPageFormItemMetaInput.builder()
                .field_id(114)
                .value(location)
                .build();

        ContactPageFormItemMetaInput companyMeta = ContactPageFormItemMetaInput.builder()
                .field_id(112)
                .value(company)
                .build();

        ContactPageFormItemMetaInput detailsMeta = ContactPageFormItemMetaInput.builder()
                .field_id(113)
                .value(details)
                .build();

        ContactPageFormItemMetaInput concernMeta = ContactPageFormItemMetaInput.builder()
                .field_id(106)
                .value(concern)
                .build();

        ContactPageFormItemMetaInput summaryOfConcernMeta = ContactPageFormItemMetaInput.builder()
                .field_id(79)
                .value(summaryOfConcern)
                .build();

        ContactPageFormItemMetaInput dateMeta = ContactPageFormItemMetaInput.builder()
                .field_id(108)
                .value(date)
                .build();

        ContactPageFormItemMetaInput timeMeta =  ContactPageFormItemMetaInput.builder()
                .field_id(110)
                .value(time)
                .build();

        ContactPageFormItemMetaInput imageMeta = ContactPageFormItemMetaInput.builder()
                .field_id(78)
                .value(imageMediaIds)
                .build();

        ContactPageFormItemMetaInput videoMeta = ContactPageFormItemMetaInput.builder()
                .field_id(90)
                .value(videoMediaIds)
                .build();

        List<ContactPageFormItemMetaInput> items = new ArrayList<ContactPageFormItemMetaInput>();
        items.add(locationMeta);
        items.add(companyMeta);
        items.add(detailsMeta);
        items.add(concernMeta);
        items.add(summaryOfConcernMeta);
        items.add(dateMeta);
        items.add(timeMeta);
        items.add(imageMeta);
        items.add(videoMeta);

        Log.e("","sendForm 1: "+location);
        Log.e("","sendForm 2: "+company);
        Log.e("","sendForm 3: "+details);
        Log.e("","sendForm 4: "+concern);
        Log.e("","sendForm 5: "+summaryOfConcern);
        Log.e("","sendForm 6: "+date);
        Log.e("","sendForm 7: "+time);
        Log.e("","sendForm 8: "+imageMediaIds);
        Log.e("","sendForm 9: "+videoMediaIds);

        System.out.println("sendForm 1: "+location);
        System.out.println("sendForm 2: "+company);
        System.out.println("sendForm 3: "+details);
        System.out.println("sendForm 4: "+concern);
        System.out.println("sendForm 5: "+summaryOfConcern);
        System.out.println("sendForm 6: "+date);
        System.out.println("sendForm 7: "+time);
        System.out.println("sendForm 8: "+imageMediaIds);
        System.out.println("sendForm 9: "+videoMediaIds);

        // preferences must hold a logged-in user, since getId() is called on the result.
        User currentUser = preferences.getUser();
        ContactPageFormInput submitInput = ContactPageFormInput.builder()
                .user_id(currentUser.getId())
                .form_id(8)
                .item_meta(items)
                .build();

        // The outcome arrives in callback.
        apiHelper.submitReport(submitInput, callback);
    }

    /**
     * On success the response is ignored. An error or a failure gives the submit button back.
     */
    private ApolloCall.Callback<SubmitContactPage.Data> callback = new ApolloCall.Callback<SubmitContactPage.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SubmitContactPage.Data> response) {
            if (response.hasErrors()) {
                sendFailed();
                return;
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            sendFailed();
        }
    };

    // Restores the submit button and tells the user the report was not sent
    private void sendFailed() {
        // Called from network callbacks, so the button change is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Looked up at call time, so it is whichever btn_submit is in the current view
                // hierarchy.
                Button btnSubmit = findViewById(R.id.btn_submit);
                btnSubmit.setEnabled(true);
                btnSubmit.setText("Submit");
                showToastWhite("Report could not be sent");
            }
        });
    }


    private static final int REQUEST_GALLERY = 2;



    /**
     * Uploads one file as a multipart POST. On success it stores the returned media ids and moves
     * on to the next step. The chosen image path is sent and stored as the image; any other path as the video.
     */
    private void uploadMediaToServer(String filePath) {

        final Uri uri = Uri.parse(filePath);

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(
                Request.Method.POST,
                com.dorneto.waa.helpers.Utils.server("https://api.example/api/contact-pages/upload-media"),
                new com.android.volley.Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // Decoded with the platform default charset, which is UTF-8 on Android.
                        String result = new String(response.data);

                        try {
                            JSONObject jsonObject = new JSONObject(result);


                            // The chosen image path counts as the image here. Any other path is
                            // stored as videoMediaIds and sends the form.
                            if(filePath.equals(imageFilePath)){
                                // Strips the brackets from the JSON array text, so a media_ids
                                // value of "[12,13]" becomes "12,13".
                                imageMediaIds = jsonObject.getString("media_ids").replace("[","").replace("]","");

                                // The video upload starts only after the image ids are stored, so
                                // the two uploads run one after the other.
                                if(!videoFilePath.equals("")){
                                    uploadMediaToServer(videoFilePath);
                                }else{
                                    sendForm();
                                }


                            }else{
                                videoMediaIds = jsonObject.getString("media_ids").replace("[","").replace("]","");

                                sendForm();
                            }


                        } catch (Exception e) {
                            // A body that is not JSON or lacks media_ids lands here and is
                            // reported as a failed send.
                            Log.e("response ","Error : "+e.toString());
                            sendFailed();
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        Log.e("errorrr", "" +e.getMessage());

                        Log.e("responsee", "dana error" + e.getMessage());
                        // HTTP and network errors both end the chain here.
                        sendFailed();

                    }
                }) {



            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Reads the token anew for each request through a fresh Preferences.
                headers.put("access-token", new Preferences(getApplicationContext()).getAccessToken());
                return headers;
            }

            @Override
            protected Map<String, DataPart> getByteData() throws AuthFailureError {
                Map<String, DataPart> params = new HashMap<>();

                // The part name is the current time in milliseconds; for 123456 the image part
                // becomes "123456.jpg".
                long imageName = System.currentTimeMillis();
                // The extension test is a case-sensitive substring check on the path; a .png is
                // also named .jpg, and a path matching neither test adds no "contents" part.
                if (filePath.contains(".png") || filePath.contains(".jpg") || filePath.contains(".jpeg") ) {
                    byte[] imgData = convertMediaToBytes(getApplicationContext(), Uri.parse(filePath));
                    params.put("contents", new DataPart(imageName + ".jpg", imgData));
                }else if (filePath.contains(".mp4")){
                    params.put("contents", new DataPart(imageName + ".mp4", convertMediaToBytes(getApplicationContext(), uri)));
                }



                return params;
            }

            @Override
            protected com.android.volley.Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                // Same form id as sendForm, so the media belongs to the form that is submitted.
                params.put("form_id", "8");
                // The image uses field 78, the same as imageMeta; all other files use field 80.
                if(filePath.equals(imageFilePath)){
                    params.put("field_id", "78");
                    params.put("filename", "sample.jpg");
                }else{
                    params.put("field_id", "80");
                    params.put("filename", "sample.mp4");

                }



                return params;
            }
        };



        VolleyMultipartRequest.queue(this).add(multipartRequest);
        // Zero initial timeout and zero retries, so a failed upload is not retried.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }


    public static byte[] convertMediaToBytes(Context context, Uri uri) {
        try (FileInputStream inputStream = new FileInputStream(new File(String.valueOf(uri)))) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            // Reads up to 1024 bytes per pass and appends only the len bytes read, stopping when
            // read returns -1 at end of file.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
