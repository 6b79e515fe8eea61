/*
 * Lets the user write a community story (title, subtitle, body) with a banner and a thumbnail
 * image, then submits it. Images come from the camera or a gallery picker and are compressed
 * before being held in imagePaths and thumbnailImagePath, which the two adapters display. On post,
 * the text fields and both lists are checked and the story is created through apiHelper. When that
 * call returns a post id, the first image in each list is uploaded to it in its own multipart
 * request. imageTarget (1 banner, 2 thumbnail) is set when the picker dialog opens and decides
 * which list a camera result fills.
 */
package com.dorneto.waa.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.darsh.multipleimageselect.models.Image;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.PermissionActivity;
import com.dorneto.waa.adapters.SelectedImagesAdapter;
import com.dorneto.waa.adapters.SelectedImagesAdapter_2;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.CameraUtility;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnLoadApiListener;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.helpers.VolleyMultipartRequest;
import com.dorneto.waa.models.FilterItem;
import com.dorneto.waa.models.Media;
import com.dorneto.waa.queries.CreatePost;
import com.dorneto.waa.widgets.CustomTextViewBold;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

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

import org.json.JSONArray;
import org.json.JSONObject;

import type.MediaInput;

public class WriteStoryActivity extends PermissionActivity implements OnLoadApiListener, OnItemClickListener {

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 3;
    private static final int REQUEST_THUMBNAIL_GALLERY = 2;
    private EditText etHeader, etPost, etSubHead;
    private Button btnPost, btnTopic;
    private SelectedImagesAdapter imagesAdapter;
    private SelectedImagesAdapter_2 thumbnailImageAdapter;
    /**
     * Category id from the launching intent; it is always the first entry of the categoryIds
     * string sent on post.
     */
    String category;
    /**
     * Absolute paths of the files the camera is told to write into, kept until the capture result
     * arrives, since that result carries no path.
     */
    String filePathCover, filePathThumbnail;

    RecyclerView recyclerView, thumbnailRecyclerView;

    private ArrayList<Media> imagePaths;
    private ArrayList<String> thumbnailImagePath;
    private CircularImageView profile_img;
    LinearLayout uploadBanner_layout, uploadThumb_layout;
    private CustomTextViewBold name_txt;
    /**
     * 1 for banner, 2 for thumbnail; set by showCameraDialog and read by useCamera and by the
     * capture branch of onActivityResult.
     */
    int imageTarget = 0;


    /**
     * Passed to createArticle as the media list; the banner and thumbnail files go separately
     * through uploadMediaToServer.
     */
    private List<MediaInput> mediaInputs = new ArrayList<>();


