/*
 * Shows a post's media as a grid of two to five tiles inside this LinearLayout. setImages picks a
 * layout resource by list size and looks up each tile's photo, GIF badge, play badge and video
 * container by ID. It then hands each tile and its Media to setImageLayout, which loads the
 * picture with Glide and attaches a tap handler. A tap goes to viewFullScreenImage, which opens
 * SwipeImageActivity with every link in the list and the tapped tile's index. The list given to
 * setImages is kept in a field because that tap handler reads it later.
 */
package com.dorneto.waa.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.activities.SwipeImageActivity;
import com.dorneto.waa.activities.ViewFullScreenVideo;
import com.dorneto.waa.models.Media;

import java.util.ArrayList;

public class LayoutMultipleImage extends LinearLayout {
    /**
     * Set by setImages and read on every tap to build the full link list, so it must stay the list
     * the tiles were built from.
     */
    private ArrayList<Media> images;
    private int activityId;
    /**
     * When true, video tiles get no tap handler; image tiles are wired either way.
     */
    boolean hasError = false;

    public LayoutMultipleImage(Context context) {
        super(context);
    }

    public LayoutMultipleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutMultipleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setActivityId(int activityId) { this.activityId = activityId; }

    public int getActivityId() {
        return activityId;
    }

    /**
     * Each call inflates another album layout into this view, so it is meant to run once per
     * instance. Tiles are filled in list order, so images.get(0) always lands in img_photo1.
     */
    public void setImages(final ArrayList<Media> images) {
        this.images = images;
        // Sizes 2, 3 and 4 each have a layout with exactly that many tiles; every other size falls
        // through to the five-tile layout.
        if (images.size() == 2) {
            inflate(getContext(), R.layout.row_news_photo_album2, this);
            ImageView photo1 = findViewById(R.id.img_photo1);
            ImageView photo2 = findViewById(R.id.img_photo2);
            ImageView gif1 = findViewById(R.id.img_gif1);
            ImageView gif2 = findViewById(R.id.img_gif2);
            RelativeLayout videoLayout1 = findViewById(R.id.video_view1_layout);
            RelativeLayout videoLayout2 = findViewById(R.id.video_view2_layout);
            ImageView playVideo1 = findViewById(R.id.img_play_video1);
            ImageView playVideo2 = findViewById(R.id.img_play_video2);

            // The index passed here is the item's position in images, and it becomes the starting
            // page in the full-screen viewer.
            setImageLayout(0, photo1, gif1, playVideo1, videoLayout1, images.get(0));
            setImageLayout(1, photo2, gif2, playVideo2, videoLayout2, images.get(1));
        } else if (images.size() == 3) {
            System.out.println("Images 3");
            inflate(getContext(), R.layout.row_news_photo_album3, this);
            ImageView photo1 = findViewById(R.id.img_photo1);
            ImageView photo2 = findViewById(R.id.img_photo2);
            ImageView photo3 = findViewById(R.id.img_photo3);
            ImageView gif1 = findViewById(R.id.img_gif1);
            ImageView gif2 = findViewById(R.id.img_gif2);
            ImageView gif3 = findViewById(R.id.img_gif3);
            RelativeLayout videoLayout1 = findViewById(R.id.video_view1_layout);
            RelativeLayout videoLayout2 = findViewById(R.id.video_view2_layout);
            RelativeLayout videoLayout3 = findViewById(R.id.video_view3_layout);
            ImageView playVideo1 = findViewById(R.id.img_play_video1);
            ImageView playVideo2 = findViewById(R.id.img_play_video2);
            ImageView playVideo3 = findViewById(R.id.img_play_video3);

            setImageLayout(0, photo1, gif1, playVideo1, videoLayout1, images.get(0));
            setImageLayout(1, photo2, gif2, playVideo2, videoLayout2, images.get(1));
            setImageLayout(2, photo3, gif3, playVideo3, videoLayout3, images.get(2));
        } else if (images.size() == 4) {
            inflate(getContext(), R.layout.row_news_photo_album4, this);
            ImageView photo1 = findViewById(R.id.img_photo1);
            ImageView photo2 = findViewById(R.id.img_photo2);
            ImageView photo3 = findViewById(R.id.img_photo3);
            ImageView photo4 = findViewById(R.id.img_photo4);
            ImageView gif1 = findViewById(R.id.img_gif1);
            ImageView gif2 = findViewById(R.id.img_gif2);
            ImageView gif3 = findViewById(R.id.img_gif3);
            ImageView gif4 = findViewById(R.id.img_gif4);
            RelativeLayout videoLayout1 = findViewById(R.id.video_view1_layout);
            RelativeLayout videoLayout2 = findViewById(R.id.video_view2_layout);
            RelativeLayout videoLayout3 = findViewById(R.id.video_view3_layout);
            RelativeLayout videoLayout4 = findViewById(R.id.video_view4_layout);
            ImageView playVideo1 = findViewById(R.id.img_play_video1);
            ImageView playVideo2 = findViewById(R.id.img_play_video2);
            ImageView playVideo3 = findViewById(R.id.img_play_video3);
            ImageView playVideo4 = findViewById(R.id.img_play_video4);

            setImageLayout(0, photo1, gif1, playVideo1, videoLayout1, images.get(0));
            setImageLayout(1, photo2, gif2, playVideo2, videoLayout2, images.get(1));
            setImageLayout(2, photo3, gif3, playVideo3, videoLayout3, images.get(2));
            setImageLayout(3, photo4, gif4, playVideo4, videoLayout4, images.get(3));
        } else {
            // This branch reads indexes 0 through 4, so it needs at least five items.
            inflate(getContext(), R.layout.row_news_photo_album5, this);
            ImageView photo1 = findViewById(R.id.img_photo1);
            ImageView photo2 = findViewById(R.id.img_photo2);
            ImageView photo3 = findViewById(R.id.img_photo3);
            ImageView photo4 = findViewById(R.id.img_photo4);
            ImageView photo5 = findViewById(R.id.img_photo5);
            ImageView gif1 = findViewById(R.id.img_gif1);
            ImageView gif2 = findViewById(R.id.img_gif2);
            ImageView gif3 = findViewById(R.id.img_gif3);
            ImageView gif4 = findViewById(R.id.img_gif4);
            ImageView gif5 = findViewById(R.id.img_gif5);
            RelativeLayout videoLayout1 = findViewById(R.id.video_view1_layout);
            RelativeLayout videoLayout2 = findViewById(R.id.video_view2_layout);
            RelativeLayout videoLayout3 = findViewById(R.id.video_view3_layout);
            RelativeLayout videoLayout4 = findViewById(R.id.video_view4_layout);
            RelativeLayout videoLayout5 = findViewById(R.id.video_view5_layout);
            ImageView playVideo1 = findViewById(R.id.img_play_video1);
            ImageView playVideo2 = findViewById(R.id.img_play_video2);
            ImageView playVideo3 = findViewById(R.id.img_play_video3);
            ImageView playVideo4 = findViewById(R.id.img_play_video4);
            ImageView playVideo5 = findViewById(R.id.img_play_video5);
            TextView txtMoreImage = findViewById(R.id.txt_more_image);

            setImageLayout(0, photo1, gif1, playVideo1, videoLayout1, images.get(0));
            setImageLayout(1, photo2, gif2, playVideo2, videoLayout2, images.get(1));
            setImageLayout(2, photo3, gif3, playVideo3, videoLayout3, images.get(2));
            setImageLayout(3, photo4, gif4, playVideo4, videoLayout4, images.get(3));
            setImageLayout(4, photo5, gif5, playVideo5, videoLayout5, images.get(4));
            // Only five tiles exist, so extra items are reached through the viewer. For example, 7
            // items show tiles 0 to 4 plus txt_more_image, while exactly 5 hide that label.
            if (images.size() > 5) {
                txtMoreImage.setVisibility(VISIBLE);
            } else {
                txtMoreImage.setVisibility(GONE);
            }
        }
    }

