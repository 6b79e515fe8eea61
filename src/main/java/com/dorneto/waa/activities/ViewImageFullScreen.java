/*
 * Shows one media link from the "url" extra, as a video if the link contains ".mp4" and as a
 * zoomable image otherwise. iniData sets isVideo, and iniViews then calls loadImage or loadVideo.
 * Each of these shows its own view and hides the other in the shared layout.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

import uk.co.senab.photoview.PhotoView;

public class ViewImageFullScreen extends BaseActivity {

    private PhotoView imgPost;
    String imageLink = "";

    private VideoView videoView;
    private MediaController mediaController;
    private boolean isVideo = false;
    @Override
    public void iniData() {
        super.iniData();

        Intent i = getIntent();
        Bundle extras = new Bundle();

        imageLink = Uri.parse(i.getStringExtra("url")).toString();

        // contains matches anywhere in the string and is case-sensitive. For example,
        // "/media/clip.mp4?t=5" counts as video, while "/media/clip.MP4" takes the image path.
        isVideo = imageLink.contains(".mp4");


    }

    @Override
    public void iniViews() {
        super.iniViews();
        imgPost = (PhotoView) findViewById(R.id.img_post);
        videoView = findViewById(R.id.videoView);

        if(!(isVideo)){
            loadImage();
        }else{
            loadVideo();
        }

    }

    private void loadImage(){

        imgPost.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);

        // With no disk cache and a signature set to the current time, each load gets a new cache
        // key, so the image is fetched again each time instead of reused. The request times out
        // after 30000 ms, and a failed load shows the error drawable.
        Glide.with(this)
                .load(imageLink)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .placeholder(R.drawable.layout_placeholder)
                        .error(R.drawable.content_not_available)
                        .timeout(30000)
                        .fitCenter())
                .into(imgPost);
    }
    private void loadVideo(){

        imgPost.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

            String fullScreenInd = getIntent().getStringExtra("fullScreenInd");

            // "y".equals also handles a missing extra, which leaves the window and the action bar
            // unchanged.
            if("y".equals(fullScreenInd)) {

                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getSupportActionBar().hide();
            }

        Uri videoUri = Uri.parse(imageLink);
        videoView.setVideoURI((videoUri));

        // The controller is anchored to the video view before it is attached, and playback starts
        // at once.
        mediaController = new FullScreenMediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        videoView.start();
    }
        @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_view_image;
    }



}
