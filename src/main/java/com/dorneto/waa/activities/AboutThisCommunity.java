/*
 * Shows the name, privacy status and description of a community Group passed in the starting
 * Intent's extras under "group". iniData reads the Group and sets the toolbar flags, and iniViews
 * fills three TextViews from it, so the Group must be read before iniViews runs.
 */
package com.dorneto.waa.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.models.Group;

/**
 * About Community Activity
 */
public class AboutThisCommunity extends BaseActivity {

    private TextView communityName_txt;
    private TextView communityPrivacy_txt;
    private TextView communityDescription_txt;
    private Group group;
    private ApiHelper apiHelper;
    Bundle bundle;

    @Override
    public void iniData() {
        super.iniData();
        apiHelper = new ApiHelper(this);
        bundle = getIntent().getExtras();
        if (bundle != null){
            group = getIntent().getExtras().getParcelable("group");
        }
        hasBack = true;
        viewTitle = "About Community";
        hasTitle = true;
    }

    @Override
    public void iniViews() {
        super.iniViews();
        communityName_txt = (TextView) findViewById(R.id.communityName_txt);
        communityPrivacy_txt = (TextView) findViewById(R.id.communityPrivacy_txt);
        communityDescription_txt = (TextView) findViewById(R.id.communityDescription_txt);

        communityName_txt.setText(group.getName());
        communityDescription_txt.setText(group.getDescription());
        // Only the first letter of the status is capitalised, so "PRIVATE" and "private" both
        // become "Private".
        communityPrivacy_txt.setText(group.getStatus().substring(0, 1).toUpperCase() + group.getStatus().substring(1).toLowerCase());


        // The description is rendered as HTML, where raw newlines collapse, so each newline
        // becomes <br> first. When the text holds an apostrophe, each backslash-escaped apostrophe
        // is also unescaped, so it\'s becomes it's. Text with neither character goes to
        // Html.fromHtml unchanged.
        if (communityDescription_txt.getText().toString().contains("\'")) {
            String description = communityDescription_txt.getText().toString().replaceAll("\\\\\'", "\'").replaceAll("\\n", "<br>");
                  communityDescription_txt.setText(Html.fromHtml(description));
        }else if (communityDescription_txt.getText().toString().contains("\n")){
            String description = communityDescription_txt.getText().toString().replaceAll("\\n", "<br>");
            communityDescription_txt.setText(Html.fromHtml(description));
        } else {
            communityDescription_txt.setText(Html.fromHtml(communityDescription_txt.getText().toString()));
        }

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_about_this_community;
    }
}