    /**
     * Fills one tile by link type: an empty link gets the not-available drawable, a link
     * containing ".mp4" gets its thumbnail and play badge, and anything else is loaded as a still
     * picture. Both the video and picture cases use a 30000 ms timeout and centre-crop, with the
     * placeholder shown while loading and the not-available drawable on error.
     */
    private void setImageLayout(final int index, ImageView image, ImageView gifIcon, ImageView playIcon, ViewGroup group,
                                final Media media) {
        // No tap handler is set here, and the GIF and play badges keep whatever visibility the
        // inflated layout gives them.
        if (media.getLink().isEmpty()) {
            image.setVisibility(VISIBLE);
            Glide.with(this)
                    .load(R.drawable.content_not_available)
                    .into(image);
        } else if (media.getLink().contains(".mp4")) {
            // The test uses contains, so a link such as "clip.mp4?x=1" is still treated as video.
            // The picture shown is getThumbnail(), not the link itself.
            playIcon.setVisibility(VISIBLE);
            gifIcon.setVisibility(GONE);
            Glide.with(this)
                    .load(media.getThumbnail())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.layout_placeholder)
                            .error(R.drawable.content_not_available)
                            .timeout(30000).centerCrop()).into(image);
            // The handler goes on the video container rather than the ImageView, so taps anywhere
            // over the video tile open the viewer.
            if (!hasError)
                group.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewFullScreenImage(media.getLink(), index);
                    }
                });
        } else {
            playIcon.setVisibility(GONE);
            // Unlike the video test, this uses endsWith, so "anim.gif?x=1" gets no GIF badge.
            if(media.getLink().endsWith(".gif")) {
                gifIcon.setVisibility(VISIBLE);
            } else {
                gifIcon.setVisibility(GONE);
            }
            // asBitmap makes Glide decode a single still frame, so GIFs do not animate in the grid
            // and the badge marks them instead.
            Glide.with(getContext()).asBitmap().load(media.getLink())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.layout_placeholder)
                            .error(R.drawable.content_not_available)
                            .timeout(30000)
                            .centerCrop()).into(image);
            // Opens the same swipe viewer as video tiles, starting at this tile's index.
            image.setOnClickListener(v -> viewFullScreenImage(media.getLink(), index));
        }
    }

    /**
     * Opens ViewFullScreenVideo for a single link passed as the "url" extra.
     */
    private void viewFullScreen(String url) {
        Intent intent = new Intent(getContext(), ViewFullScreenVideo.class);
        intent.putExtra("url", url);
        getContext().startActivity(intent);
    }

    /**
     * Sends every link in images, including videos and empty links, so position still matches list
     * order. For example, tapping the third tile of a four-item album sends 4 links and position
     * 2. The link argument is not read; the tapped item is found through position.
     */
    private void viewFullScreenImage(String link, int position) {
        ArrayList<String> mediaList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            mediaList.add(images.get(i).getLink());
        }

        Intent intent = new Intent(getContext(), SwipeImageActivity.class);
        // The ArrayList<String> goes in as a serializable extra under "url", the same key
        // ViewFullScreenVideo gets as a single string.
        intent.putExtra("url", mediaList);
        intent.putExtra("position", position);
        getContext().startActivity(intent);
    }
}
