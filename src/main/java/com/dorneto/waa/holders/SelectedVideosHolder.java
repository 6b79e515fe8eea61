/*
 * Binds one selected-video row in a RecyclerView. The constructor looks up the preview image and
 * the remove button once. setData then loads a 200x200 centre-cropped Picasso thumbnail and
 * reports remove-button taps to the given listener.
 */
package com.dorneto.waa.holders;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.squareup.picasso.Picasso;

import java.io.File;

public class SelectedVideosHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private ImageButton imageButton;

    public ImageView getImageView() {
        return imageView;
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

    public SelectedVideosHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.vid_preview);
        imageButton = itemView.findViewById(R.id.vid_close_selected);
    }

    public void setData (String path, final OnItemClickListener itemClickListener) {

        // Paths starting with "http" are loaded as URLs. Anything else is treated as a local file
        // path and wrapped in a file Uri. A null path throws here.
        if(path.startsWith("http")){
            Picasso.get().load(path).centerCrop().resize(200,200).into(imageView);
        }else{
            Uri uri = Uri.fromFile(new File(path));
            Picasso.get().load(uri).centerCrop().resize(200, 200).into(imageView);
        }



        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows later inserts or removals
                // rather than the position when the row was bound.
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

    }
}
