/*
 * Plays one video in a VideoView. The URL comes from the "media_url" intent extra. Playback uses a
 * FullScreenMediaController anchored to the view. Playback starts from iniData. When the
 * "fullScreenInd" extra is "y", the window also goes fullscreen and the action bar is hidden. Back
 * always finishes the activity.
 */
package com.dorneto.waa.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

public class FullScreenVideoActivity extends BaseActivity {

    private VideoView videoView;
    private String mediaUrl;
    private android.widget.MediaController mediaController;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android only accepts requestFeature before the window's content is set, so this call
        // must come before super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void iniData() {
        super.iniData();
        // The "media_url" extra must be present and hold a String, or getExtras fails or Uri.parse gets null.
        this.mediaUrl = getIntent().getExtras().getString("media_url");
        this.videoView = (VideoView) findViewById(R.id.videoView);

        // Calling equals on the constant is safe when the extra is missing: a null extra just
        // skips fullscreen.
        if("y".equals(getIntent().getStringExtra("fullScreenInd"))){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getSupportActionBar().hide();
        }
        final Uri mediaUri = Uri.parse(this.mediaUrl);

        this.videoView.setVideoURI(mediaUri);
        this.mediaController = new FullScreenMediaController(this);
        this.mediaController.setAnchorView(this.videoView);
        this.videoView.setMediaController(this.mediaController);
        this.videoView.start();

    }

    @Override
    public void iniViews() {
        super.iniViews();
    }

    @Override
    public void onBackPressed() {
        // finish is called directly, without the inherited back handling.
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_view_video;
    }
}
