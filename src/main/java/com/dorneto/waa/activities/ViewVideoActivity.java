/*
 * Plays the first media link of the ItemPost passed as "item_post" in a VideoView, starting as
 * soon as the views are set up. Back finishes the screen. Content transitions are requested before
 * super.onCreate, because requestFeature must be called before any window content is added.
 */
package com.dorneto.waa.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Window;
import android.widget.VideoView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.models.ItemPost;

public class ViewVideoActivity extends BaseActivity {
    private ItemPost itemPost;
    private VideoView vidPost;

    @Override
    public void iniData() {
        super.iniData();

        itemPost = getIntent().getExtras().getParcelable("item_post");
    }

    @Override
    public void iniViews() {
        super.iniViews();

        vidPost = findViewById(R.id.vid_post);
        // The post needs at least one media; index 0 is the one logged and played.
        Log.d("IMAGELINK", itemPost.getMedias().get(0).getLink());
        Uri uri = Uri.parse(itemPost.getMedias().get(0).getLink());
        vidPost.setVideoURI(uri);
        vidPost.start();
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
        return R.layout.view_post_video_content;
    }
}
