/*
 * Binds one album row for a RecyclerView: the constructor looks up the row's views once, and
 * setData fills in the name, a readable date and a fixed default image each time the row is bound.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Album;

public class AlbumHolder extends RecyclerView.ViewHolder{

    private Context context;

    private View layoutRoot;
    private ImageView imgAlbum;
    private TextView txtAlbumName;
    private TextView txtAlbumDate;

    public AlbumHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();

        layoutRoot = itemView.findViewById(R.id.layout_root);
        txtAlbumName = itemView.findViewById(R.id.text_album_name);
        txtAlbumDate = itemView.findViewById(R.id.text_album_date);
        imgAlbum = itemView.findViewById(R.id.img_album);
    }

    /**
     * Runs on every bind and overwrites all three views, so no name, date or image from the album
     * shown before stays in this reused row.
     */
    public void setData(Album album, OnItemClickListener itemClickListener){

        setListener(itemClickListener);

        txtAlbumName.setText(album.getName());

        // Each "T" in the stored date becomes a space before Utils formats it.
        String date = Utils.getReadableDate(album.getDate().replaceAll("T", " "));
        txtAlbumDate.setText(date);

        imgAlbum.setImageResource(R.drawable.img_article_default);

    }

    public void setListener(OnItemClickListener itemClickListener){

        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
