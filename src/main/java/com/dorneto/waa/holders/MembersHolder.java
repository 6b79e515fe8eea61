/*
 * Binds one group member to a list row: full name, avatar and a role label of "Admin" or "Member"
 * derived from the admin flag, status flag and user title. setData fills the views and then wires
 * a tap on the top layout to the shared OnItemClickListener. The options button is hidden on every
 * bind.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Members;

public class MembersHolder extends RecyclerView.ViewHolder {

    private TextView txtDetails;
    private TextView txtUserStatus;
    private TextView txtStatus;
    private ImageView imgProfile;
    private FrameLayout btnOptions;
    private Context context;
    private RelativeLayout profile;
    private boolean isOwner = false;
    private String adminStatus;
    private int userId = 0;
    private int currentUser;

    public MembersHolder(@NonNull View itemView) {
        super(itemView);
        txtDetails = itemView.findViewById(R.id.txt_details);
        txtUserStatus = itemView.findViewById(R.id.txt_user_status);
        txtStatus = itemView.findViewById(R.id.txt_status);
        imgProfile = itemView.findViewById(R.id.img_profile);
        btnOptions = itemView.findViewById(R.id.img_profile_menu);
        profile = itemView.findViewById(R.id.layout_top);
        context = itemView.getContext();
    }

    public void setData(Members mData, int current, OnItemClickListener itemClickListener ) {
        txtDetails.setText(mData.getFName() + " " + mData.getLName());
        Log.e("CURRENT USER",current+"");
        this.currentUser = current;
        // An admin flag of 1 with title "Group Admin" gives "Admin" and sets isOwner. Otherwise a
        // status of 1 with title "Group Mod" also gives "Admin". Any other member gets "Member",
        // isOwner false and userId from the member's user. getUserTitle() is only dereferenced
        // when the admin flag or the status is 1, and must be non-null then.
        if(mData.getAdmin()==1 && mData.getUserTitle().equals("Group Admin")){
            txtUserStatus.setText("Admin");
            if(mData.getUserTitle().equals("Group Admin")){
                isOwner = true;
            }
            adminStatus = "Group Admin";
        }
        else if(mData.getStatus()==1 && mData.getUserTitle().equals("Group Mod")){
            txtUserStatus.setText("Admin");
            if(mData.getUserTitle().equals("Group Admin")){
                isOwner = true;
            }
            adminStatus = "Group Mod";
        }
        else{
            adminStatus = "Member";
            isOwner = false;
            txtUserStatus.setText("Member");
            userId = mData.getUser().getId();
            Log.e("USER ID",""+userId);
        }


        // mData.getUser() must be non-null here for every member, not only in the Member branch.
        Glide.with(context)
                .load(mData.getUser().getProfileLink())
                .into(imgProfile);

        setListener(itemClickListener, mData);
    }

    private void setListener(OnItemClickListener onItemClickListener, Members item) {

        // Hiding btnOptions on every bind means this holder never shows the options button. A tap
        // on the top layout forwards the adapter position read at tap time, with false.
        btnOptions.setVisibility(View.GONE);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

    }
}
