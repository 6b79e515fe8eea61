/*
 * Screen for writing a post and sending it to the backend: a new personal or group activity, an
 * edit of an existing one, or a shared article, with text, topics and up to ten images or mp4
 * videos. iniData reads the intent extras and fixes the PostType, and iniViews wires the views and
 * pre-fills an edit. onActivityResult adds picked or captured media to imagePaths, which feeds the
 * preview grid, and adds videos also to mediaList, which holds the local files to upload. The post
 * button runs submitActivity, which calls an ApiHelper mutation; its callback either finishes
 * through loadedData or first uploads mediaList with UploadAsyncTask, whose progress and complete
 * calls drive the donut and, for new posts, a second update mutation. postId, content, mediaList
 * and deletedMediaIds carry state between these asynchronous steps.
 */
package com.dorneto.waa.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.darsh.multipleimageselect.models.Image;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.PermissionActivity;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.adapters.PollEdittextAdapter;
import com.dorneto.waa.adapters.SelectedImagesAdapter;
import com.dorneto.waa.adapters.SurveyTagAdapter;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.CameraUtility;
import com.dorneto.waa.helpers.FileUtils;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.helpers.UploadAsyncTask;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.helpers.VolleyMultipartRequest;
import com.dorneto.waa.listener.UploadListener;
import com.dorneto.waa.models.FilterItem;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.models.Media;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.Survey;
import com.dorneto.waa.models.Topic;
import com.dorneto.waa.queries.CreateActivity;
import com.dorneto.waa.queries.CreatePoll;
import com.dorneto.waa.queries.CreateSurvey;
import com.dorneto.waa.queries.Share;
import com.dorneto.waa.queries.UpdateActivity;
import com.dorneto.waa.queries.UpdateActivityBathDelete;
import com.orhanobut.dialogplus.DialogPlus;
import com.vdurmont.emoji.EmojiParser;

