/*
 * Shows a user or group profile as a list whose first row is profileInfo, followed by activity
 * posts loaded page by page over Apollo GraphQL. loadDataByPage asks apiHelper for activities, and
 * dataCallback passes the results to loadedActivities, which adds ItemPost rows and "End of page"
 * or "No activity yet." NoData markers. Photo changes go from showOptionsDialog to
 * showCameraDialog, then to the camera or gallery, then to onActivityResult, which compresses the
 * image and hands it to uploadMediaToServer for a Volley multipart POST. Post menus record the
 * tapped row in activityPos for deleteActivityCallback, and a GROUP_REACT result stores
 * itemPostPosition for dataCallbackActivity; all of these change the shared arrayList and adapter
 * on the UI thread.
 */
package com.dorneto.waa.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.darsh.multipleimageselect.models.Image;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.CameraUtility;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.helpers.VolleyMultipartRequest;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.NoData;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.ProfileInfo;
import com.dorneto.waa.models.Reaction;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.DeleteActivity;
import com.dorneto.waa.queries.GetActivities;
import com.dorneto.waa.queries.GetActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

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
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen's row list, adapter, paging counters, helpers and loading view come from
 * BaseRecyclerActivity. This class adds the profile header row, post and report menus, photo
 * upload and text-link handling on top of them.
 */
public class ProfileActivity extends BaseRecyclerActivity implements OnTextClickListener {
    public MenuDialogAdapter menuDialogAdapter;
    /**
     * The content of this menu is rebuilt for each post_menu tap, so showPostMenu shows entries
     * that fit the tapped post.
     */
    public MenuDialogAdapter postMenuDialogAdapter;
    public MenuDialogAdapter reportMenuDialogAdapter;

    /**
     * The camera and gallery request codes are kept apart from GROUP_REACT (2) and GROUP_COMMENT
     * (3), so onActivityResult can route each result by its code alone.
     */
    private static final int REQUEST_IMAGE_CAPTURE_PROFILE = 0;
    private static final int REQUEST_IMAGE_CAPTURE_COVER = 1;
    private static final int REQUEST_GALLERY_PROFILE = 100;
    private static final int REQUEST_GALLERY_COVER = 101;

    public ProfileInfo profileInfo;
    /**
     * The id of the user or group being shown. iniData reads it from the "profile_id" extra, and
     * it is compared with the signed-in user's id to decide whether photo options are offered.
     */
    public int profileId;
    /**
     * loadDataByPage and the click handlers treat 0 as a user profile and any other value as a
     * group profile.
     */
    public int profileType;
    /**
     * The list index of the post last chosen from a post or report menu. deleteActivityCallback
     * removes the row at this index, so it has to be set before a delete request is sent.
     */
    private int activityPos = 0;
    public boolean isActivityListEnabled = true;
    private Dialog dialog;
    /**
     * The absolute path of the file created for the camera to write into. It is kept between
     * useCamera and onActivityResult because the camera result itself does not carry the path.
     */
    private String filePath;
    /**
     * The path of the image that will be uploaded. Each compression step that succeeds overwrites
     * it.
     */
    private String imagePaths;
    public String coverPhoto;
    /**
     * Set before leaving to compose or edit a post. onResume uses it to reload page 1 once when
     * the user comes back.
     */
    private boolean isPostOpened = false;
    /**
     * Set to true after an upload returns status 200.
     */
    public boolean hasChanges = false;

    private static final int GROUP_REACT = 2;
    private static final int GROUP_COMMENT = 3;
    private static final int UPDATE_COMM = 5;
    /**
     * The row that the GROUP_REACT result refers to. dataCallbackActivity reads it when refreshed
     * reaction counts arrive.
     */
    private int itemPostPosition;

