/*
 * Shows the first media of the ItemPost passed as "item_post" in a zoomable PhotoView, loaded with
 * Picasso with a placeholder and no fade. iniData must run before iniViews, because the image link
 * comes from itemPost.
 */
package com.dorneto.waa.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.models.ItemPost;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoView;

public class ViewImageActivity extends BaseActivity{

    private ItemPost itemPost;
    private PhotoView imgPost;

    @Override
    public void iniData() {
        super.iniData();
        itemPost = getIntent().getExtras().getParcelable("item_post");
    }

    @Override
    public void iniViews() {
        super.iniViews();
        imgPost = (PhotoView) findViewById(R.id.img_post);
        // The post needs at least one media; only index 0 is shown.
        Picasso.get().load(itemPost.getMedias().get(0).getLink())
                .noFade()
                .placeholder(R.drawable.layout_placeholder)
                .into(imgPost);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestFeature must be called before any content is added to the window, so it comes
        // ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_view_image;
    }
}
