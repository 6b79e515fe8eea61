/*
 * Binds one follower row of a RecyclerView list. The constructor looks up the name text, profile
 * image and top layout once. setData then fills them from a Followers model and attaches the click
 * callback. The image loads through Picasso from the user's profile link, with a scheme added when
 * the link lacks one.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Followers;
import com.squareup.picasso.Picasso;

public class FollowersHolder extends RecyclerView.ViewHolder {
    private TextView txtDetails;
    private ImageView imgProfile;
    private Context context;
    private RelativeLayout profile;

    public FollowersHolder(@NonNull View itemView) {
        super(itemView);
        txtDetails = itemView.findViewById(R.id.txt_details);
        imgProfile = itemView.findViewById(R.id.img_profile);
        context = itemView.getContext();
        profile = itemView.findViewById(R.id.layout_top);
    }

    public void setData(Followers followers, OnItemClickListener onItemClickListener) {

        // First and last name are joined by a single space and set on every bind, so a recycled
        // holder does not keep the previous row's name.
        txtDetails.setText(followers.getFName()+" "+followers.getLName());

        if (followers.getUser().getProfileLink().contains("http")){
            Picasso.get()
                    .load(followers.getUser().getProfileLink())
                    .into(imgProfile);
        }else{
            Picasso.get()
                    .load("https://"+followers.getUser().getProfileLink())
                    .into(imgProfile);
        }

        setListener(onItemClickListener);
    }
    private void setListener(final OnItemClickListener onItemClickListener) {

        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // follows later moves in the adapter.
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }


}
