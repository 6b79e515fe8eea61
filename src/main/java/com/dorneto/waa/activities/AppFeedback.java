/*
 * Collects a star rating and feedback text and submits them as a contact form through
 * apiHelper.submitReport. Tapping a star sets starRating and tints the stars. Tapping send runs
 * submitReport, which checks the input, builds the form, disables btnSend and hands the form to
 * callback's request. callback then either closes the screen through dismiss or restores the
 * button and reports the problem. The survey link opens WebActivity instead.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.queries.SubmitContactPage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import type.ContactPageFormInput;
import type.ContactPageFormItemMetaInput;

/**
 * This is the App Feedback Activity
 */
public class AppFeedback extends BaseActivity {
    private TextView survey_form;
    private TextView error2;
    private EditText etField2;
    private ImageView star1, star2, star3, star4, star5;
    private Button btnSend;
    /**
     * Holds the button's label from before it became SENDING..., so restoreSend can put it back;
     * it stays null until the first submit.
     */
    private CharSequence sendText;
    /**
     * Ids sent with the submission: fieldId1 carries the star rating and fieldId2 the typed text,
     * while the email field's id is written inline in submitReport.
     */
    private int formId = 13;
    private int fieldId1 = 124;
    private int fieldId2 = 123;
    /**
     * 0 means no star has been chosen yet and blocks submitting; a star tap sets a value from 1 to
     * 5.
     */
    private int starRating = 0;

    private ApolloCall.Callback<SubmitContactPage.Data> callback = new ApolloCall.Callback<SubmitContactPage.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SubmitContactPage.Data> response) {
            // On an error response or a failure, the screen stays open, btnSend is re-enabled with
            // its text restored, and the user is told.
            if (response.hasErrors()){
                restoreSend(btnSend, sendText, "Unable to send your feedback. Please try again.");
            }else{
              dismiss();
            }
        }
        @Override
        public void onFailure(@Nonnull ApolloException e) {
            restoreSend(btnSend, sendText, "Unable to send your feedback. Please try again.");
        }
    };

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        viewTitle = "App Feedback";
        hasTitle = true;
        iniFilter();
    }

    @Override
    public void iniViews() {
        super.iniViews();
        btnSend = (Button) findViewById(R.id.btn_send);
        etField2 = (EditText) findViewById(R.id.et_field2);
        error2 = (TextView) findViewById(R.id.error2);
        survey_form = (TextView) findViewById(R.id.survey_form);
        // OR-ing in the underline flag keeps the existing paint flags, so the survey text is
        // underlined like a link without losing its other styling.
        survey_form.setPaintFlags(survey_form.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        survey_form.setOnClickListener(this);
        btnSend.setOnClickListener(this);


        // Every star and both buttons send their taps to onClick, which tells them apart by view
        // id.
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

    }

    // Submits the form to the API backend
    private void submitReport() {

        // The text is trimmed, so input made only of spaces counts as empty.
        String field2 = etField2.getText().toString().trim();

        // The rating is checked before the text, so when neither is given only the rating prompt
        // appears.
        if (starRating==0){
            showToastWhite("Please choose rating");
        }else if (field2.matches("")){
            showToastWhite("Please fill out the form.");
        }else {

            // Once the input passes, any error icon and error text still on the field are cleared.
            etField2.setCompoundDrawables(null,null,null,null);
            error2.setVisibility(View.GONE);

            // Our data that were sending
            ContactPageFormItemMetaInput contactPageFormItemMetaInput1 = ContactPageFormItemMetaInput.builder()
                    .field_id(fieldId1)
                    .value(starRating + "")
                    .build();

            ContactPageFormItemMetaInput contactPageFormItemMetaInput2 = ContactPageFormItemMetaInput.builder()
                    .field_id(fieldId2)
                    .value(field2)
                    .build();

            // The third item adds the signed-in user's email, so currentUser must be set before
            // sending, or this throws.
            ContactPageFormItemMetaInput contactPageFormItemMetaInput3 = ContactPageFormItemMetaInput.builder()
                    .field_id(125)
                    .value(currentUser.getEmailAddress())
                    .build();

            // Data list
            List<ContactPageFormItemMetaInput> items = new ArrayList<>();
            // Items are sent in the order rating, text, email, and each is tagged by its field id.
            items.add(contactPageFormItemMetaInput1);
            items.add(contactPageFormItemMetaInput2);
            items.add(contactPageFormItemMetaInput3);

            // Contact Page Form
            ContactPageFormInput contactPageFormInput = ContactPageFormInput.builder()
                    .user_id(currentUser.getId())
                    .form_id(formId)
                    .item_meta(items)
                    .build();

            // Disable Button
            btnSend.setEnabled(false);
            btnSend.setAlpha(0.5f);
            // sendText must be captured before the label changes, or restoreSend would put back
            // SENDING... instead of the original label.
            sendText = btnSend.getText();
            btnSend.setText("SENDING...");

            // Call the Api Helper method to submit the form
            apiHelper.submitReport(contactPageFormInput, callback);
        }

    }

    //open the webactivity
    public void openSurvey() {
        // Opens WebActivity with no extras, so which page it shows is decided inside WebActivity.
        startActivity(new Intent(AppFeedback.this, WebActivity.class));
    }

    // Shows the success message and closes the screen
    private void dismiss(){
        // dismiss is called from onResponse, so the toast is posted with runOnUiThread; finish
        // follows at once without waiting for that post.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastWhite("You've successfully submitted your feedback.");
            }
        });

        this.finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            // A disabled button receives no clicks, so while a submission is in flight a second
            // tap on send does not reach this case.
            case R.id.btn_send:
                submitReport();
                break;

            case R.id.survey_form:
                openSurvey();
                break;

            // Each star case sets starRating to its own number, tints that star and every star
            // before it with the accent colour in MULTIPLY mode, and clears the filter on the
            // rest. For example, tapping star3 tints stars 1 to 3 and clears 4 and 5; a later tap
            // on star2 lowers the rating to 2 and clears star3 as well.
            case R.id.star1:
                starRating = 1;
                star1.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star2.setColorFilter(null);
                star3.setColorFilter(null);
                star4.setColorFilter(null);
                star5.setColorFilter(null);
                break;

            case R.id.star2:
                starRating = 2;
                star1.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star2.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star3.setColorFilter(null);
                star4.setColorFilter(null);
                star5.setColorFilter(null);
                break;

            case R.id.star3:
                starRating = 3;
                star1.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star2.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star3.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star4.setColorFilter(null);
                star5.setColorFilter(null);
                break;

            case R.id.star4:
                starRating = 4;
                star1.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star2.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star3.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star4.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star5.setColorFilter(null);
                break;

            case R.id.star5:
                starRating = 5;
                star1.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star2.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star3.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star4.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                star5.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_app_feedback;
    }
}
