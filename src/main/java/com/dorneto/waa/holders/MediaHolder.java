/*
 * Binds one Media item to a photo cell in a RecyclerView, loading its link with Picasso. The
 * constructor finds the views once; setData picks between the photo and a hidden default image.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Media;
import com.squareup.picasso.Picasso;

public class MediaHolder extends RecyclerView.ViewHolder {

    private Context context;
    private View layoutRoot;
    private ImageView imgPhoto;

    public MediaHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        layoutRoot = itemView.findViewById(R.id.layout_photos);
        imgPhoto = itemView.findViewById(R.id.img_photo);
    }

    /**
     * A null link changes nothing, so imgPhoto keeps whatever a previous bind set. An empty link
     * ("" is the only string matches("") accepts) sets the default article image and hides the
     * view. Any other link is loaded with a placeholder.
     */
    public void setData(Media media, OnItemClickListener itemClickListener){
        setListener(itemClickListener);

        if(media.getLink() != null) {
            if (!media.getLink().matches("")) {
                imgPhoto.setVisibility(View.VISIBLE);
                Picasso.get().load(media.getLink()).placeholder(R.drawable.layout_placeholder).into(imgPhoto);
            } else {
                imgPhoto.setImageResource(R.drawable.img_article_default);
                imgPhoto.setVisibility(View.GONE);
            }
        }
    }

    public void setListener( OnItemClickListener itemClickListener){
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