    @Override
    public void iniData() {
        super.iniData();
        apiHelper = new ApiHelper(this);
        apiHelper.setOnLoadApiListener(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        hasBack = true;
        viewTitle = "Share a Story";
        hasTitle = true;
        this.category = getIntent().getStringExtra("category");
        iniFilter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_write_story;
    }

    @Override
    public void iniViews() {
        super.iniViews();
        btnPost = findViewById(R.id.btn_post);
        btnTopic = findViewById(R.id.btn_topic);
        etHeader = findViewById(R.id.et_header);
        etSubHead = findViewById(R.id.et_subhead);
        etPost = findViewById(R.id.et_post);
        name_txt = findViewById(R.id.txt_name);
        profile_img = findViewById(R.id.img_profile);
        uploadBanner_layout =findViewById(R.id.btn_upload_banner);
        uploadThumb_layout =findViewById(R.id.btn_upload_thumb);
        requestReadStoragePermission();
        name_txt.setText(currentUser.getName());
        // matches("") is true only for an empty string, so the Picasso load runs only when a
        // profile link is set.
        if (!currentUser.getProfileLink().matches("")) {
            Picasso.get().load(currentUser.getProfileLink()).placeholder(R.drawable.layout_placeholder).into(profile_img);
        }
        btnPost.setOnClickListener(this);
        btnTopic.setOnClickListener(this);
        uploadBanner_layout.setOnClickListener(this);
        uploadThumb_layout.setOnClickListener(this);
        iniRecycler();
    }

    private void iniRecycler() {
        imagesAdapter = new SelectedImagesAdapter(this, this);
        thumbnailImageAdapter = new SelectedImagesAdapter_2(this, this);

        // Both grids have one column, so the selected images stack vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        GridLayoutManager thumbnailLayoutManager = new GridLayoutManager(this, 1);
        recyclerView = findViewById(R.id.recycler);
        thumbnailRecyclerView = findViewById(R.id.recycler_thumbnail);
        recyclerView.setAdapter(imagesAdapter);
        recyclerView.setLayoutManager(layoutManager);
        thumbnailRecyclerView.setAdapter(thumbnailImageAdapter);
        thumbnailRecyclerView.setLayoutManager(thumbnailLayoutManager);
        imagePaths = new ArrayList<>();
        thumbnailImagePath = new ArrayList<>();
        imagesAdapter.updateData(imagePaths);
        thumbnailImageAdapter.updateData(thumbnailImagePath);
    }

    /**
     * Only logs the chosen topic's name; no view is added.
     */
    private void addTopicView(FilterItem item) {
        Log.d("FilterItem", item.getName());
    }

    @Override
    public void categoryDismissed(int tag, ArrayList<FilterItem> itemFilters) {
        super.categoryDismissed(tag, itemFilters);
        // Only tag 1 is handled. If the first item is checked, only that item is passed on and the
        // rest are ignored; otherwise every checked item is passed on.
        if (tag == 1) {
            if (itemFilters.get(0).isCheck()) {
                addTopicView(itemFilters.get(0));
            } else {
                for (int i = 0; i < itemFilters.size(); i++) {
                    if (itemFilters.get(i).isCheck()) {
                        addTopicView(itemFilters.get(i));
                    }
                }
            }

        }
    }

    /**
     * This screen ignores ApiHelper's JSON and failure results; the post result arrives through
     * articleCallback.
     */
    @Override
    public void onLoadJsonArrayListener(int tag, JSONArray response, boolean isNext) {

    }

    @Override
    public void onLoadJsonListener(int tag, JSONObject response) {

    }

    @Override
    public void onFailListener(int tag, String msg, boolean isNext) {

    }


    /**
     * Saves the target first, so the camera result that arrives later can be routed to the right
     * list. "Cancel" (index 2) only closes the dialog.
     */
    private void showCameraDialog(final int target) {
        imageTarget = target;
        final CharSequence[] value = {"Camera", "Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setItems(value, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Camera path: after the permission check, permissionGranted calls
                        // useCamera.
                        checkPermission();
                        break;
                    case 1:
                        // Gallery path passes the target along with REQUEST_GALLERY.
                        navHelper.gotoDeviceGalleryMultiple(REQUEST_GALLERY, target);
                        break;
                    case 2:
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        useCamera();
    }

    /**
     * Launches only when some app can handle the capture intent; otherwise it does nothing.
     */
    private void useCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = CameraUtility.createImageFile(this);
                // Any target other than 1 records the thumbnail path.
                if (imageTarget == 1)
                    filePathCover = photoFile.getAbsolutePath();
                else
                    filePathThumbnail = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.d("ERROR", ex.toString());
                // If the file could not be created, the camera is not launched.
                return;
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = Uri.fromFile(photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK) {
                    // A picker result replaces the banner list rather than adding to it. Each
                    // picked file is compressed at quality 50 into a new file. A file that fails
                    // to compress is left out, so the list can end up shorter than the selection.
                    imagePaths.clear();
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    ArrayList<Media> medias = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        File imgFile = new File(images.get(i).path);
                        try {
                            File resultFile = new Compressor(this).setQuality(50).compressToFile(imgFile);
                            medias.add(new Media(resultFile.getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    imagePaths.addAll(medias);
                    imagesAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_THUMBNAIL_GALLERY:
                if (resultCode == RESULT_OK) {
                    // Same as the banner case, but the thumbnail list holds plain path strings.
                    thumbnailImagePath.clear();
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    ArrayList<String> medias = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        File imgFile = new File(images.get(i).path);
                        try {
                            File resultFile = new Compressor(this).setQuality(50).compressToFile(imgFile);
                            medias.add(resultFile.getPath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    thumbnailImagePath.addAll(medias);
                    thumbnailImageAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == RESULT_OK) {
                    if (imageTarget == 1) {
                        // Two passes at quality 60: compressAndGetPath first, then Compressor. If
                        // Compressor throws, the path from the first pass is kept.
                        String path = CameraUtility.compressAndGetPath(filePathCover, 60);
                        File imgFile = new File(path);
                        try {
                            File resultFile = new Compressor(this).setQuality(60).compressToFile(imgFile);
                            path = resultFile.getPath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // A capture always leaves exactly one banner and replaces any gallery
                        // picks.
                        imagePaths.clear();
                        imagePaths.add(new Media(path));
                        imagesAdapter.notifyDataSetChanged();

                    } else if (imageTarget == 2) {
                        String path = CameraUtility.compressAndGetPath(filePathThumbnail, 60);
                        File imgFile = new File(path);
                        try {
                            File resultFile = new Compressor(this).setQuality(60).compressToFile(imgFile);
                            path = resultFile.getPath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // A capture likewise leaves exactly one thumbnail.
                        thumbnailImagePath.clear();
                        thumbnailImagePath.add(path);
                        thumbnailImageAdapter.notifyDataSetChanged();
                    }
                }


        }
    }

    /**
     * The dialog cannot be cancelled; pressing Ok dismisses it and finishes the activity.
     */
    private void dismiss(String msg) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }

    /**
     * Receives the result of createArticle. UI work goes through runOnUiThread. On response errors
     * or a failure, the post button is re-enabled for another try. On success it stays disabled,
     * because dismiss closes the activity.
     */
    private ApolloCall.Callback<CreatePost.Data> articleCallback = new ApolloCall.Callback<CreatePost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<CreatePost.Data> response) {

            if (response.hasErrors()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite("Failed to submit your Community story.");
                        btnPost.setEnabled(true);
                    }
                });
            } else {

            // Only the first entry of each list is uploaded, against the new post's id, with
            // "banner" or "thumbnail" as the type. The thank-you dialog is shown without waiting
            // for these uploads.
            if (!imagePaths.isEmpty()) {
                uploadMediaToServer(imagePaths.get(0).getLink(),response.data().create_post().id(),"banner");
            }
            if (!thumbnailImagePath.isEmpty()) {
                uploadMediaToServer(thumbnailImagePath.get(0),response.data().create_post().id(),"thumbnail");
            }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss("Thank you for submitting your Community story. It will be featured here when it gets approved by our administrator. Please watch out for it then.");
                    }
                });

            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToastWhite("Failed to submit your Community story.");
                    btnPost.setEnabled(true);
                }
            });
        }
    };


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_post:
                // Checks run in order and stop at the first problem: title, subtitle, body,
                // banner, thumbnail.
                if (etHeader.getText().toString().equals("")) {
                    etHeader.setError("Required");
                } else if (etSubHead.getText().toString().equals("")) {
                    etSubHead.setError("Required");
                }
                else if (etPost.getText().toString().equals("")) {
                    etPost.setError("Required");
                } else if (imagePaths.isEmpty()) {
                    showToastWhite("Banner Image is required.");
                } else if (thumbnailImagePath.isEmpty()) {
                    showToastWhite("Thumbnail Image is required.");
                } else {
                    String title = etHeader.getText().toString();
                    String content = etPost.getText().toString();
                    String subtitle = etSubHead.getText().toString();
                    String categoryIds = this.category;
                    // Extra topic ids are appended after the category. For example, category "5"
                    // and topicsId printing as "[3, 7]" strip to "3, 7" and give "5,3, 7".
                    if (topicsId.size() > 0) {
                        String t = topicsId.toString();
                        t = t.substring(1, t.length() - 1);
                        categoryIds = this.category + "," + t;
                    }

                    // Disabled before the call so repeated taps cannot send the post twice;
                    // articleCallback re-enables it only on failure.
                    btnPost.setEnabled(false);
                    apiHelper.createArticle(currentUser.getId(),title, content,categoryIds, subtitle, mediaInputs,articleCallback);
                }
                break;
            case R.id.btn_topic:
                // The topic dialog opens only after categories have loaded; earlier taps do
                // nothing.
                if (isCategoriesLoaded) {
                    showFilterDialog(this, 0, "Select Topics");
                }
                break;
            case R.id.btn_upload_banner:
                Utils.hideKeyboard(this);
                this.showCameraDialog(1);
                break;
            case R.id.btn_upload_thumb:
                Utils.hideKeyboard(this);
                this.showCameraDialog(2);
                break;
            default:
                break;
        }
    }

    /**
     * Sends one image file as a multipart POST to the upload endpoint for postId. type chooses the
     * part name and which list is cleared once the server responds.
     */
    private void uploadMediaToServer(final String filePath,final String postId, final String type) {
//        Uploading code
        String url =Utils.server("https://gateway.example/api/posts/file/upload/"+postId);

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,url,
                new com.android.volley.Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        Log.e("responsee", response.statusCode + "");
                        // These compare type with the literals the callers pass; on a successful
                        // response the matching list is emptied.
                        if (type == "banner")
                        {
                            imagePaths.clear();
                        }
                        if (type == "thumbnail")
                        {
                            thumbnailImagePath.clear();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Upload errors are only logged, and nothing is shown to the user.
                Log.e("errorrr", error.getMessage() + "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are rebuilt from the stored Preferences each time Volley asks for them.
                Map<String,String> headerParams = new HashMap<String, String>();
                Preferences preferences = new Preferences(getBaseContext());
                String accessToken = preferences.getAccessToken();
                // acpVersion is fixed at "2", so the local-id, id-token and acp-version headers
                // are sent and the access-token branch is not taken.
                String acpVersion = "2";
                if ("1".equals(acpVersion)) {
                    headerParams.put("access-token", accessToken);
                } else {
                    String localId = preferences.getAcp2LocalId();
                    String idToken = preferences.getAcp2IdToken();
                    headerParams.put("local-id", localId);
                    headerParams.put("id-token", idToken);
                    headerParams.put("acp-version", "2");
                }

                return headerParams;
            }

                    /*
                     * Here we are passing image by renaming it with a unique name
                     * */
            @Override
            protected Map<String, DataPart> getByteData() throws AuthFailureError {
                Map<String, DataPart> params = new HashMap<>();
                // The current time in milliseconds becomes the file name, always with a ".jpg"
                // suffix, even for a PNG source.
                long imagename = System.currentTimeMillis();
                // The path must contain .png, .jpg or .jpeg; otherwise the map stays empty and no
                // file part is sent.
                if (type == "banner" && (filePath.contains(".png") || filePath.contains(".jpg") || filePath.contains(".jpeg")))
                {
                    byte[] byteImage_prof = convertMediaToBytes(getBaseContext(), Uri.parse(filePath));
                    params.put("banner", new DataPart(imagename + ".jpg", byteImage_prof));
                }
                if (type == "thumbnail" && (filePath.contains(".png") || filePath.contains(".jpg") || filePath.contains(".jpeg")))
                {
                    byte[] byteImage_prof = convertMediaToBytes(getBaseContext(), Uri.parse(filePath));
                    params.put("thumbnail", new DataPart(imagename + ".jpg", byteImage_prof));
                }
                return params;
            }

            @Override
            protected com.android.volley.Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            /*
             * Here we are passing the author id parameter
             * */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The author form field is the stored user's id as text.
                params.put("author", String.valueOf(preferences.getUser().getId()));
                return params;
            }
        };

        //Adding the request to volley
        VolleyMultipartRequest.queue(this).add(volleyMultipartRequest);
        // Initial timeout 0 and max retries 0, so a failed upload is not retried.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    //Convert to Media to bytes
    public static byte[] convertMediaToBytes(Context context, Uri uri) {
        // String.valueOf on the parsed Uri gives back the path string, which is opened as a plain
        // file. The loop reads 1024-byte chunks until read returns -1.
        try (FileInputStream fis = new FileInputStream(new File(String.valueOf(uri)))) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while (-1 != (n = fis.read(buf))) {
                byteBuffer.write(buf, 0, n);
            }
            return byteBuffer.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when the file cannot be opened or read, in which case null is returned.
        return null;
    }

    /**
     * Handles the close buttons inside the two adapters; position is the item's index in the list
     * behind that adapter.
     */
    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        switch (view.getId()) {
            case R.id.img_close_selected:
                imagePaths.remove(position);
                imagesAdapter.notifyDataSetChanged();
                break;
            case R.id.img_close_selected_2:
                thumbnailImagePath.remove(position);
                thumbnailImageAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
