/*
 * Binds a profile search result. It shows a full name built from the nested search user's first
 * and last names joined by one space, a secondary text view and a Glide-loaded avatar. The
 * secondary view is found by the txt_date id, and it ends every bind empty: the company text set
 * first is replaced by "" on the next line. The profile layout forwards taps with the adapter
 * position read at tap time.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.SearchProfileInfo;
import com.dorneto.waa.widgets.CustomTextView;
import com.dorneto.waa.widgets.CustomTextViewBold;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.reactivex.annotations.NonNull;

public class SearchProfileHolder extends RecyclerView.ViewHolder {

    CustomTextViewBold name_txt;
    CustomTextView company_txt;
    RelativeLayout profile_layout;
    CircularImageView profile_img;
    private Context context;

    public SearchProfileHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();
        name_txt = itemView.findViewById(R.id.txt_name);
        company_txt = itemView.findViewById(R.id.txt_date);
        profile_layout = itemView.findViewById(R.id.mainProfile_layout);
        profile_img = itemView.findViewById(R.id.img_profile);

    }

    public void setData(SearchProfileInfo searchProfileInfo, OnItemClickListener onItemClickListener){
        // Plain string concatenation, so a null first or last name would appear as the word
        // "null".
        name_txt.setText(searchProfileInfo.getSearchUser().first_name()+" "+searchProfileInfo.getSearchUser().last_name());
        company_txt.setText(searchProfileInfo.getCompany_profile());
        company_txt.setText("");
        Glide.with(context).load(searchProfileInfo.getAvatar_url()).into(profile_img);
        setListener(onItemClickListener);
    }

    /**
     * setData calls this on every bind, replacing the layout's previous listener with one for the
     * current callback.
     */
    public void setListener(final OnItemClickListener onItemClickListener){
        profile_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
