/*
 * Binds one article search result into a RecyclerView row. The constructor looks up the title,
 * content, date, image and layout views once. setData then fills them from a SearchArticleInfo and
 * calls setListener to attach the click handler. Content is rendered as HTML, the date is
 * reformatted after its "T" separator becomes a space, and the thumbnail loads through Glide with
 * the default article drawable as placeholder.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.SearchArticleInfo;
import com.dorneto.waa.widgets.CustomTextView;
import com.dorneto.waa.widgets.CustomTextViewBold;

import io.reactivex.annotations.NonNull;

public class SearchArticleHolder extends RecyclerView.ViewHolder {

    CustomTextView date_txt, content_txt;
    CustomTextViewBold title_txt;
    ImageView media_img;
    RelativeLayout article_layout;
    Context context;

    public SearchArticleHolder(@NonNull View itemView) {
        super(itemView);

        title_txt = itemView.findViewById(R.id.txt_title);
        content_txt = itemView.findViewById(R.id.txt_shared);
        date_txt = itemView.findViewById(R.id.txt_date);
        article_layout = itemView.findViewById(R.id.article_mainLayout);
        media_img = itemView.findViewById(R.id.img_media);
        context = itemView.getContext();
    }

    public void setData(SearchArticleInfo article, OnItemClickListener onItemClickListener){
        title_txt.setText(article.getPost_title());
        content_txt.setText(article.getPost_content());
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N), so
        // older devices use the single-argument form. Either way, the parsed HTML replaces the
        // plain text set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content_txt.setText(Html.fromHtml(article.getPost_content(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            content_txt.setText(Html.fromHtml(article.getPost_content()));
        }

        // The stored value has a "T" between the date and time parts; it becomes a space before
        // formatting, so "dateTtime" reaches the formatter as "date time".
        String date = Utils.getReadableArticleDateFormat(article.getPost_date().replaceAll("T"," "));
        date_txt.setText(date);

        // The placeholder shows until the thumbnail arrives. Glide is bound to the item view's
        // context.
        Glide.with(context).load(article.getThumbnail()).apply(new RequestOptions().placeholder(R.drawable.img_article_default)).into(media_img);

        setListener(onItemClickListener);
    }


    public void setListener(final OnItemClickListener onItemClickListener){
        article_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not at bind time. RecyclerView can
                // return NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
