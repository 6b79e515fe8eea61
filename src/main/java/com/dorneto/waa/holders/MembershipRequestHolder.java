/*
 * Binds one MembershipRequest into a RecyclerView row. setData shows the requester's full name,
 * stores the current user id, loads the requesting user's picture with Picasso and then calls
 * setListener. setListener connects the confirm button and the top layout to the shared
 * OnItemClickListener.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.MembershipRequest;
import com.squareup.picasso.Picasso;

public class MembershipRequestHolder extends RecyclerView.ViewHolder {
    private TextView txtDetails;
    private ImageView imgProfile;
    private FrameLayout btnOptions;
    private Context context;
    private Button btnConfirm;
    private RelativeLayout profile;
    private int currentUser;
    private boolean isOwner = false;
    private int userId = 0;

    public MembershipRequestHolder(@NonNull View itemView) {
        super(itemView);
        txtDetails = itemView.findViewById(R.id.txt_details);
        imgProfile = itemView.findViewById(R.id.img_profile);
        btnOptions = itemView.findViewById(R.id.img_profile_menu);
        btnConfirm = itemView.findViewById(R.id.btn_confirm);
        profile = itemView.findViewById(R.id.layout_top);
        context = itemView.getContext();
    }

    public void setData(MembershipRequest mReqData, int mCurrentUser, final OnItemClickListener itemClickListener) {
        txtDetails.setText(mReqData.getFName() + " " + mReqData.getLName());
        currentUser = mCurrentUser;
        // The picture comes from the request's nested user, not from the request's own name
        // fields.
        Picasso.get().load(mReqData.getUser().getProfileLink()).into(imgProfile);
        setListener(itemClickListener, mReqData);
    }

    /**
     * Listeners are reattached on every bind, so clicks go to the latest itemClickListener. Each
     * click reads getAdapterPosition when it happens, which can be RecyclerView.NO_POSITION during
     * updates. Both views send identical arguments, so only the clicked view tells them apart.
     */
    private void setListener(final OnItemClickListener itemClickListener, MembershipRequest mReqData) {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
