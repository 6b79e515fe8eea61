/*
 * Shows a 200×200 center-cropped Picasso thumbnail for one selected media item. A play overlay
 * marks video-like items and a badge marks paths ending in "gif". A path starting with "http" is
 * remote: an "mp4" ending loads the item's separate thumbnail, and anything else loads the URL
 * itself. Any other path is loaded as a local file. The close button reports the adapter position
 * read at tap time, and the getters expose the preview and close views to callers.
 */
package com.dorneto.waa.holders;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Media;
import com.squareup.picasso.Picasso;

import java.io.File;

public class SelectedImagesHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private ImageView giffile;
    private ImageView imgPlay;
    private ImageButton imageButton;

    public SelectedImagesHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_preview);
        imageButton = itemView.findViewById(R.id.img_close_selected);
        giffile = itemView.findViewById(R.id.gificon);
        imgPlay = itemView.findViewById(R.id.img_play);
    }

    public void setData(Media media, OnItemClickListener onItemClickListener) {
        String filePath = media.getLink();
        // The play icon is reset on every bind, so a recycled row only shows it when this item
        // calls for it.
        imgPlay.setVisibility(View.GONE);
        System.out.println("Mira Filepath : " + filePath);
        if (filePath.startsWith("http")) {
            System.out.println("Mira Filepath 1: " + filePath);
            if (filePath.endsWith("mp4")) {
                System.out.println("Mira Filepath 2: " + filePath);
                imgPlay.setVisibility(View.VISIBLE);
                // A remote video is not decoded here; the separate thumbnail URL from the model is
                // shown instead.
                Picasso.get().load(media.getThumbnail()).centerCrop().resize(200, 200).into(imageView);
            } else {
                System.out.println("Mira Filepath 3: " + filePath);
                Picasso.get().load(filePath).centerCrop().resize(200, 200).into(imageView);
            }
        } else {

            Uri location = Uri.fromFile(new File(filePath));
            Picasso.get().load(location).centerCrop().resize(200, 200).into(imageView);
            System.out.println("Mira Filepath 4: " + filePath);
            // Any local file not ending in "jpg" or "jpeg" gets the play icon. For example,
            // "/sdcard/a.png" and "/sdcard/a.gif" both show it.
            if (filePath.endsWith("jpg") || filePath.endsWith("jpeg")) {
                System.out.println("Mira Filepath 5: " + filePath);

            } else {
                System.out.println("Mira Filepath 6: " + filePath);
                imgPlay.setVisibility(View.VISIBLE);
            }
        }

        // This check runs after the remote/local branch, so a local ".gif" shows both the play
        // icon and the GIF badge.
        if (filePath.endsWith("gif")) {
            giffile.setVisibility(View.VISIBLE);
            giffile.setImageResource(R.drawable.gif_icon);
        } else {
            giffile.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so the close button always uses the current
        // callback.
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
