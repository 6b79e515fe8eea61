/*
 * Binds an Events item to a card row that shows a title cut to 43 characters, the location, the
 * start date formatted several ways through Utils, a time range and a thumbnail. The thumbnail
 * comes from Glide, or a default image is used when none is set. setData attaches the click
 * listener before filling any view, and a tap on layout_root reports the adapter position to the
 * listener. Several looked-up views, such as the counts, txtShared, txtRead and txtContent, are
 * not filled here.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Events;

public class EventsHolder extends RecyclerView.ViewHolder {

    private Context context;
    private TextView txtMonth;
    private TextView txtDay;
    private View layoutRoot;
    private TextView txtTitle;
    private TextView txtShared;
    private TextView txtDate;
    private TextView txtRead;
    private ImageView imgMedia;
    private TextView txtReactions;
    private TextView txtComments;
    private TextView txtShares;
    private TextView txtContent;
    private TextView txtLocation, txtTime;

    public EventsHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();

        layoutRoot = itemView.findViewById(R.id.layout_root);
        txtTitle = itemView.findViewById(R.id.txt_title);
        txtShared = itemView.findViewById(R.id.txt_shared);
        txtDate = itemView.findViewById(R.id.txt_date);
        txtRead = itemView.findViewById(R.id.txt_read);
        imgMedia = itemView.findViewById(R.id.img_media);
        txtReactions = itemView.findViewById(R.id.txt_react_count);
        txtComments = itemView.findViewById(R.id.txt_comment_count);
        txtShares = itemView.findViewById(R.id.txt_share_count);
        txtContent = itemView.findViewById(R.id.txt_content);
        txtLocation = itemView.findViewById(R.id.txt_location);
        txtMonth = itemView.findViewById(R.id.txt_month);
        txtDay = itemView.findViewById(R.id.txt_day);
        txtTime = itemView.findViewById(R.id.txt_time);
    }

    public void setData(Events events, OnItemClickListener onItemClickListener) {
        setListener(onItemClickListener);

        // Html.fromHtml followed by toString strips tags and entities down to plain text.
        txtTitle.setText(Html.fromHtml(events.getTitle()).toString());

        // For example, a 50-character title becomes its first 43 characters plus "...", 46
        // characters in all.
        if (txtTitle.getText().toString().length() > 43) {
            txtTitle.setText(txtTitle.getText().toString().substring(0, 43) + "...");
        }

        events.getContent();

        txtLocation.setText(events.getLocation());

        System.out.println("event.getFeatured_banner() : "+events.getFeatured_banner());

        // The start date must be non-null, because replaceAll on the next line would throw
        // otherwise.
        String dateStart = events.getStartDate();

        // Every T in the string becomes a space, which turns a date-T-time stamp into a date,
        // space, time form before the Utils formatters read it.
        dateStart = dateStart.replaceAll("T", " ");

        System.out.println("date : " + dateStart);

        String date = Utils.getReadableArticleDateFormat(dateStart);

        txtDate.setText(date);

        txtMonth.setText(Utils.getReadableMonth(dateStart).toUpperCase());
        txtDay.setText(Utils.getReadableDay(dateStart));

        // This call receives the raw start date with its T kept, while the calls above receive the
        // converted dateStart.
        String time = Utils.getReadableTime(events.getStartDate());
        if (events.getEndDate() != null) {
            // When an end date exists, the label reads as the start time, then " - ", then the end
            // date from getReadableDate.
            time += " - " + Utils.getReadableDate(events.getEndDate());
        }
        txtTime.setText(time);

        // Glide runs only when a thumbnail is set; it loads the thumbnail, resized to 450x330.
        // Otherwise the default article image is shown.
        if (!TextUtils.isEmpty(events.getFeatured_thumbnail())) {

            RequestOptions requestOptions = new RequestOptions()
                    .override(450, 330);
            Glide.with(context)
                    .load(events.getFeatured_thumbnail())
                    .apply(requestOptions)
                    .into(imgMedia);

        } else {
            // Clearing cancels any pending load for a recycled row before the default drawable is
            // set, so a late image cannot replace it.
            Glide.with(context).clear(imgMedia);
            imgMedia.setImageResource(R.drawable.img_article_default);
        }
    }

    public void setListener(final OnItemClickListener onItemClickListener) {
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }
}
