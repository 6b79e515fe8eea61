/*
 * Binds a ReactionUser into a RecyclerView row: the user's full name, the user's profile picture
 * loaded by Picasso, and an icon for the reaction chosen by smiley id. The whole row forwards
 * clicks to one OnItemClickListener.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.ReactionUser;
import com.dorneto.waa.widgets.CustomTextViewBold;
import com.squareup.picasso.Picasso;

public class ReactionHolder extends RecyclerView.ViewHolder {

    private View layoutRoot;
    private CustomTextViewBold txtName;
    private ImageView imgProfile;
    private ImageView imgReact;
    private Context context;

    public ReactionHolder(@NonNull View itemView) {
        super(itemView);
        layoutRoot = itemView.findViewById(R.id.layout_root);
        txtName = itemView.findViewById(R.id.txt_name);
        imgProfile = itemView.findViewById(R.id.img_profile);
        // The reaction icon is the view with id btn_close.
        imgReact = itemView.findViewById(R.id.btn_close);
        context = itemView.getContext();
    }

    public void setData(ReactionUser reactionUser, final OnItemClickListener itemClickListener) {
        txtName.setText(reactionUser.getUser().getFName() + " " + reactionUser.getUser().getLName());
        Picasso.get().load(reactionUser.getUser().getProfileLink()).into(imgProfile);

        // Tint and drawable are cleared first because holders are recycled. Without this, an
        // unmatched id would still show the previous row's icon.
        imgReact.clearColorFilter();
        // Only ids 1, 2, 4, 5, 7 and 9 map to an icon. Any other id leaves the icon empty.
        imgReact.setImageDrawable(null);
        int smileyId = reactionUser.getSmileyId();

        // These are separate if statements rather than else-if, but since the ids are distinct, at
        // most one branch sets the icon. For example, id 4 shows the sad drawable.
        if (smileyId == 1) {
            imgReact.setImageResource(R.drawable.waa_like);
        }
        if (smileyId == 2) {
            imgReact.setImageResource(R.drawable.waa_love);
        }
        if (smileyId == 4) {
            imgReact.setImageResource(R.drawable.waa_sad);
        }
        if (smileyId == 5) {
            imgReact.setImageResource(R.drawable.waa_angry);
        }
        if (smileyId == 7) {
            imgReact.setImageResource(R.drawable.waa_wow);
        }
        if (smileyId == 9) {
            imgReact.setImageResource(R.drawable.waa_haha);
        }

        setListener(itemClickListener);
    }

    public void setListener(final OnItemClickListener itemClickListener) {
        // The row root reports getAdapterPosition at click time, so a row that has moved reports
        // its current position.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }

}
