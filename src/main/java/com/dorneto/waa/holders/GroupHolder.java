/*
 * Binds one group card. setData first sets the join button from membership, admin and privacy,
 * then renders the description as HTML and loads the cover image with Glide. It also shows the
 * status with a member count, and finally setListener wires the card and the button to one shared
 * callback. Both clicks report the same position and flag, so the receiver tells them apart by the
 * clicked view.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.widgets.CustomTextView;

public class GroupHolder extends RecyclerView.ViewHolder {
    private Button btnJoin;
    private TextView txtName;
    private ViewGroup layoutRoot;
    private ImageView imgProfile;
    private TextView txtDescription;
    private CustomTextView txtMembersCount;


    public GroupHolder(@NonNull View itemView) {
        super(itemView);
        btnJoin = itemView.findViewById(R.id.btn_join);
        txtName = itemView.findViewById(R.id.txt_name);
        layoutRoot = (ViewGroup) itemView.findViewById(R.id.layout_root);
        imgProfile = itemView.findViewById(R.id.img_group);
        txtDescription = itemView.findViewById(R.id.txt_description);
        txtMembersCount = itemView.findViewById(R.id.txt_members_count);
    }

    public void setData(Group groups, final OnItemClickListener onItemClickListener) {
        boolean isHasJoin = groups.getGroupSection().isHasJoin();

        // Visibility is reset first because holders are recycled; without it, a button hidden for
        // an admin or private row would stay hidden on the next group bound here.
        btnJoin.setVisibility(View.VISIBLE);
        Log.e("isMember",""+groups.getIs_member());
        // Members see "Leave" unless they are admins, whose button is hidden. Non-members see
        // "Join", but the button is hidden when the status is exactly "private".
        if (groups.getIs_member() == 1){
            if(groups.getIsAdmin() == 1){
                btnJoin.setVisibility(View.GONE);
            }
            else {
                btnJoin.setText("Leave");
                btnJoin.setVisibility(View.VISIBLE);
            }
        }else{
            if (groups.getStatus().equals("private")){
                btnJoin.setVisibility(View.GONE);
            }
            btnJoin.setText("Join");
        }

        txtName.setText(groups.getName());
        txtDescription.setText(groups.getDescription());
        // The description is set raw and then read back for rewriting. An escaped apostrophe
        // (backslash before the quote) becomes a plain apostrophe, and newlines become <br>,
        // because HTML parsing would otherwise collapse them into spaces.
        if (txtDescription.getText().toString().contains("'")) {
            String editTxtDescription = txtDescription.getText().toString().replaceAll("\\\\'", "'");
            String newTxtDescription = editTxtDescription.replaceAll("\\n","<br>");
            txtDescription.setText(Html.fromHtml(newTxtDescription));
        }
        else if (txtDescription.getText().toString().contains("\n")){
            String newTxtDescription = txtDescription.getText().toString().replaceAll("\\n","<br>");
            txtDescription.setText(Html.fromHtml(newTxtDescription));

        } else {
            txtDescription.setText(Html.fromHtml(txtDescription.getText().toString()));
        }
        // An empty link skips the load and leaves the image view as it was. Otherwise
        // "?bcp_cover=" is appended once, so "a/b.png" becomes "a/b.png?bcp_cover=", and a link
        // already ending with it is left unchanged.
        if (!groups.getProfileLink().isEmpty()) {
            String profileLink = groups.getProfileLink();
            if (!profileLink.endsWith("?bcp_cover=")) {
                profileLink = profileLink + "?bcp_cover=";
            }
            Glide.with(itemView.getContext())
                    .load(profileLink)
                    .apply(new RequestOptions().placeholder(R.drawable.layout_placeholder))
                    .into(imgProfile);
        }

        String status = groups.getStatus();
        // Only the first letter is upper-cased, which needs a non-empty status. "private" with 3
        // members shows "Private  |  3 members", while a count of exactly 1 uses the singular
        // "member".
        status = status.substring(0, 1).toUpperCase() + status.substring(1);
        if(groups.getMembersCount()==1)
        {
            txtMembersCount.setText(status+"  |  "+groups.getMembersCount()+" member");
        }else{
            txtMembersCount.setText(status+"  |  "+groups.getMembersCount()+" members");
        }

        setListener(onItemClickListener);
    }

    public void setListener(final OnItemClickListener onItemClickListener) {
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }

}
