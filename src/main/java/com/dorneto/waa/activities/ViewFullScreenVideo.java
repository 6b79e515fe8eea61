/*
 * Plays a video URL from the launching intent in an ExoPlayer, picking up at the position and play
 * state the caller passes. onCreate builds the player, binds it to the PlayerView, prepares an
 * extractor source for the "url" extra, seeks, and sets play-when-ready. onPause stops playback
 * and onDestroy releases the player, so the player lives from create to destroy.
 */
package com.dorneto.waa.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorneto.waa.R;

public class ViewFullScreenVideo extends AppCompatActivity {

    private PlayerView videoView;
    private SimpleExoPlayer videoPlayer;
    ImageView back_img;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_full_screen_video);

        back_img = (ImageView)findViewById(R.id.back_img);

        videoView = findViewById(R.id.video_view);



        Intent i = getIntent();
        Bundle extras = new Bundle();


        videoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        videoView.setPlayer(videoPlayer);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this,"ExoPlayer"));

        // The extractor source plays a single progressive file. The data source factory tags its
        // requests with a user agent built from the app and the name "ExoPlayer".
        ExtractorMediaSource source = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(i.getStringExtra("url")));
        videoPlayer.prepare(source);
        // Seeks in window 0 to "current_load" milliseconds, default 0. Playback starts only if
        // "is_playing" is true, so an intent without these extras opens paused at the start.
        videoPlayer.seekTo(0, i.getLongExtra("current_load",0));
        videoPlayer.setPlayWhenReady(i.getBooleanExtra("is_playing",false));

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();


            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses on every pause. The player, created only in onCreate, is released at
        // destroy.
        videoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }
}
