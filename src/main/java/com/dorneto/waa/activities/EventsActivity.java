/*
 * Shows one event's details from the "DATA" bundle in the intent. iniData sets the toolbar title
 * from the bundle. iniViews binds the views and then fills them in loadEventData with location,
 * title, HTML content, an optional banner image and a start date formatted by Utils.
 */
package com.dorneto.waa.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.helpers.Utils;
import com.squareup.picasso.Picasso;

public class EventsActivity extends BaseActivity {
    private ImageView imgBanner;
    TextView txtTitle, txtContent, txtDate, txtAddress, txtMonth, txtDay;







    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_events;
    }

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        hasTitle = true;
        // The "DATA" bundle and its "title" key must be present, since the value is converted with
        // toString.
        Bundle b = getIntent().getBundleExtra("DATA");
        viewTitle =  b.getSerializable("title").toString();
        iniFilter();
    }

    @Override
    public void iniViews() {
        super.iniViews();
        System.out.println("Alex 1 iniviews");

        imgBanner = (ImageView) findViewById(R.id.img_banner);
        txtTitle = (TextView) findViewById(R.id.txt_article_title);
        txtDate = (TextView) findViewById(R.id.txt_date);
        txtContent = (TextView) findViewById(R.id.txt_info);
        txtAddress = (TextView) findViewById(R.id.txt_add);
        txtMonth = (TextView) findViewById(R.id.txt_month);
        txtDay = (TextView) findViewById(R.id.txt_day);

        loadEventData();



    }

    private void loadEventData() {

        // Reads the same bundle again; "loc", "title", "content", "banner" and "start" must all be
        // present for the same reason.
        Bundle b = getIntent().getBundleExtra("DATA");

        txtAddress.setText(  b.getSerializable("loc").toString());
        txtTitle.setText(  b.getSerializable("title").toString());
        viewTitle =  b.getSerializable("title").toString();

        // Html.fromHtml renders the markup in the content string instead of showing raw tags.
        txtContent.setText(Html.fromHtml(b.getSerializable("content").toString()));

        String banner = b.getSerializable("banner").toString();


        // An empty banner skips loading; otherwise Picasso shows the placeholder until the image
        // arrives.
        if (banner != null && !banner.isEmpty())
            Picasso.get().load(banner).placeholder(R.drawable.layout_placeholder).into(imgBanner);


        // Every "T" in the start value is replaced by a space before the Utils formatters read it.
        String date = b.getSerializable("start").toString().replaceAll("T", " ");
        // Builds "<weekday>, <month> <day> at <time>" from four separate Utils calls on the same
        // date string.
        String dateText = Utils.getReadableArticleDateOfTheWeek(date) + ", " +
                Utils.getReadableMonth(date) + " " + Utils.getReadableDay(date) + " at " +
                Utils.getReadableTime(date);

        txtDate.setText(dateText);
        // Month and day are also shown apart, with the month upper-cased.
        txtMonth.setText(Utils.getReadableMonth(date).toUpperCase());
        txtDay.setText(Utils.getReadableDay(date));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
