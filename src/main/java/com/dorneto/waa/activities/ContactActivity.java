/*
 * Contact menu with four buttons, each opening its own activity. iniViews registers the activity
 * as the click listener for all four, and onClick routes by view id to navHelper.
 */
package com.dorneto.waa.activities;

import android.view.View;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

public class ContactActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_contact_us;
    }

    @Override
    public void iniData() {
        super.iniData();
        // Sets the back button and title, then calls iniFilter before the views are built.
        hasBack = true;
        viewTitle = "Ask WeAreAyala";
        hasTitle = true;
        iniFilter();
    }

    @Override
    public void iniViews() {
        super.iniViews();

        View btn_general_inquiry = findViewById(R.id.btn_general_inquiry);
        View btn_technical_support = findViewById(R.id.btn_technical_support);
        View btn_bayanihan_corner = findViewById(R.id.btn_bayanihan_corner);
        View btn_app_feedback = findViewById(R.id.btn_app_feedback);

        btn_general_inquiry.setOnClickListener(this);
        btn_technical_support.setOnClickListener(this);
        btn_bayanihan_corner.setOnClickListener(this);
        btn_app_feedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; ids other than the four buttons get only that base
        // handling.
        super.onClick(v);

        switch (v.getId()){
            case R.id.btn_general_inquiry:
                navHelper.gotoAcvtity(GeneralInquiryActivity.class);
                break;
            case R.id.btn_technical_support:
                navHelper.gotoAcvtity(TechnicalSupportActivity.class);
                break;
            case R.id.btn_bayanihan_corner:
                navHelper.gotoAcvtity(BayanihanCornerActivity.class);
                break;
            case R.id.btn_app_feedback:
                navHelper.gotoAcvtity(AppFeedback.class);
                break;
        }
    }
}