    // Permissions for camera access
    protected final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Runs the base setup first, because this override uses adapter and currentUser and sets the
     * back, title and menu state. It reads profile_id from the intent extras, and a missing extras
     * bundle would fail at this point.
     */
    @Override
    public void iniData() {
        super.iniData();

        // Turns on the back button and the title for this screen.
        hasBack = true;
        hasTitle = true;
        // Tells the adapter who the signed-in author is, which it can use when drawing each post
        // row.
        adapter.setCurrentAuthor(currentUser);

        viewTitle = "Profile";

        Bundle extras = getIntent().getExtras();

        profileId = extras.getInt("profile_id");

        // Starts with the plain post menu. The post_menu click later replaces it with an edit menu
        // where that applies.
        postMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostMenu());
        reportMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getReportMenu());

        adapter.setOnTextClickListener(this);

    }

    /**
     * Attaches the recycler listener after the base class has built the recycler, since the
     * listener depends on it.
     */
    @Override
    public void iniRecycler() {
        super.iniRecycler();
        iniRecyclerListener();
    }

    @Override
    public void iniViews() {
        super.iniViews();

        // Runs after the views exist; loadProfile resets the paging counter.
        loadProfile();
    }

    /**
     * Only sets currentPage back to 0. A successful photo upload also calls it.
     */
    public void loadProfile() {
        currentPage = 0;
    }

    /**
     * Picks the query shape by profileType. For a user (0), profileId is passed as both the first
     * filter and the scope id with no group component. For a group, profileId goes in the second
     * filter with the "groups" component, and the current user's id is the scope. Both use the
     * "activity_update" type, and results go to dataCallback.
     */
    @Override
    public void loadDataByPage(int page) {
        super.loadDataByPage(page);

        if (profileType == 0) {
            apiHelper.getActivities(currentPage, perPage, profileId, null, "activity_update", null, profileId, "", false, dataCallback);
        } else {
            apiHelper.getActivities(currentPage, perPage, null, profileId, "activity_update", "groups", currentUser.getId(), "", false, dataCallback);
        }
    }

    /**
     * Puts the list back to just the profileInfo header and starts a fresh paged load through
     * loadMoreData.
     */
    public void reloadData() {
        loadDataEnable = true;
        arrayList.clear();
        arrayList.add(profileInfo);
        adapter.notifyDataSetChanged();
        loadMoreData();
    }

    /**
     * Same list reset as reloadData, but it does not load any activities. The list keeps only the
     * header until another load is started.
     */
    public void reloadDataNotMember() {
        loadDataEnable = true;
        arrayList.clear();
        arrayList.add(profileInfo);
        adapter.notifyDataSetChanged();
    }


    /**
     * Handles each page of activities. An error response shows the first error message and closes
     * the screen. Otherwise the page number is read back from the query variables, so the callback
     * needs no separate state to know which page it received.
     */
    ApolloCall.Callback<GetActivities.Data> dataCallback = new ApolloCall.Callback<GetActivities.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivities.Data> response) {
            if (response.hasErrors()) {
                runOnUiThread(() -> {
                    showToastWhite(response.errors().get(0).message());
                    onBackPressed();
                    finish();
                });
                return;
            }
            // The page value comes from the operation's own variable map. A response therefore
            // carries the page it was requested for, even if currentPage has changed since.
            final int page = (int) response.operation().variables().valueMap().get("page");
            List<GetActivities.Result> list = response.data().activities().result();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HideLoading();
                    // An empty page after page 1 means there are no more posts. One "End of page"
                    // marker is added, and the check on the last row stops a second marker when
                    // more empty pages come back.
                    if (list.isEmpty() && page > 1) {
                        if (arrayList.get(arrayList.size() - 1) instanceof NoData) {
                            if (!((NoData) arrayList.get(arrayList.size() - 1)).getTitle().equals("End of page")) {
                                NoData noData = new NoData();
                                noData.setTitle("End of page");
                                arrayList.add(noData);
                            }
                        } else {
                            NoData noData = new NoData();
                            noData.setTitle("End of page");
                            arrayList.add(noData);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });

            // The GraphQL results are sent through Gson to JSON so that ItemPost can be built from
            // JSONObjects in loadedActivities.
            JSONArray array = Utils.getJSONArray(new Gson().toJson(list));
            loadedActivities(array, page);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // Retry the same request when it timed out
            if(e.getCause() != null && "timeout".equals(e.getCause().getMessage())){
                // The retry chooses the query shape from profileInfo.getType() rather than
                // profileType, so profileInfo must already be set when a timeout happens.
                if (profileInfo.getType() == 0) {
                    apiHelper.getActivities(currentPage, perPage, profileId, null, "activity_update", null, profileId, "", false, dataCallback);
                } else {
                    apiHelper.getActivities(currentPage, perPage, null, profileId, "activity_update", "groups", currentUser.getId(), "", false, dataCallback);
                }
            } else {
                runOnUiThread(() -> {
                    // Only a load started through loadMoreData ends with the loading row.
                    if (!arrayList.isEmpty() && getString(R.string.view_type_loading).equals(arrayList.get(arrayList.size() - 1))) {
                        HideLoading();
                    } else {
                        isLoading = false;
                    }
                    showToastWhite("Unable to load activities. Please try again.");
                });
            }
        }
    };

    /**
     * Adds one page of activities to the list on the UI thread. Page 1 replaces everything below
     * the header, and later pages are appended after the loading row has been hidden.
     */
    final void loadedActivities(final JSONArray arrayActivities, final int page) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For page 1, clearData resets the list to the header row alone, so a reload does
                // not duplicate earlier posts.
                if (page == 1) {
                    isLoading = false;
                    clearData();
                } else HideLoading();

                for (int i = 0; i < arrayActivities.length(); i++) {
                    JSONObject rst = arrayActivities.optJSONObject(i);
                    ItemPost item = new ItemPost(rst);
                    arrayList.add(item);
                }

                // Example with perPage 10: on page 1, 4 results get an "End of page" marker, 0
                // results get "No activity yet.", and exactly 10 results get no marker, so the
                // next page can still load.
                if(page==1 && arrayActivities.length()<perPage && arrayActivities.length()!=0){
                    NoData noData = new NoData();
                    noData.setTitle("End of page");
                    arrayList.add(noData);
                }else if(page==1 && arrayActivities.length()==0){
                    NoData noData = new NoData();
                    noData.setTitle("No activity yet.");
                    arrayList.add(noData);
                }

                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Sets the list to a single header row holding profileInfo and hands it to the adapter. Later
     * pages and placeholders are appended after it.
     */
    private void clearData() {
        arrayList.clear();
        arrayList.add(profileInfo);
        adapter.updateData(arrayList);
    }

    public void setProfileInfo() {

    }

    // SET THE RECYCLER VIEW POST ITEM TOUCH LISTNER
    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        // Routes taps on row children by view id. position indexes arrayList, so each case that
        // casts to ItemPost assumes the tapped row is a post.
        super.onClick(view, position, isLongClick);

        switch (view.getId()) {
            case R.id.btn_photos:
                navHelper.goToPhotoAlbum(1);
                break;
            case R.id.btn_album:
                navHelper.goToPhotoAlbum(2);
                break;
            case R.id.img_cover:
                // On a cover tap, the signed-in user viewing their own user profile (profileType
                // 0) gets the options dialog with photo type 1 (cover). Groups get nothing on this
                // path. On anyone else's profile the cover opens full screen only once its link
                // starts with "http"; until then a toast asks the user to wait.
                if (profileId == preferences.getUser().getId()) {
                    if (profileType == 0)
                        showOptionsDialog(1);
                } else {
                    if (profileInfo.getProfileCover().startsWith("http")) {
                        Intent intent = new Intent(this, ViewImageFullScreen.class);
                        intent.putExtra("url", profileInfo.getProfileCover());
                        startActivity(intent);
                    } else Toast.makeText(this, "The image is loading. Please wait.", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.img_post:
                ItemPost post = (ItemPost) arrayList.get(position);
                // Only the first media item is used. A link containing ".mp4" opens the video
                // player, and any other link opens the image viewer.
                String videoUrl = post.getMedias().get(0).getLink();

                if (!(videoUrl.contains(".mp4"))) {
                    Intent intent = new Intent(this, ViewImageFullScreen.class);
                    intent.putExtra("url", videoUrl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ViewFullScreenVideo.class);
                    intent.putExtra("url", videoUrl);
                    startActivity(intent);
                }
                break;
            case R.id.img_profile:
                // Own user profile: the options dialog with photo type 0 (profile photo). Other
                // users and groups: the photo opens full screen only when its link starts with
                // "http", and nothing happens otherwise.
                if (profileType == 0) {
                    if (profileId == preferences.getUser().getId())
                        showOptionsDialog(0);
                    else {
                        if (profileInfo.getProfileLink().startsWith("http")) {
                            Intent intent = new Intent(this, ViewImageFullScreen.class);
                            intent.putExtra("url", profileInfo.getProfileLink());
                            startActivity(intent);
                        }
                    }
                } else {
                    if (profileInfo.getProfileLink().startsWith("http")) {
                        Intent intent = new Intent(this, ViewImageFullScreen.class);
                        intent.putExtra("url", profileInfo.getProfileLink());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.layout_article:

                ItemPost itemPost = (ItemPost) arrayList.get(position);
                // The shared post id is stored as a string and parsed to int here, so a value that
                // is not numeric would throw.
                navHelper.gotoArticleWeb(Integer.parseInt(itemPost.getSharedPostId()));

                break;
            case R.id.post_menu:
                User currentUser = preferences.getUser();
                // Someone who is neither the post's author nor an admin gets the report menu. An
                // author gets the edit menu, except on "new_blog_post" posts. Everyone else who
                // gets here (an admin on another user's post, or an author on their own blog post)
                // gets the plain post menu.
                if (arrayList.get(position) instanceof ItemPost) {
                    final ItemPost itemPost1 = (ItemPost) arrayList.get(position);
                    if (itemPost1.getUser().getId() != currentUser.getId() && !currentUser.isAdmin()) {
                        showReportMenu(position, itemPost1.getPostId());
                    } else {

                        if (currentUser.isAdmin() && ((ItemPost) arrayList.get(position)).getUser().getId() == currentUser.getId()
                                && !"new_blog_post".equals(itemPost1.getPostType())) {
                            postMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostEditMenu());
                        } else if (((ItemPost) arrayList.get(position)).getUser().getId() == currentUser.getId()
                                && !"new_blog_post".equals(itemPost1.getPostType())) {
                            postMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostEditMenu());
                        } else
                            postMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostMenu());

                        showPostMenu(position, itemPost1.getPostId());
                    }

                }
                break;
            case R.id.txt_see_more:
                ItemPost itemPost1 = (ItemPost) arrayList.get(position);
                Intent intent = new Intent(this, ViewPostActivity.class);
                intent.putExtra("search_post", itemPost1);
                // The new-task flag is set on the intent that opens ViewPostActivity with the
                // tapped post passed as "search_post".
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the report menu in a bottom dialog. Only the first entry does anything: it records the
     * row in activityPos and opens ReportActivity for postId.
     */
    public void showReportMenu(final int postPosition, final int postId) {

        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(reportMenuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        switch (position) {
                            case 0:
                                dialog.dismiss();
                                activityPos = postPosition;
                                navHelper.gotoAcvtityReport(ReportActivity.class, postId);
                                break;
                        }
                    }
                })
                .create();
        dialog.show();

    }

    /**
     * Routes results by request code. The camera and gallery cases need RESULT_OK and end in an
     * upload. GROUP_COMMENT also needs RESULT_OK, while GROUP_REACT does not check the result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE_PROFILE:
                if (resultCode == RESULT_OK) {
                    // The camera photo is compressed twice: CameraUtility first, at quality 60
                    // from filePath, then Compressor at quality 60. If Compressor throws, the
                    // CameraUtility path is kept and the upload still happens.
                    imagePaths = CameraUtility.compressAndGetPath(filePath,60);
                    File file = new File(imagePaths);
                    try {
                        Compressor compressor = new Compressor(this);
                        File compressedImage =
                                compressor.setQuality(60).compressToFile(file);
                        imagePaths = compressedImage.getPath();
                    } catch (IOException err) {
                        err.printStackTrace();
                    }
                    uploadMediaToServer(imagePaths, "profile_pic");
                }
                break;

            case REQUEST_IMAGE_CAPTURE_COVER:
                if (resultCode == RESULT_OK) {
                    imagePaths = CameraUtility.compressAndGetPath(filePath,60);
                    File file = new File(imagePaths);
                    try {
                        Compressor compressor = new Compressor(this);
                        File compressedImage =
                                compressor.setQuality(60).compressToFile(file);
                        imagePaths = compressedImage.getPath();
                    } catch (IOException err) {
                        err.printStackTrace();
                    }
                    view_loading.setVisibility(View.VISIBLE);

                    uploadMediaToServer(imagePaths, "cover_photo");
                }
                break;

            case REQUEST_GALLERY_PROFILE:
                if (resultCode == RESULT_OK) {
                    ArrayList<Image> images = new ArrayList<>();
                    // The gallery returns a list under "images", and only its first entry is used.
                    // If Compressor fails, a toast is shown and the break skips the upload, unlike
                    // the camera cases.
                    images = data.getParcelableArrayListExtra("images");

                    File file = new File(images.get(0).path);
                    try {
                        Compressor compressor = new Compressor(this);
                        File compressedImage =
                                compressor.setQuality(50).compressToFile(file);
                        imagePaths = compressedImage.getPath();
                    } catch (IOException err) {
                        err.printStackTrace();
                        Toast.makeText(this, "Unable to process the image.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    view_loading.setVisibility(View.VISIBLE);
                    uploadMediaToServer(imagePaths, "profile_pic");
                }
                break;

            case REQUEST_GALLERY_COVER:
                if (resultCode == RESULT_OK) {
                    ArrayList<Image> images = new ArrayList<>();
                    images = data.getParcelableArrayListExtra("images");

                    File file = new File(images.get(0).path);
                    try {
                        Compressor compressor = new Compressor(this);
                        File compressedImage =
                                compressor.setQuality(50).compressToFile(file);
                        imagePaths = compressedImage.getPath();
                    } catch (IOException err) {
                        err.printStackTrace();
                        Toast.makeText(this, "Unable to process the image.", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    view_loading.setVisibility(View.VISIBLE);

                    uploadMediaToServer(imagePaths, "cover_photo");
                }
                break;

            case GROUP_REACT:
                // Without "position" or "activity_id" both values default to 0. The reaction
                // counters for that activity are fetched again, and dataCallbackActivity applies
                // them to row itemPostPosition.
                itemPostPosition = data.getIntExtra("position", 0);
                int activityid = data.getIntExtra("activity_id",0);
                apiHelper.getActivityCounters(activityid, currentUser.getId(), dataCallbackActivity);
                break;
            case GROUP_COMMENT:
                if (resultCode == RESULT_OK) {
                    // Writes the new comment count from the comment screen into the post at
                    // "position". That row must still be an ItemPost at the same index.
                    int positions = data.getIntExtra("position", 0);
                    int counts = data.getIntExtra("counts", 0);
                    ((ItemPost) arrayList.get(positions)).setTotalComment(counts);
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemChanged(positions);
                }
                break;
        }
    }

    /**
     * Sends the image at filePath as a multipart POST for the current user. "cover_photo" goes to
     * the cover-photo endpoint and any other mediaType goes to the avatar endpoint, each ending in
     * the user id and passed through Utils.server. A 200 response resets paging and marks
     * hasChanges, and an error hides the loading view and shows a toast.
     */
    private void uploadMediaToServer(String filePath, String mediaType) {
        String API = "https://uploads.example/api/users/file/upload/avatar/" + currentUser.getId();
        if (mediaType.equals("cover_photo")) {
            API = "https://uploads.example/api/users/file/upload/coverphoto/" + currentUser.getId();
        } else {
            API = "https://uploads.example/api/users/file/upload/avatar/" + currentUser.getId();
        }

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, Utils.server(API),
                new com.android.volley.Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // Only status 200 counts as success. Any other status that does not reach
                        // the error listener leaves the screen as it is.
                        if(response.statusCode==200){
                            loadProfile();
                            hasChanges =true;
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("errorrr",""+error.getMessage());
                view_loading.setVisibility(View.GONE);
                Toast.makeText(ProfileActivity.this, "Unable to upload the photo. Please try again.", Toast.LENGTH_SHORT).show();
            }

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> defaultHeadersList = new HashMap<>();
                final Preferences userPreferences = new Preferences(getBaseContext());
                String accessToken = userPreferences.getAccessToken();
                if("2".equals("1")) {
                    defaultHeadersList.put("access-token", accessToken);
                } else {
                    String acp2LocalId = userPreferences.getAcp2LocalId();
                    String acp2IdToken = userPreferences.getAcp2IdToken();
                    defaultHeadersList.put("local-id", acp2LocalId);
                    defaultHeadersList.put("id-token", acp2IdToken);
                    defaultHeadersList.put("acp-version", "2");
                }
                return defaultHeadersList;
            }

            @Override
            protected Map<String, DataPart> getByteData() throws AuthFailureError {
                Map<String, DataPart> params = new HashMap<>();
                long imageName = System.currentTimeMillis();
                byte[] dataByte = convertMediaToBytes(getBaseContext(), Uri.parse(filePath));
                params.put("file", new DataPart(imageName + ".jpg", dataByte));
                return params;
            }

            @Override
            protected com.android.volley.Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("author", String.valueOf(preferences.getUser().getId()));
                return params;
            }
        };

        VolleyMultipartRequest.queue(this).add(multipartRequest);
        // The policy sets a timeout value of 0 and 0 retries with the default backoff multiplier.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }

    public static byte[] convertMediaToBytes(Context ctx, Uri uriimage) {

        // this is storing images in bytearray
        try (FileInputStream inputStream = new FileInputStream(new File(String.valueOf(uriimage)))) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            int len = 0;

            byte[] data = new byte[1024];

            while ((len = inputStream.read(data)) != -1) {

                byteBuffer.write(data, 0, len);

            }
            return byteBuffer.toByteArray();

        } catch (FileNotFoundException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        }

        return null;

    }

    /**
     * Entry 0 means edit when the current menu has more than one entry and delete when it has only
     * one. Entry 1 always means delete. Every choice first records the row in activityPos for the
     * delete callback.
     */
    public void showPostMenu(final int postPosition, final int postId) {

        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(postMenuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        switch (position) {
                            case 0:
                                dialog.dismiss();
                                activityPos = postPosition;
                                if (postMenuDialogAdapter.getCount() > 1) {
                                    ItemPost itemPost = (ItemPost) arrayList.get(postPosition);
                                    // The post is marked as opened so that onResume reloads page 1
                                    // when the user comes back from editing.
                                    setPostOpened(true);
                                    updatePost(itemPost);
                                } else {
                                    showDeleteAlertDialog(postId);
                                }
                                break;
                            case 1:
                                dialog.dismiss();
                                activityPos = postPosition;
                                showDeleteAlertDialog(postId);
                                break;

                        }
                    }
                })
                .create();
        dialog.show();

    }

    public void updatePost(ItemPost itemPost) {

    }

    /**
     * Asks for confirmation before deleting. Only the positive button sends the delete request.
     */
    private void showDeleteAlertDialog(final int id) {
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to delete this post?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // delete here
                        dialog.dismiss();
                        deletePost(id);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The result arrives in deleteActivityCallback, which removes the row at activityPos.
     */
    private void deletePost(int post_id) {

        apiHelper.deleteActivity(post_id,deleteActivityCallback);

    }

    /**
     * A response with errors only shows a toast and leaves the list unchanged. A success removes
     * the recorded row, so activityPos must still point at the same post when the response
     * arrives.
     */
    private ApolloCall.Callback<DeleteActivity.Data> deleteActivityCallback = new ApolloCall.Callback<DeleteActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<DeleteActivity.Data> response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(response.hasErrors()){
                        Log.e("errrr",""+response.errors());
                        showToastWhite("Activity no longer available");
                    }else {
                        showToastWhite("You've successfully deleted your post.");

                        // Removes the row recorded in activityPos. A placeholder is added only if
                        // no post is left.
                        arrayList.remove(activityPos);
                        // The header and any NoData markers are not posts. If only they remain,
                        // the list is rebuilt as the header plus "No activity yet.", which drops
                        // any leftover "End of page" marker.
                        boolean hasPosts = false;
                        for (Object row : arrayList) {
                            if (row instanceof ItemPost) hasPosts = true;
                        }
                        if(!hasPosts){
                            clearData();
                            NoData noData = new NoData();
                            noData.setTitle("No activity yet.");
                            arrayList.add(noData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToastWhite("Could not delete post. Please try again.");
                }
            });
        }
    };

    /**
     * Opens the comments screen and passes the row position along. That position is what later
     * comes back as "position" in the GROUP_COMMENT result.
     */
    public void viewComments(int position, int typeComments, boolean focus, String comment_params) {
        ItemPost itemPost = (ItemPost) arrayList.get(position);
        navHelper.gotoComment(itemPost, typeComments, focus, comment_params, position);
    }

    /**
     * Handles screen-level buttons. The fab marks a post as opened, so onResume reloads page 1
     * once the composer closes. It composes a normal post on a user profile (type 0) and a group
     * post for profileId otherwise.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.fab:
                isPostOpened = true;
                if (profileInfo.getType() == 0) {
                    navHelper.gotoPost(this, PostType.Normal);
                } else {
                    navHelper.gotoPost(this, PostType.Group, profileId);
                }
                break;
        }

    }

    /**
     * photo_type 0 means the profile photo and 1 means the cover. Item 0 views the current image,
     * only when its link starts with "http". Item 1 goes on to the camera and gallery choice.
     */
    private void showOptionsDialog(final int photo_type) {
        final CharSequence[] items = {
                photo_type == 0 ? "View Profile Photo" : "View Cover Photo",
                photo_type == 0 ? "Update Profile Photo" : "Update Cover Photo"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    final String imagePath;
                    if (photo_type == 0)
                        imagePath = profileInfo.getProfileLink();
                    else
                        imagePath = profileInfo.getProfileCover();
                    if (imagePath.startsWith("http")) {
                        // The activity is started from the base context, which is not an activity,
                        // so the new-task flag is added.
                        Intent intent = new Intent(getBaseContext(), ViewImageFullScreen.class);
                        intent.putExtra("url", imagePath);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getBaseContext().startActivity(intent);
                    }
                    break;
                case 1:
                    showCameraDialog(photo_type);
                    break;
            }

        });
        builder.show();
    }

    /**
     * Camera goes through the permission check. Gallery opens a picker limited to one image, using
     * the profile or cover request code. Cancel (index 2) has no case and only closes the dialog.
     */
    private void showCameraDialog(final int type) {
        final CharSequence[] items = {
                "Camera",
                "Gallery",
                "Cancel"};
        // Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                switch (item) {
                    case 0:
                        checkPermission(type);
                        break;
                    case 1:
                        if (type == 0) {
                            navHelper.gotoDeviceGalleryMultiple(1, REQUEST_GALLERY_PROFILE);
                        } else {
                            navHelper.gotoDeviceGalleryMultiple(1, REQUEST_GALLERY_COVER);
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * The camera opens only when both storage and camera permission are already granted. Otherwise
     * both permissions in the permissions array are requested with code 1000, and the camera is
     * not opened during this call.
     */
    private void checkPermission(int type) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Log.d("PermissionCamera","Granted");
            useCamera(type);
        } else {
            Log.d("PermissionCamera","Not Granted");
            ActivityCompat.requestPermissions(this, permissions, 1000);
        }
    }




    /**
     * Creates the output file through CameraUtility, saves its path in filePath for
     * onActivityResult, and exposes it to the camera app through the "com.dorneto.waa.provider"
     * FileProvider. Type 0 uses the profile request code, and any other type uses the cover
     * request code.
     */
    private void useCamera(int type) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can take the picture. If the file cannot be created, the
        // camera is not launched.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = CameraUtility.createImageFile(this);
                filePath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.d("ERROR", ex.toString());
                return;
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.dorneto.waa.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
            if (type == 0)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_PROFILE);
            else
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_COVER);

        }
    }

    public boolean isPostOpened() {
        return isPostOpened;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPostOpened() && loadDataEnable) {
            setPostOpened(false);
            currentPage = 1;
            loadDataByPage(currentPage);
        }
    }

    public void setPostOpened(boolean isOpen) {
        isPostOpened = isOpen;
    }


    @Override
    public void hideFab(boolean isScrolling) {
        super.hideFab(isScrolling);
        fabsFeed.setVisibility(View.GONE);
    }


    /**
     * Refreshes one post's reactions after the reaction screen returns. The row comes from
     * itemPostPosition, which the GROUP_REACT result sets before the query starts. A response with
     * errors only logs, and a failure leaves the row unchanged.
     */
    private ApolloCall.Callback<GetActivity.Data> dataCallbackActivity = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull  Response<GetActivity.Data> response) {
            if(response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }
            List<GetActivity.Activity_reactions_total> list = response.data().activity().activity_reactions_total();


            // The reactions are parsed on the callback thread; the model is changed and the
            // adapter notified on the UI thread.
            ArrayList<Reaction> listReaction = new ArrayList<>();
            JSONArray array = Utils.getJSONArray(new Gson().toJson(list));

            // A null smiley id means the user has no reaction on this post, and the row stores 0
            // for that case.
            Integer userReactions = response.data().activity().activity_reaction_user().smiley_id();

            for (int i =0; i<array.length();i++) {
                JSONObject object = array.optJSONObject(i);
                listReaction.add(new Reaction(object));
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ItemPost itemPost = (ItemPost) arrayList.get(itemPostPosition);
                    if(userReactions!=null)
                        itemPost.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
                    else itemPost.setUserReaction(0);
                    itemPost.setTotalReaction(listReaction);
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemChanged(itemPostPosition);
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };


    @Override
    public void onClick(int position, TextClickType clickType, String data) {
        Post post = (Post) arrayList.get(position);
        if (clickType == TextClickType.ContinueReading) {
            if ("Continue Reading".equals(data)) {
                Log.d("HASHTAGTEXT",data);
                post.setExpanded(true);
            } else {
                post.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        } else if (clickType == TextClickType.Hashtag) {
            navHelper.gotoSearchActivity(data);
        }

    }


}
