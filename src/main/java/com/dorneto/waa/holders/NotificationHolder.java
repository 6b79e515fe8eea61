/*
 * Binds a Notification into a RecyclerView row: the sender name, the sender avatar loaded by
 * Glide, a readable date, and a background tint that marks new items. setData rewrites both text
 * colors and the background on each bind. setListener then connects the whole row and the more
 * button to one OnItemClickListener.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Notification;

public class NotificationHolder extends RecyclerView.ViewHolder {

    private TextView txtDetails;
    private ImageView imgProfile;
    private ImageView imgMore;
    private ViewGroup notificationLayout;
    private TextView txtDate;
    private Context context;

    public NotificationHolder(@NonNull View itemView) {
        super(itemView);
        txtDetails = itemView.findViewById(R.id.txt_details);
        imgProfile = itemView.findViewById(R.id.img_profile);
        imgMore = itemView.findViewById(R.id.btn_more);
        txtDate = itemView.findViewById(R.id.txt_date);
        context = itemView.getContext();
        notificationLayout = itemView.findViewById(R.id.layout_top);
    }

    public void setData(Notification mNotification, final OnItemClickListener itemClickListener) {
        txtDetails.setText(mNotification.getName());
        // The avatar shows a placeholder while loading. On failure, or after a 30000 ms timeout,
        // it shows the not-available drawable instead; the image is center-cropped to fill the
        // view.
        Glide.with(context)
                .load(mNotification.getSenderAvatarUrl())
                .apply((new RequestOptions()
                        .placeholder(R.drawable.layout_placeholder)
                        .error(R.drawable.content_not_available)
                        .timeout(30000)).centerCrop()
                        )
                .into(imgProfile);
        // Every "T" becomes a space before formatting, so a value shaped like YYYY-MM-DDThh:mm:ss
        // reaches Utils.getReadableDate as YYYY-MM-DD hh:mm:ss.
        String date = mNotification.getDate().replaceAll("T", " ");
        String readableDate = Utils.getReadableDate(date);
        txtDate.setText(readableDate);

        txtDetails.setTextColor(Color.parseColor("#000000"));
        txtDate.setTextColor(Color.parseColor("#000000"));
        // An isNew of exactly 1 gets the light blue background; any other value, including 0, gets
        // white. Both branches set a color, so a recycled row never keeps the previous item's
        // tint.
        if (mNotification.getIsNew() == 1){
            notificationLayout.setBackgroundColor(Color.parseColor("#edf2fa"));
        }else{
            notificationLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        Log.e("itemss", ":content:"+mNotification.getName() + "::date:"+txtDate.getText() + "::"+mNotification.getIsNew());
        setListener(itemClickListener);
    }

    /**
     * Both views send identical arguments, with the position read at click time. The receiver must
     * inspect the view to tell a row tap from the more button.
     */
    private void setListener(final OnItemClickListener itemClickListener) {
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
