/*
 * Binds a community search result: name, description, admin badge, a "Status  |  N members" line
 * and an avatar. The join button is hidden on every bind, although its text is still set from the
 * membership flags. setListener runs at the end of each bind and captures that bind's
 * SearchCommunityInfo. A tap on the row then opens the item only for a public community or when
 * the user is a member; the button forwards taps unconditionally.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.SearchCommunityInfo;
import com.dorneto.waa.widgets.CustomTextView;
import com.dorneto.waa.widgets.CustomTextViewBold;

import io.reactivex.annotations.NonNull;

public class SearchCommunityHolder extends RecyclerView.ViewHolder {

    private Context context;
    CustomTextViewBold group_name,group_admin;
    CustomTextView group_description,txtMembersCount;
    RelativeLayout community_layout;
    ImageView group_img;
    Button btn_join;

    public SearchCommunityHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();
        group_name = itemView.findViewById(R.id.txt_name);
        group_description = itemView.findViewById(R.id.txt_description);
        community_layout = itemView.findViewById(R.id.layout_root);
        group_img = itemView.findViewById(R.id.img_group);
        btn_join = itemView.findViewById(R.id.btn_join);
        txtMembersCount = itemView.findViewById(R.id.txt_members_count);
        group_admin = itemView.findViewById(R.id.txt_admin);
    }


    public void setData(SearchCommunityInfo searchCommunity, OnItemClickListener onItemClickListener){
        group_name.setText(searchCommunity.getName());
        group_description.setText(searchCommunity.getDescription());
        // Hidden on every bind; setting its text below does not make it visible.
        btn_join.setVisibility(View.GONE);

        Log.e("currentUserrr", "::" + searchCommunity.getCurrentUserId());

        // Membership and admin are int flags, and only the value 1 counts as true. An admin member
        // gets the badge, a plain member gets "leave", and a non-member never sees the badge.
        if (searchCommunity.getIs_member() ==1) {
            if(searchCommunity.getIs_admin()==1) {
                group_admin.setVisibility(View.VISIBLE);
            }
            else {
                btn_join.setText("leave");
                group_admin.setVisibility(View.GONE);
            }
        } else {
            group_admin.setVisibility(View.GONE);
            if (!searchCommunity.getStatus().equals("public")) {
                btn_join.setText("join");
            } else {
                btn_join.setText("join");
            }
        }

        // Upper-cases the first character of the status, so "private" becomes "Private". Status
        // must be non-null and at least one character long, or substring(0,1) throws.
        String strStatus = searchCommunity.getStatus().substring(0,1).toUpperCase() +searchCommunity.getStatus().substring(1);

        // Only exactly 1 uses the singular, so 0 gives "Public  |  0 members" and 1 gives "Public
        // |  1 member".
        if(searchCommunity.getMembersCount()==1)
            txtMembersCount.setText(strStatus+"  |  "+searchCommunity.getMembersCount()+" member");
        else
            txtMembersCount.setText(strStatus+"  |  "+searchCommunity.getMembersCount()+" members");

        // A null or empty URL shows the default article image.
        if(!TextUtils.isEmpty(searchCommunity.getAvatar_url())) {
            group_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(searchCommunity.getAvatar_url()).apply(new RequestOptions().placeholder(R.drawable.layout_placeholder)).into(group_img);
        } else {
            // Clearing cancels any Glide request still pending for this recycled view, so an
            // earlier avatar cannot load over the default image.
            Glide.with(context).clear(group_img);
            group_img.setImageResource(R.drawable.img_article_default);
        }

        setListener(onItemClickListener,searchCommunity);
    }


    public void setListener(final OnItemClickListener onItemClickListener, SearchCommunityInfo searchCommunity){

        community_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check ignores case, so "PUBLIC" counts as public here. The join-text branch
                // in setData uses exact equals.
                if(searchCommunity.getStatus().equalsIgnoreCase("public")){
                    onItemClickListener.onClick(view, getAdapterPosition(), false);
                }else {
                    // A tap on a non-public community by a non-member does nothing.
                    if(searchCommunity.getIs_member()==1) {
                        onItemClickListener.onClick(view, getAdapterPosition(), false);
                    }
                }
            }
        });

        btn_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The join button sends the same callback and position as the row, so the receiver
                // must tell them apart by the view passed in.
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });


    }
}