import cz.msebera.android.httpclient.entity.mime.content.FileBody;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class PostActivity extends PermissionActivity implements OnItemClickListener, UploadListener {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; photo
     * capture, gallery multi-pick, and video from both camera and picker, which share one code.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1, REQUEST_GALLERY = 2, REQUEST_VIDEO = 3;
    private View viewSharedContent, btnUploadImage, btnUploadVideo, btnAddPollOption, btnTopic, btnPrivacy, btnStartPoll, btnCreateSurvey;
    private LinearLayout btnPost;
    private DonutProgress donutProgress;
    private ViewGroup progressLoading, layoutTopics, layoutTopicList;
    private EditText etPost;
    private TextView txtStartPoll, txtPost;
    private ImageView imgProfile;
    private String filePath;
    private MenuDialogAdapter menuDialogAdapter;
    private SelectedImagesAdapter imagesAdapter;
    /**
     * Chosen once in iniData from the "post_type" extra; most later branches (view setup, which
     * mutation runs, what follows an upload) switch on it.
     */
    private PostType postType;
    private PollEdittextAdapter pollEdittextAdapter;
    private RecyclerView recyclerView, recyclerViewVideo;
    private ArrayList<EditText> pollEditTextArrayList;
    private Switch switchMultiselect;
    private ArrayList<String> surveyPreviewArray = new ArrayList<>();
    private SurveyTagAdapter surveyTagAdapter;
    private ApiHelper apiHelper;
    ArrayList<Survey> surveys = new ArrayList<>();
    int hashTagIsComing=0;
    String articleTitle, articleThumbnail = "";
    private String content;

    private Post updatePost;
    /**
     * postId changes meaning with the post type: for ShareArticle it is the article id from the
     * intent, for Update it is replaced by the edited activity id, and upload overwrites it with
     * the id of the activity the files belong to.
     */
    int postId, groupId;
    /**
     * Items shown in the preview grid: server media from an edited post (links starting with
     * "http"), local photo paths and local video thumbnails. Every limit of ten in
     * onActivityResult counts this list, so all three kinds share the cap.
     */
    private ArrayList<Media> imagePaths;
    private String topic;

    PlayerView videoView;
    RelativeLayout videoView_layout;
    ImageButton video_close_selected;
    private SimpleExoPlayer videoPlayer;
    /**
     * Set to 0 for photo or 1 for video before checkPermission, and read in useCamera once
     * permission is granted to choose which capture intent to start.
     */
    int media;
    private View viewLoading;
    /**
     * Local paths that upload sends. Videos are added when picked; local photo and thumbnail paths
     * from imagePaths join only in submitActivity, so before submit this holds videos only.
     */
    List<String> mediaList;
    /**
     * Comma-separated ids of server media removed from the grid, e.g. removing ids 12 then 15
     * gives "12,15". A non-empty value makes an Update use the delete-aware mutation.
     */
    private String deletedMediaIds = "";

    @Override
    public void iniData() {
        super.iniData();

        // Empty VM policy so file:// URIs can be handed to other apps
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        hasBack = true;
        hasTitle = true;
        iniFilter();

        apiHelper = new ApiHelper(this);

        String pType = getIntent().getStringExtra("post_type");
        updatePost = getIntent().getParcelableExtra("item_post");
        articleTitle = getIntent().getStringExtra("article_title");
        articleThumbnail = getIntent().getStringExtra("article_thumbnail");

        groupId = getIntent().getIntExtra("group_id", 0);
        postId = getIntent().getIntExtra("post_id", 0);
        groupUpdate = getIntent().getParcelableExtra("group");
        Log.d("POSTID_ART",""+postId);

        imagePaths = new ArrayList<>();
        // valueOf throws when the extra is missing or names no PostType constant, so every caller
        // must pass a valid "post_type".
        postType = PostType.valueOf(pType);

        String viewtitle = "Create Post";
        if (postType == PostType.ShareArticle) {
            viewtitle = "Share this Article";
        } else if (postType == PostType.Update) {
            viewtitle = "Update Post";
        }

        // Create, share and update each get their own title; any other type keeps "Create Post".
        viewTitle = viewtitle;
        menuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostPrivacy());
    }

    @Override
    public void iniViews() {
        super.iniViews();
        setView(findViewById(R.id.layout_post));

        // Storage read access is requested up front because gallery, camera and video results are
        // all read as plain file paths.
        requestReadStoragePermission();

        TextView txtName = (TextView) findViewById(R.id.txt_name);
        imgProfile = (ImageView) findViewById(R.id.img_profile);
        btnUploadImage = findViewById(R.id.btn_upload_image);
        btnUploadVideo = findViewById(R.id.btn_upload_video);
        View btnGoLive = findViewById(R.id.btn_go_live);
        View btnTagPeople = findViewById(R.id.btn_tag_people);
        videoView_layout = findViewById(R.id.videoView_layout);
        videoView = findViewById(R.id.videoView);
        video_close_selected=findViewById(R.id.video_close_selected);
        btnStartPoll = findViewById(R.id.btn_start_poll);
        viewLoading = findViewById(R.id.view_loading_post);
        layoutTopicList = (ViewGroup) findViewById(R.id.layout_topic_lists);
        layoutTopics = (ViewGroup) findViewById(R.id.layout_topic);
        btnTopic = findViewById(R.id.btn_topic);
        btnPrivacy = findViewById(R.id.btn_privacy);
        etPost = (EditText) findViewById(R.id.et_post);
        viewSharedContent = findViewById(R.id.view_share);
        btnPost = (LinearLayout) findViewById(R.id.btn_post);
        txtStartPoll = (TextView) findViewById(R.id.txt_start_poll);
        btnAddPollOption = findViewById(R.id.btn_poll_option);
        switchMultiselect = findViewById(R.id.switch_multiselect);
        // One player for the activity, prepared with each accepted mp4 in onActivityResult and
        // released in onDestroy.
        videoPlayer=ExoPlayerFactory.newSimpleInstance(this,new DefaultTrackSelector());
        btnCreateSurvey = findViewById(R.id.btn_create_survey);
        txtPost = (TextView) findViewById(R.id.txt_post);
        donutProgress = (DonutProgress) findViewById(R.id.donut_progress);
        progressLoading = (ViewGroup) findViewById(R.id.progress_loading);

        btnTopic.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
        btnUploadImage.setOnClickListener(this);
        btnUploadVideo.setOnClickListener(this);
        btnGoLive.setOnClickListener(this);
        btnStartPoll.setOnClickListener(this);
        btnTagPeople.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        video_close_selected.setOnClickListener(this);
        btnAddPollOption.setOnClickListener(this);
        switchMultiselect.setOnClickListener(this);
        btnCreateSurvey.setOnClickListener(this);

        // Posting starts disabled; the text watcher below is the only thing that enables it.
        btnPost.setEnabled(false);

        mediaList = new ArrayList<>();

        txtName.setText(currentUser.getFName() + " " + currentUser.getLName());
        Glide.with(this)
                .load(currentUser.getProfileLink())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.layout_placeholder)
                        .error(R.drawable.content_not_available)
                        .timeout(30000)
                        .centerCrop())

                .into(imgProfile);

        layoutTopics.setVisibility(View.GONE);
        viewLoading.setVisibility(View.GONE);

        // The Editable behind the post field, kept so changeTheColor can add colour spans to the
        // typed text.
        mspanable = etPost.getText();

        if (postType == PostType.ShareArticle) {
            txtPost.setText("Share");
        }

        // The watcher is attached before an Update pre-fills the field further down, so that
        // setText runs it and enables the button for an existing post.
        etPost.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Only plain spaces are stripped before the check, so "   " keeps the button
                // disabled while a lone newline or tab enables it.
                if(!s.toString().replaceAll(" ","").isEmpty() && s.toString().replaceAll(" ","").length() != 0 )
                {
                    btnPost.setAlpha(1f);
                    btnPost.setEnabled(true);
                }
                else
                {
                    btnPost.setAlpha(0.5f);
                    btnPost.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        if (postType == PostType.Normal || postType == PostType.Group) {
            layoutTopics.setVisibility(View.VISIBLE);
        }
        if (postType == PostType.ShareArticle) {
            iniArticle();
            layoutTopics.setVisibility(View.VISIBLE);
            btnCreateSurvey.setVisibility(View.GONE);
            btnTopic.setVisibility(View.GONE);
        } else if (postType == PostType.Update) {
            // An update posts against the edited post's activity id, replacing any "post_id"
            // extra.
            postId = updatePost.getActivityId();
            etPost.setText(EmojiParser.parseToUnicode(updatePost.getContent()));
            txtPost.setText("Update");
            layoutTopics.setVisibility(View.VISIBLE);
            btnTopic.setVisibility(View.VISIBLE);

            // Topic slugs of the edited post go into the inherited topics collection, which
            // getTopicsSelected reads when the post button is checked.
            for (Topic topic : updatePost.getTopicList()) {
                topics.add(topic.getSlug());
            }

            // Existing server media is shown in the grid; its "http" links are how submitActivity
            // and the close handlers tell it from new local files.
            for (Media image : updatePost.getMedias()) {
                imagePaths.add(image);
            }

            // An edited post that shares other content is shown with the same article card as
            // ShareArticle, built from the post's stored thumbnail and title.
            if (updatePost.getSharedPostId() != null && !updatePost.getSharedPostId().equals("")) {

                articleThumbnail = updatePost.getSharedFeaturedThumbnail();
                articleTitle = updatePost.getTitle();
                iniArticle();
                layoutTopics.setVisibility(View.VISIBLE);
                btnCreateSurvey.setVisibility(View.GONE);
                btnTopic.setVisibility(View.GONE);
            }
        }

        if (postType == PostType.Promote) {
            iniCommunity();
        }

        iniRecycler();
    }

    Spannable mspanable;

    /**
     * The range must lie within the text, with start not greater than end, or setSpan throws.
     * Exclusive bounds mean characters typed at either edge are not coloured.
     */
    private void changeTheColor(String str, int start, int end) {
        mspanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    @Override
    public void setupToolbar() {
        super.setupToolbar();
    }

    /**
     * Shows the article card and hides the image, video and poll controls, so a shared article
     * carries text and topics only. The thumbnail loads only when it is non-null and non-empty;
     * the title is set in both cases.
     */
    private void iniArticle() {
        viewSharedContent.setVisibility(View.VISIBLE);
        btnUploadVideo.setVisibility(View.GONE);
        btnUploadImage.setVisibility(View.GONE);
        btnStartPoll.setVisibility(View.GONE);
        btnAddPollOption.setVisibility(View.GONE);

        TextView txtSharedName = (TextView) findViewById(R.id.txt_shared_name);
        ImageView imgSharedContent = (ImageView) findViewById(R.id.img_shared_content);

        txtSharedName.setText(articleTitle);
        if (articleThumbnail != null) {
            if (!articleThumbnail.isEmpty()) {
                Glide.with(this)
                        .load(articleThumbnail)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.layout_placeholder)
                                .error(R.drawable.content_not_available)
                                .timeout(30000)
                                .centerCrop())
                        .into(imgSharedContent);
            }
        }
    }

    /**
     * Shows the shared-content card with fixed placeholder text for a promote post.
     */
    private void iniCommunity() {
        viewSharedContent.setVisibility(View.VISIBLE);

        TextView txtSharedName = (TextView) findViewById(R.id.txt_shared_name);

        txtSharedName.setText("Community Name");
    }

    /**
     * Builds the three-column grid for selected media and hands it the imagePaths list, pre-filled
     * with server media when editing.
     */
    private void iniRecycler() {

        imagesAdapter = new SelectedImagesAdapter(this, this);
        pollEdittextAdapter = new PollEdittextAdapter(this, this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        surveyTagAdapter = new SurveyTagAdapter(this, this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler);

        imagesAdapter = new SelectedImagesAdapter(this, this);
        recyclerView.setAdapter(imagesAdapter);
        recyclerView.setLayoutManager(manager);
        pollEditTextArrayList = new ArrayList<>();


        imagesAdapter.updateData(imagePaths);
    }

    /**
     * Runs on the UI thread because it is called from an Apollo callback; it opens MainActivity
     * and finishes without setting a result.
     */
    private void dismissNow(String title, String message) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastWhite(message);
                navHelper.gotoAcvtity(MainActivity.class);
                finish();
            }
        });

    }

    /**
     * Choosing Camera sets media to 0 before the permission check that leads to useCamera; Cancel,
     * index 2, has no case and only closes the dialog.
     */
    private void showCameraDialog() {
        CharSequence cameras[] = {"Camera", "Gallery", "Cancel"};


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setItems(cameras, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {


                    case 0:
                        media=0;
                        checkPermission();
                        break;
                    case 1:
                        // The picker is limited to ten minus the current mediaList size, e.g. two
                        // videos already chosen leave room for eight images.
                        navHelper.gotoDeviceGalleryMultiple(10-mediaList.size(), REQUEST_GALLERY);

                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Same layout as the image dialog: Camera records media = 1 before the permission check,
     * Gallery opens the video picker, and Cancel only closes.
     */
    private void showVideoDialog(){

        CharSequence[] videos={"Camera","Gallery","Cancel"};

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setItems(videos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        media=1;
                        checkPermission();

                        break;
                    case 1:
                        selectVideo();
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * A plain message with an OK button that only dismisses; it is used to reject non-mp4 videos.
     */
    private void showErrorDialog(String message){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                return;
            }
        });
        builder.show();

    }

    /**
     * Reached through permissionGranted. If the camera permission is still missing it is requested
     * with code 120 and nothing is launched this time.
     */
    private void useCamera(){

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},
                    120);
        } else {

            // media, set by the dialog that led here, selects a photo capture (0) or a video
            // capture (any other value).
            if(media==0){

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            // The target file's path is kept in filePath because a full-size
                            // capture returns no image in the result intent; onActivityResult
                            // reads the photo from this path.
                            photoFile = CameraUtility.createImageFile(this);
                            filePath = photoFile.getAbsolutePath();
                        } catch (IOException ex) {
                            Log.d("ERROR", ex.toString());
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(photoFile));
                            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                        }
                    }

            }
            else{

                    // No output file is given for video, so the camera app chooses one and returns
                    // its Uri in the result data.
                    Intent takePictureIntent=new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, REQUEST_VIDEO);
                    }
            }
        }
    }

    /**
     * The picked item comes back under REQUEST_VIDEO, so it passes through the same mp4 check as a
     * camera recording.
     */
    private void selectVideo(){

        Intent intent=new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent,REQUEST_VIDEO);
    }

    /**
     * Sends the post. Blank text is refused, the loading view is shown, and local grid paths are
     * merged into mediaList before the mutation for the current post type is chosen; the callbacks
     * then decide whether an upload follows.
     */
    private void submitActivity() {

        content = etPost.getText().toString();
        // isMedia is taken before the merge below, so it is 1 only when mediaList already held
        // entries, which before a first submit means videos.
        int isMedia = 0;

        if (content.matches("")) {
            showToastWhite("Please write a content.");
            return;
        }
        viewLoading.setVisibility(View.VISIBLE);

        if(!mediaList.isEmpty()){
            isMedia=1;
        }

        // Server links are skipped because they already exist remotely. The contains check stops
        // duplicates when the user retries after a failure, as mediaList is not cleared on
        // failure.
        for (Media media : imagePaths) {
            if (!media.getLink().startsWith("http") && !mediaList.contains(media.getLink())) {
                mediaList.add(media.getLink());
            }
        }

        // Normal and Group differ only in component and group id; the "mpp_media_upload" type is
        // used whenever something is queued for upload. For example, one local photo gives
        // mediaList of size 1 and that type.
        if (postType == PostType.Normal) {
            if (mediaList.isEmpty()){
                apiHelper.createActivity(currentUser.getId(), content, "activity",isMedia,null,"activity_update", getTopicsSelected(), activityCallback);
            }else {
                apiHelper.createActivity(currentUser.getId(), content, "activity",isMedia,null,"mpp_media_upload", getTopicsSelected(), activityCallback);
            }
        } else if (postType == PostType.Group) {
            if (mediaList.isEmpty()){
                apiHelper.createActivity(currentUser.getId(), content, "groups",isMedia, groupId,"activity_update", getTopicsSelected(), activityCallback);
            }else {
                apiHelper.createActivity(currentUser.getId(), content, "groups",isMedia, groupId,"mpp_media_upload", getTopicsSelected(), activityCallback);
            }
        } else if (postType == PostType.Update) {
            // The component sent to the API: the post's own, unless a group is handed.
            String component = updatePost.getComponent(),mediapostType= "activity_update";
            int id = -1;

            // A post that shares other content is updated through the share mutation with the
            // post's own type and component, and no media handling.
            if (updatePost.getSharedPostId() != null && !updatePost.getSharedPostId().isEmpty()){

                apiHelper.updateActivityShare(currentUser.getId(), postId, updatePost.getSharedActId(), content,updatePost.getPostType(),updatePost.getComponent() , getTopicsSelected(), updateActivityCallbackNoMedia);

            } else {
                // The type reflects whether the edited post still has any media, local or on the
                // server, after removals; it reaches the API only through the deletion call below.
                if (mediaList.isEmpty() && imagePaths.isEmpty()) {
                    mediapostType = "activity_update";

                } else {
                    mediapostType = "mpp_media_upload";
                }

                // When a group was handed in the intent, the update is sent as a group activity
                // with that group's id; otherwise id stays -1.
                if (groupUpdate != null) {
                    component = "groups";
                    id = groupUpdate.getId();
                }

                // With removed server media the delete-aware mutation is used; its callback and
                // the no-media one both upload any new local files to postId afterwards.
                if (!deletedMediaIds.equals("")) {
                    apiHelper.updateActivityMediaDelete(currentUser.getId(), postId, deletedMediaIds, content, component, id, mediapostType, getTopicsSelected(), updateActivityCallbackDeleteMedia);
                } else {

                    apiHelper.updateActivityNoMedia(currentUser.getId(), postId, content, component, isMedia, id, "activity_update", getTopicsSelected(), updateActivityCallbackNoMedia);
                }
            }

        } else if (postType == PostType.ShareArticle) {

            // postId is the article id from the intent here; the share is recorded in analytics
            // before the request is made.
            analyticsHelper.shareArticle(postId,articleTitle);
            apiHelper.share(currentUser.getId(), "blogs", postId, content, shareCallback);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_post;
    }

    /**
     * After a create, queued local files are uploaded against the new activity's id; with nothing
     * queued the screen finishes at once. Errors and failures only toast and hide the loader,
     * leaving the draft for another try.
     */
    private ApolloCall.Callback<CreateActivity.Data> activityCallback = new ApolloCall.Callback<CreateActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<CreateActivity.Data> response) {
            Log.e("PostActivity","after response");

            if (response.hasErrors()) {
                showPostFailed();
                return;
            }

            // mediaList already includes the merged photo and thumbnail paths at this point, so
            // any local media leads to an upload.
            if (!mediaList.isEmpty()) {
                upload("" + response.data().create_activity().id());
            } else {
                loadedData();
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showPostFailed();
        }
    };


    /**
     * Handles updateActivityNoMedia and the share update. New local files are uploaded to the
     * edited post's id before finishing.
     */
    private ApolloCall.Callback<UpdateActivity.Data> updateActivityCallbackNoMedia = new ApolloCall.Callback<UpdateActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<UpdateActivity.Data> response) {

            if (response.hasErrors()) {
                showPostFailed();
                return;
            }

            // postId was set to the edited activity's id in iniViews, so the files attach to the
            // existing post.
            if (!mediaList.isEmpty()) {
                upload("" + postId);
            } else {
                loadedData();
            }

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showPostFailed();
        }
    };

    /**
     * Same flow as the no-media update, reached when server media was removed as part of the edit.
     */
    private ApolloCall.Callback<UpdateActivityBathDelete.Data> updateActivityCallbackDeleteMedia = new ApolloCall.Callback<UpdateActivityBathDelete.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<UpdateActivityBathDelete.Data> response) {

            if (response.hasErrors()) {
                showPostFailed();
                return;
            }

            if (!mediaList.isEmpty()) {
                upload("" + postId);
            } else {
                loadedData();
            }

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showPostFailed();
        }
    };

    /**
     * Used for the second update after files have uploaded, so a success finishes the screen with
     * no further upload.
     */
    private ApolloCall.Callback<UpdateActivity.Data> updateActivityCallback = new ApolloCall.Callback<UpdateActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<UpdateActivity.Data> response) {

            if (response.hasErrors()) {
                showPostFailed();
                return;
            }
            loadedData();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showPostFailed();
        }
    };

    /**
     * On a successful poll creation the new id is logged and the screen finishes with RESULT_OK.
     */
    private ApolloCall.Callback<CreatePoll.Data> pollCallback = new ApolloCall.Callback<CreatePoll.Data>() {
        @Override
        public void onResponse(@Nonnull Response<CreatePoll.Data> response) {

            Log.e("PostActivity", "Create poll");

            if (response.hasErrors()) {
                showPostFailed();
                return;
            }
            Log.e("PostActivity", "ID" + response.data().create_activity().id());
            loadedData();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };

    /**
     * A successful share ends in dismissNow, which opens MainActivity instead of returning a
     * result to the caller.
     */
    private ApolloCall.Callback<Share.Data> shareCallback = new ApolloCall.Callback<Share.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Share.Data> response) {

            Log.e("PostActivity", "after response");
            if (response.hasErrors()) {
                showPostFailed();
                return;
            }
            Log.e("PostActivity", "before loadedData");

            Log.e("SharedActivityTitle", response.data().share().id() + "");

            // Only the message argument is shown; the title string is not displayed by dismissNow.
            dismissNow("Thank you for sharing an article.", "You've successfully shared an article.");
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showPostFailed();
        }
    };

    /**
     * A survey creation without errors finishes the screen through loadedData.
     */
    private ApolloCall.Callback<CreateSurvey.Data> createSurveyCallback = new ApolloCall.Callback<CreateSurvey.Data>() {
        @Override
        public void onResponse(@Nonnull Response<CreateSurvey.Data> response) {

            Log.e("PostActivity", "Survey");

            if (response.hasErrors()) {
                showPostFailed();
                return;
            }
            loadedData();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };

    /**
     * The toast and the full donut are posted to the UI thread, while the result and finish run
     * straight away on the calling thread.
     */
    private void loadedData() {
        Log.e("PostActivity", "loadedData");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                donutProgress.setProgress(100);
                showToastWhite("Post Successful\nYour update has been posted.");
            }
        });


        // The result must be set before finish so the caller receives RESULT_OK.
        postResultFinish(true);
        finish();
    }

    /**
     * Sets RESULT_OK or RESULT_CANCELED with the same small extra; used on success and on back
     * press.
     */
    private void postResultFinish(boolean isSuccess){
        Intent postResult = new Intent();
        postResult.putExtra("test", "test");
        if(isSuccess){
            setResult(RESULT_OK, postResult);
        }else{
            setResult(RESULT_CANCELED, postResult);
        }

    }

    /**
     * Lists the privacy options built in iniData; picking one only dismisses the dialog, and no
     * choice is stored.
     */
    private void showDialog() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(menuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new com.orhanobut.dialogplus.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();
    }

    /**
     * Adds a tinted icon for one topic to the topic strip and stores its name in topic, which the
     * post button reads only as a null check.
     */
    private void addTopicView(FilterItem item) {
        Log.d("FilterItem", item.getName());
        topic = item.getName();

        ImageView img = new ImageView(this);
        img.setImageResource(item.getIcon());
        img.setAdjustViewBounds(true);
        img.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        img.setLayoutParams(params);
        layoutTopicList.addView(img);
    }

    /**
     * Rebuilds the topic strip each time the filter dialog closes; id 1 is the topic dialog opened
     * from btn_topic.
     */
    @Override
    public void categoryDismissed(int filterId, ArrayList<FilterItem> filterItems) {
        super.categoryDismissed(filterId, filterItems);

        layoutTopicList.removeAllViews();
        if (filterId == 1) {
            // Needs at least one item. When the first item is checked only its icon is shown and
            // the rest are ignored; otherwise one icon is added per checked item.
            if (filterItems.get(0).isCheck()) {
                addTopicView(filterItems.get(0));
            } else {
                for (int i = 0; i < filterItems.size(); i++) {
                    if (filterItems.get(i).isCheck()) {
                        addTopicView(filterItems.get(i));
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful capture is compressed twice at quality 60, first by CameraUtility and
            // then by Compressor; if Compressor throws, the first result is kept.
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == RESULT_OK) {

                    String path = CameraUtility.compressAndGetPath(filePath, 60);
                    File imgFile = new File(path);
                    try {
                        path = new Compressor(this)
                                .setQuality(60)
                                .compressToFile(imgFile)
                                .getPath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The grid is full at ten items, so the photo is dropped with a toast instead
                    // of being added.
                    if (imagePaths.size() == 10) {
                        showToastWhite("Can select 10 images");
                    } else {
                        imagePaths.add(new Media(path));
                        imagesAdapter.notifyDataSetChanged();
                    }
                }
                return;
            // Each picked image is compressed at quality 50 into compressedImages; one that fails
            // to compress is left out, and nothing is added to mediaList here.
            case REQUEST_GALLERY:

                if (resultCode == RESULT_OK) {
                    final ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    List<String> compressedImages = new ArrayList<>();

                    for(int i=0; i < images.size(); i++){
                        System.out.println("Image Path : "+images.get(i).path);
                        File imgFile = new File(images.get(i).path);
                        // Paths ending in "gif" bypass Compressor and are added unchanged.
                        if (images.get(i).path.endsWith("gif")) {
                            compressedImages.add(imgFile.getPath());
                        }else {

                            try {
                                compressedImages.add(new Compressor(this)
                                        .setQuality(50)
                                        .compressToFile(imgFile)
                                        .getPath());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Both branches add images until imagePaths reaches ten and then toast once
                    // for each image left over. For example, 8 items plus 4 picked adds 2 and
                    // shows two toasts.
                    if(!mediaList.isEmpty()){
                        for (int i=0;i< compressedImages.size();i++){
                            if(imagePaths.size() ==10){
                                showToastWhite("Can select 10 images");
                            }
                            else{
                                imagePaths.add(new Media(compressedImages.get(i)));
                            }
                        }

                    }else{

                        for (int i=0;i< compressedImages.size();i++){
                            if(imagePaths.size() ==10){
                                showToastWhite("Can select 10 images");
                            }else{
                                imagePaths.add(new Media(compressedImages.get(i)));
                            }
                        }

                    }

                    imagesAdapter.notifyDataSetChanged();
                }
                return;

            // Both the camera and the picker land here. The Uri is resolved to a File, only mp4 is
            // accepted, and an accepted video adds a thumbnail to the grid and its path to
            // mediaList.
            case REQUEST_VIDEO:

                if(resultCode==RESULT_OK){

                    File myFile=FileUtils.getFile(getBaseContext(),data.getData());
                    // Spaces are removed from the name before MimeTypeMap takes the extension, and
                    // the extension must equal "mp4" exactly, so "MP4" is rejected.
                    String extension=MimeTypeMap.getFileExtensionFromUrl(myFile.getName().replaceAll(" ",""));
                    long size=myFile.length();
                    MediaPlayer mp = MediaPlayer.create(PostActivity.this, Uri.parse(myFile.toString()));
                    int duration = mp.getDuration();
                    mp.release();

                    if(extension.equals("mp4")){

                        DataSource.Factory dataSourceFactory=new DefaultDataSourceFactory(this,
                                Util.getUserAgent(this,"ExoPlayer"));

                        MediaSource videoSource=new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(myFile.toString()));

                        videoPlayer.prepare(videoSource);

                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                        //retrieve a video thumbnail
                        Bitmap bmThumbnail = null;
                        // A micro-size thumbnail is taken from the video and written as a PNG into
                        // the cache directory; if no bitmap is returned, the file is left empty
                        // but is still added to the grid.
                        bmThumbnail = ThumbnailUtils.createVideoThumbnail(myFile.getAbsolutePath(),
                                MediaStore.Video.Thumbnails.MICRO_KIND);

                        //bitmap to file
                        File fileThumbnail = null;
                        try {

                            // The prefix puts "video_thumbnail" into the temp file name, which is
                            // how upload and localVideoIndex tell thumbnails from photos.
                            fileThumbnail = File.createTempFile(timeStamp+"video_thumbnail.png", null, getCacheDir());
                            fileThumbnail.createNewFile();

                            OutputStream outputStream = new FileOutputStream(fileThumbnail);
                            if (bmThumbnail != null) bmThumbnail.compress(Bitmap.CompressFormat.PNG, 85, outputStream); // saving the bitmap to a file as PNG
                            outputStream.close();

                            // Each accepted video adds one thumbnail to imagePaths, for the grid,
                            // and one path to mediaList, for upload. Removing a local video later
                            // finds its mediaList entry by counting earlier thumbnails, so that
                            // depends on their orders staying in step.
                            if(imagePaths.size() ==10){
                                showToastWhite("Can select 10 videos");
                            }else{
                                // The thumbnail goes to the grid and the video path to mediaList,
                                // so a full grid drops both together.
                                imagePaths.add(new Media(fileThumbnail.getAbsolutePath()));
                                mediaList.add(Uri.parse(myFile.toString()).toString());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    else if(!extension.equals("mp4")){

                        showErrorDialog("Only mp4 format will be accepted");
                    }
                    imagesAdapter.notifyDataSetChanged();
                }
                return;
            default:
                break;
        }
    }

    /**
     * Posts every queued local file to the upload endpoint for activityId through UploadAsyncTask,
     * which reports back through progress and complete. postId is set first so complete updates
     * the same activity.
     */
    private void upload(String activityId) {
        postId = Integer.parseInt(activityId);
        HashMap files = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        Preferences preferences = new Preferences(getBaseContext());
        String token = preferences.getAccessToken();
        if ("2".equals("1")) {
            headers.put("access-token", token);
        } else {
            // The request authenticates with the stored local id and id token from Preferences
            // plus an acp-version header.
            String acp2LocalId = preferences.getAcp2LocalId();
            String acp2IdToken = preferences.getAcp2IdToken();
            headers.put("local-id", acp2LocalId);
            headers.put("id-token", acp2IdToken);
            headers.put("acp-version", "2");
        }

        // Thumbnail paths merged in submitActivity are skipped, and keys keep their mediaList
        // index, so [video, thumbnail, photo] sends files[0] and files[2].
        for (int i = 0; i < mediaList.size(); i++) {
            if (!mediaList.get(i).contains("video_thumbnail")) {
                files.put("files[" + i + "]", new FileBody(new File(mediaList.get(i))));
            }
        }

        File file = new File(Environment.getExternalStorageDirectory() + "/0/");
        file.delete();
        System.out.println("MediaLIst SIZE : " + mediaList.size());
        System.out.println("Files : " + file.getPath());

        String serverUrl = Utils.server("https://upload.example/api/activities/file/upload/" + activityId);
        // This activity is the UploadListener, so the task's progress feeds the donut and its
        // completion runs complete.
        UploadAsyncTask uploadAsyncTask = new UploadAsyncTask(this, serverUrl, files, headers);
        uploadAsyncTask.setUploadListener(this);
        uploadAsyncTask.execute();

    }

    /**
     * Volley variant of the upload: every mediaList entry is read into memory and sent as a
     * multipart part with an access-token header. On success it runs the second update for Normal
     * or Group posts and clears mediaList; an error is only logged.
     */
    private void uploadMediaToServer(final String activityId, final String activityContent) {

        String urlActivity = Utils.server("https://upload.example/api/activities/file/upload/" + activityId);
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, urlActivity,
                new com.android.volley.Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {

                        // Update and ShareArticle posts get no follow-up mutation here.
                        if (postType == PostType.Normal) {
                            apiHelper.updateActivity(currentUser.getId(), activityId, activityContent, "activity", 0, updateActivityCallback);
                        } else if (postType == PostType.Group) {
                            apiHelper.updateActivity(currentUser.getId(), activityId, activityContent, "groups", groupId, updateActivityCallback);
                        }
                        // Clearing after the request succeeds keeps a later submit from sending
                        // the same files again.
                        mediaList.clear();
                    }
                },

                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("errorrr", error.getMessage() + "");
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                Preferences preferences = new Preferences(getBaseContext());
                String token = preferences.getAccessToken();
                headers.put("access-token", token);
                return headers;
            }

            // Each part is named from the current time in milliseconds, with ".mp4" when the path
            // contains ".mp4" and ".jpg" otherwise, under the key files[index].
            @Override
            protected Map<String, DataPart> getByteData() {

                Map<String, DataPart> params = new HashMap<String, DataPart>();

                for (int i = 0; i < mediaList.size(); i++) {

                    long currentTime = System.currentTimeMillis();
                    String mediaData = mediaList.get(i);

                    Uri mediaUrl = Uri.parse(mediaData);

                    if (mediaData.contains(".mp4")) {
                        byte[] mediaBytes = convertMediaToBytes(getBaseContext(), mediaUrl);
                        params.put("files[" + i + "]", new DataPart(currentTime + ".mp4", mediaBytes));
                    } else {

                        byte[] mediaBytes = convertMediaToBytes(getBaseContext(), Uri.parse(mediaData));

                        params.put("files[" + i + "]", new DataPart(currentTime + ".jpg", mediaBytes));
                    }
                }
                return params;
            }

            @Override
            protected com.android.volley.Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("author", String.valueOf(preferences.getUser().getId()));
                return params;
            }
        };

        VolleyMultipartRequest.queue(this).

                add(multipartRequest);
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));//0 means no retry
    }

    public static byte[] convertMediaToBytes(Context context, Uri uri) {
        // try-with-resources closes the stream on both the return and the error paths.
        try (InputStream inputStream = new FileInputStream(new File(String.valueOf(uri)))) {

            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            // this is storage overwritten on each iteration with bytes
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            // read bytes from the input stream and store them in buffer
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                // write bytes from the buffer into output stream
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

    /**
     * Handles the screen's own buttons after the superclass sees the click; several buttons only
     * hide the keyboard and do nothing more.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_upload_image:
                Utils.hideKeyboard(this);
                showCameraDialog();
                break;
            case R.id.btn_upload_video:
                Utils.hideKeyboard(this);
                showVideoDialog();

                break;
            case R.id.btn_go_live:
                Utils.hideKeyboard(this);
                break;
            case R.id.btn_start_poll:
                break;

            case R.id.btn_tag_people:
                Utils.hideKeyboard(this);
                break;
            case R.id.btn_topic:
                Utils.hideKeyboard(this);
                if (isCategoriesLoaded) {
                    showFilterDialog(PostActivity.this, 1, "Select Topics");
                } else {
                    showToastWhite("Topics are not yet loaded. Please try again.");
                }
                break;
            case R.id.btn_privacy:
                showDialog();

                break;
            case R.id.btn_post:

                System.out.println("Shella topic : " + topic + " - " + viewSharedContent.getVisibility());
                Utils.hideKeyboard(this);

                // Update posts with at least one topic submit straight away. Otherwise a post with
                // no stored topic name and no shared card is refused, then one with no article
                // thumbnail and no selected topics that is not a ShareArticle is refused. For
                // example, a Normal post after choosing topics sets topic and passes both checks.
                if (postType == PostType.Update && !getTopicsSelected().isEmpty()) {

                    submitActivity();

                } else if (topic == null && viewSharedContent.getVisibility() != View.VISIBLE) {
                    showToastWhite("Please choose at least 1 topic.");
                } else if ((articleThumbnail == null || articleThumbnail.isEmpty()) && getTopicsSelected().isEmpty() && postType != PostType.ShareArticle) {
                    showToastWhite("Please choose at least 1 topic.");
                } else {
                    submitActivity();

                }
                break;
            case R.id.btn_create_survey:
                Utils.hideKeyboard(this);
                break;
            case R.id.btn_poll_option:
                break;

            case R.id.video_close_selected:

                // Every ".mp4" entry is removed from mediaList; i-- reruns the index after each
                // removal so the shifted entry is checked too. For example, [a.mp4, b.mp4, c.jpg]
                // leaves [c.jpg]. The thumbnails stay in imagePaths.
                for(int i=0;i<mediaList.size(); i++){
                    if(mediaList.get(i).contains(".mp4")){
                        mediaList.remove(i);
                        i--;
                    }
                }


                System.out.println(mediaList);
                videoView_layout.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    /**
     * The ExoPlayer created in iniViews holds codecs and threads, so it is released when the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * RESULT_CANCELED is set before super finishes the activity, so the caller sees a cancel.
     */
    @Override
    public void onBackPressed() {
        postResultFinish(false);
        super.onBackPressed();
    }

    /**
     * Called once the permission check from a camera dialog succeeds; media was set before that
     * check, so useCamera knows what to capture.
     */
    @Override
    protected void permissionGranted() {
        super.permissionGranted();

        useCamera();
    }

    /**
     * Click callback from the grid, poll and survey adapters; position indexes the list that backs
     * the clicked adapter.
     */
    @Override
    public void onClick(View v, int position, boolean isLongClick) {

        switch (v.getId()) {
            case R.id.img_close_selected:
                Media imageSelected = imagePaths.get(position);

                // Server media is only marked for deletion on the server through deletedMediaIds;
                // a local photo is in no upload list yet, so dropping it from the grid is enough.
                if(imageSelected.getLink().startsWith("http")){
                    imagePaths.remove(position);

                    if (deletedMediaIds.equals("")) {
                        deletedMediaIds = String.valueOf(imageSelected.getId());
                    } else {
                        deletedMediaIds = deletedMediaIds + "," + imageSelected.getId();
                    }


                }else {
                    imagePaths.remove(position);
                }


                imagesAdapter.notifyDataSetChanged();
                break;
            // Like the image case, but a local video also has a path in mediaList that must go, or
            // it would still be uploaded.
            case R.id.vid_close_selected:
                Media videoSelected = imagePaths.get(position);

                if(videoSelected.getLink().startsWith("http")){
                    imagePaths.remove(position);

                    if (deletedMediaIds.equals("")) {
                        deletedMediaIds = String.valueOf(videoSelected.getId());
                    } else {
                        deletedMediaIds = deletedMediaIds + "," + videoSelected.getId();
                    }


                }else {
                    // Videos sit at the front of mediaList in the order their thumbnails were
                    // added, so the entry is found by counting local thumbnails before position.
                    mediaList.remove(localVideoIndex(position));
                    imagePaths.remove(position);
                }


                imagesAdapter.notifyDataSetChanged();
                break;
            // Removing the survey preview brings back the image and video buttons.
            case R.id.img_close_survey:
                surveyPreviewArray.clear();
                surveyTagAdapter.updateData(surveyPreviewArray);

                btnUploadImage.setVisibility(View.VISIBLE);
                btnUploadVideo.setVisibility(View.VISIBLE);
                break;
            case R.id.poll_edittext_close:
                pollEditTextArrayList.remove(position);

                pollEdittextAdapter.notifyDataSetChanged();
                break;
        }
    }



    /**
     * Counts local video thumbnails before position, giving that video's index in mediaList. For
     * example, with imagePaths [server link, photo, thumbnail A, thumbnail B] and position 3, only
     * thumbnail A counts, so the result is 1.
     */
    private int localVideoIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            String link = imagePaths.get(i).getLink();
            if (!link.startsWith("http") && link.contains("video_thumbnail")) {
                index++;
            }
        }
        return index;
    }

    /**
     * Called from Apollo callbacks, so the UI work is posted to the main thread. Hiding the loader
     * lets the user press Post again with the draft unchanged.
     */
    private void showPostFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastWhite("Post Failed. Try Again");
                viewLoading.setVisibility(View.GONE);
            }
        });
    }

    private Group groupUpdate;

    /**
     * Upload progress in percent from UploadAsyncTask, shown on the donut.
     */
    @Override
    public void progress(int percent) {
        donutProgress.setProgress(percent);
    }

    /**
     * After a successful upload, Normal and Group posts send a second update with the saved
     * content and finish through updateActivityCallback, while an Update finishes at once. A
     * ShareArticle never reaches here because it never uploads.
     */
    @Override
    public void complete(boolean isSuccess) {
        Log.d("PROGRESS_UPLOAD","DONE");
        if(isSuccess){
            if (postType == PostType.Normal) {
                apiHelper.updateActivity(currentUser.getId(), String.valueOf(postId), content, "activity", 0, updateActivityCallback);
            } else if (postType == PostType.Group) {
                apiHelper.updateActivity(currentUser.getId(), String.valueOf(postId), content, "groups", groupId, updateActivityCallback);
            }else if (postType == PostType.Update) {
                loadedData();
            }
        }else{
            viewLoading.setVisibility(View.GONE);
            showToastWhite("Post Failed. Please Try Again");
        }

    }


    /**
     * Saves the bitmap into the device's MediaStore image collection under the title "Title" and
     * returns the Uri of the new entry.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
}
