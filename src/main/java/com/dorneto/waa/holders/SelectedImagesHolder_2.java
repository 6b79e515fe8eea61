/*
 * A simpler selected-image row that treats its string as a local file path. It loads the file as a
 * Uri into a 200×200 center-cropped Picasso preview and wires the close button
 * (img_close_selected_2) to report the adapter position read at tap time. It has no remote, video
 * or GIF handling, and its getters expose the preview and close views.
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

public class SelectedImagesHolder_2 extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private ImageButton imageButton;

    public SelectedImagesHolder_2(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_preview);
        imageButton = itemView.findViewById(R.id.img_close_selected_2);
    }

    public void setData(String url, OnItemClickListener onItemClickListener) {
        // The string goes straight to new File with no scheme check, so it must be a filesystem
        // path for the preview to load.
        Uri location = Uri.fromFile(new File(url));
        Picasso.get().load(location).centerCrop().resize(200, 200).into(imageView);

        // The listener is replaced on each bind, so the close button reports this row's current
        // position through the latest callback.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}
