/*
 * Binds a post or comment-activity search result: HTML content, author name, a type label, a
 * reformatted date and a Glide avatar. The content gets the same apostrophe unescaping and
 * newline-to-<br> handling as comment rows before Html.fromHtml. No spans are applied, so hashtags
 * stay plain text. Two root layouts, a RelativeLayout and a LinearLayout, both forward taps to the
 * same OnItemClickListener with the adapter position read at tap time.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.SearchPostInfo;
import com.dorneto.waa.widgets.CustomTextView;
import com.dorneto.waa.widgets.CustomTextViewBold;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.reactivex.annotations.NonNull;

public class SearchPostHolder extends RecyclerView.ViewHolder {

    private Context context;
    private CustomTextView content_txt,txt_date, txt_type;
    private CustomTextViewBold name_txt;
    private CustomTextView react_count_txt;
    private CircularImageView profile_imgView;
    RelativeLayout post_mainLayout;
    LinearLayout post_linearMainLayout;
    RelativeLayout view_loading;
    private ImageView back_img;


    public SearchPostHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();

        content_txt = itemView.findViewById(R.id.txt_content);
        name_txt = itemView.findViewById(R.id.txt_name);
        react_count_txt = itemView.findViewById(R.id.txt_react_count);
        profile_imgView = itemView.findViewById(R.id.img_profile);
        post_mainLayout = itemView.findViewById(R.id.post_mainLayout);
        post_linearMainLayout = itemView.findViewById(R.id.post_linearMainLayout);
        view_loading = itemView.findViewById(R.id.view_loading);
        back_img = itemView.findViewById(R.id.img_back);
        txt_type = itemView.findViewById(R.id.txt_type);
        txt_date = itemView.findViewById(R.id.txt_date);
    }

    public void setData(SearchPostInfo searchPostInfo, OnItemClickListener onItemClickListener){
        // A backslash before an apostrophe is removed ("don\'t" becomes "don't"), and newlines
        // become <br> so fromHtml keeps the line breaks.
        if(searchPostInfo.getContent().contains("'")){
            String rep =searchPostInfo.getContent().replaceAll("\\\\'","'");
            String after_rep = rep.replaceAll("\\n", "<br>");
            content_txt.setText(Html.fromHtml(after_rep));
        }else if(searchPostInfo.getContent().contains("\n")){
            String after_rep = searchPostInfo.getContent().replaceAll("\\n", "<br>");
            content_txt.setText(Html.fromHtml(after_rep));
        }else {
            // Content with neither an apostrophe nor a newline goes to fromHtml unchanged. Null
            // content would already have thrown at the contains call above.
            content_txt.setText(Html.fromHtml(searchPostInfo.getContent()));
        }
        name_txt.setText(searchPostInfo.getName());
        // Only "activity_comment" is labelled "Comment"; other types get the layout's "Post".
        if(searchPostInfo.getType().equals("activity_comment")){
            txt_type.setText("Comment");
        }else {
            txt_type.setText("Post");
        }
        // The "T" between date and time is replaced by a space before formatting.
        String date = Utils.getReadableDateNewFormat(searchPostInfo.getDate_recorded().replaceAll("T"," "));
        txt_date.setText(date);

        System.out.println("imageUrl: " + searchPostInfo.getAvatar_urls());
        // toString is called on the avatar value, so the model must supply a non-null one.
        Glide.with(context).load(searchPostInfo.getAvatar_urls().toString()).into(profile_imgView);
        setListener(onItemClickListener);

    }

    /**
     * Both layouts get a listener on every bind. A tap on either region reports the same position
     * through the same callback.
     */
    public void setListener(final OnItemClickListener onItemClickListener){
        post_mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
        post_linearMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
