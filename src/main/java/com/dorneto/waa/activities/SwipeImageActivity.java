/*
 * Displays a list of media links from the intent in a swipeable full-screen pager, opening at the
 * given position. Each page is a SwipeFragment that reads its link from its arguments. It shows
 * the link in an ExoPlayer view when the link contains ".mp4", and otherwise as a zoomable image
 * loaded by Glide. The adapter takes its page count and links from imageLink, while video pages
 * build their media sources from the static dataSourceFactory created in onCreate. A page's player
 * is paused when the page is swiped away and released when its fragment is destroyed.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorneto.waa.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class SwipeImageActivity extends FragmentActivity {
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;
    ViewPager viewPager;
    /**
     * Static so the static nested fragments can read them. They hold the values of the most recent
     * onCreate for the whole process. Each screen keeps its own list of links.
     */
    static int position;
    ArrayList<String> imageLink;
    static DefaultDataSourceFactory dataSourceFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_pager);

        Intent intent = getIntent();
        // getExtras() is read without a null check, so the activity must be started with both the
        // "position" and "url" extras.
        position = intent.getExtras().getInt("position");

        imageLink = intent.getExtras().getStringArrayList("url");

        imageFragmentPagerAdapter = new ImageFragmentPagerAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(imageFragmentPagerAdapter);
        // Opens the pager on the chosen item instead of the first one.
        viewPager.setCurrentItem(position);

        // Shared by the video source of every page, and built with this activity's context and an
        // ExoPlayer user agent.
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayer"));

    }

    /**
     * FragmentPagerAdapter keeps the fragments it has created in the fragment manager and only
     * detaches their views when they leave the offscreen range, so onCreateView can run again on
     * the same fragment.
     */
    public class ImageFragmentPagerAdapter extends FragmentPagerAdapter {

        public ImageFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // imageLink must be non-null; its size is the page count.
            return imageLink.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment gets its own URL, from this screen's list.
            return SwipeFragment.newInstance(imageLink.get(position));
        }

    }

    public static class SwipeFragment extends Fragment {

        /**
         * One player per fragment instance, replaced each time the page's view is built.
         */
        SimpleExoPlayer videoPlayer;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Each page builds its own player, even for images, and releases it in onDestroy. A page
            // whose view is built again releases the player of its earlier view first.
            if (videoPlayer != null) videoPlayer.release();
            videoPlayer = ExoPlayerFactory.newSimpleInstance(container.getContext(), new DefaultTrackSelector());
            View itemView = inflater.inflate(R.layout.swipe_fragment, container, false);

            PhotoView photoView = (PhotoView) itemView.findViewById(R.id.imageView);
            PlayerView playerView = (PlayerView) itemView.findViewById(R.id.video_view);


            String link = getArguments().getString("url");
            // Video is detected by a substring test, so ".mp4" anywhere in the link, including a
            // query string, selects the player.
            if (link.contains(".mp4")) {
                playerView.setVisibility(View.VISIBLE);
                playerView.setPlayer(videoPlayer);
                ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(link));
                // prepare loads the source but does not start playback, since
                // setPlayWhenReady(true) is not called here.
                videoPlayer.prepare(videoSource);
            } else {
                photoView.setVisibility(View.VISIBLE);
                // The Glide request is tied to this fragment's lifecycle and uses a 30000 ms
                // timeout with placeholder and error drawables.
                Glide.with(this)
                        .load(link)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.layout_placeholder)
                                .error(R.drawable.content_not_available)
                                .timeout(30000)
                                .fitCenter())
                        .into(photoView);
            }

            return itemView;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser && videoPlayer != null) {
                videoPlayer.setPlayWhenReady(false);
            }
        }

        static SwipeFragment newInstance(String url) {
            SwipeFragment swipeFragment = new SwipeFragment();
            Bundle args = new Bundle();
            // Kept in arguments so the URL survives when the system recreates the fragment.
            args.putString("url", url);
            swipeFragment.setArguments(args);
            return swipeFragment;
        }

        @Override
        public void onStop() {
            super.onStop();
            Log.e(null, "fragmentStop: ");
            Log.e(null, "videoPlayerState: " + videoPlayer.getPlaybackState());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // A page restored after a rotation but never shown built no player.
            if (videoPlayer == null) return;
            videoPlayer.release();
            Log.e(null, "fragmentDestroy: ");
            Log.e(null, "videoPlayerState: " + videoPlayer.getPlaybackState());
        }
    }
}
