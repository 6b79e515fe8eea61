/*
 * Binds a user row in an invite list: full name, profile photo, and an invite button whose state
 * follows invitation and membership. The invitation state is applied first and membership second,
 * so a member always ends with a disabled grey "Member" button, even if also invited. Only the
 * button is clickable, and it reports the adapter position read at tap time.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.UserSearch;

public class SearchUserHolder extends RecyclerView.ViewHolder {

    private TextView txtDetails;
    private Button btnInvite;
    private ImageView imgProfile;
    private Context context;

    public SearchUserHolder(@NonNull View itemView) {
        super(itemView);

        txtDetails = itemView.findViewById(R.id.txt_details);
        btnInvite = itemView.findViewById(R.id.btn_join);
        imgProfile = itemView.findViewById(R.id.img_profile);
        context = itemView.getContext();
    }

    public void setData(UserSearch searchUser, OnItemClickListener onItemClickListener){
        txtDetails.setText(searchUser.getFName()+" "+searchUser.getLName());

        Glide.with(context).load(searchUser.getProfilePhoto()).into(imgProfile);

        Log.d(searchUser.getName(), "ID: "+searchUser.isInvited());
        // Both branches set the enabled flag, background and text. A recycled row therefore never
        // keeps the previous user's button state.
        if(searchUser.isInvited()){
            btnInvite.setEnabled(false);
            btnInvite.setBackgroundResource(R.drawable.sel_btn_grey);
            btnInvite.setText("Invited");
        }else{
            btnInvite.setEnabled(true);
            btnInvite.setBackgroundResource(R.drawable.sel_btn_inv);
            btnInvite.setText("Invite");
        }

        // Membership is an int flag, and only 1 overrides the invite state; any other value leaves
        // the button as set above.
        if(searchUser.isMember()==1){
            btnInvite.setEnabled(false);
            btnInvite.setBackgroundResource(R.drawable.sel_btn_grey);
            btnInvite.setText("Member");
        }

        setListener(onItemClickListener);
    }


    /**
     * Private and called only from setData, so the button's listener is replaced on each bind.
     */
    private void setListener(final OnItemClickListener onItemClickListener){
        btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
