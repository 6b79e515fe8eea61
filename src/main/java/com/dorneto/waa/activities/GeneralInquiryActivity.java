/*
 * Sends a two-field general inquiry through a contact-page form. submitReport checks that both
 * fields have text, and builds a ContactPageFormInput from three items: the two fields plus the
 * current user's email. It disables the send button and calls apiHelper.submitReport. The Apollo
 * callback either restores the button with an error message or calls dismiss. dismiss shows a
 * success toast and finishes the activity.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class GeneralInquiryActivity extends BaseActivity {
    /**
     * These fixed ids tell the server which form the inquiry fills and which fields the two inputs
     * belong to.
     */
    private int formId = 2;
    private int fieldId1 = 9;
    private int fieldId2 = 10;

    private EditText etField1, etField2;
    private Button btnSend;
    private TextView error, error2;
    private CharSequence sendLabel;

    @Override
    public void iniData() {
        super.iniData();

        this.hasBack = true;
        this.viewTitle = "General Inquiry";
        this.hasTitle = true;
        this.iniFilter();
    }

    @Override
    public void iniViews() {
        super.iniViews();

        this.btnSend = (Button) findViewById(R.id.btn_send);
        this.etField1 = (EditText) findViewById(R.id.et_field1);
        this.etField2 = (EditText) findViewById(R.id.et_field2);
        this.error = (TextView) findViewById(R.id.error);
        this.error2 = (TextView) findViewById(R.id.error2);
        this.btnSend.setOnClickListener(this);

    }
    private void submitReport() {
        String field1 = this.etField1.getText().toString();
        String field2 = this.etField2.getText().toString();

        // matches("") is true only for the empty string, so text of only spaces counts as filled.
        // Both fields must pass before anything is sent.
        if(!(field1.matches("") || field2.matches(""))){
            this.etField1.setCompoundDrawables(null, null, null, null);
            this.etField2.setCompoundDrawables(null, null, null, null);
            this.error.setVisibility(View.GONE);
            this.error2.setVisibility(View.GONE);

            final ContactPageFormItemMetaInput formItemMetaInputf1 = ContactPageFormItemMetaInput.builder().field_id(this.fieldId1).value(field1).build();
            final ContactPageFormItemMetaInput formItemMetaInputf2 = ContactPageFormItemMetaInput.builder().field_id(this.fieldId2).value(field2).build();
            // The user's email is sent as a third item under a fixed field id, so the user never
            // types it.
            final ContactPageFormItemMetaInput formItemMetaInputf3 = ContactPageFormItemMetaInput.builder().field_id(104).value(currentUser.getEmailAddress()).build();

            final List<ContactPageFormItemMetaInput> itemMeta = new ArrayList<>();
            itemMeta.add(formItemMetaInputf1);
            itemMeta.add(formItemMetaInputf2);
            itemMeta.add(formItemMetaInputf3);

            final ContactPageFormInput formInput = ContactPageFormInput.builder().user_id(currentUser.getId()).form_id(this.formId).item_meta(itemMeta).build();

            // The button is disabled and dimmed while the request runs, which blocks a second
            // submission. Its label is saved first so restoreSend can put it back.
            this.btnSend.setEnabled(false);
            this.btnSend.setAlpha(0.5f);
            this.sendLabel = this.btnSend.getText();
            this.btnSend.setText("SENDING...");


            apiHelper.submitReport(formInput, callback);

        } else if(field1.matches("")){
            showToastWhite("Please fill out the form.");
        } else if(field2.matches("")){
            showToastWhite("Please fill out the form.");
        }
    }

    /**
     * Both the error reply and a transport failure use the same restoreSend call and message. Only
     * a clean reply reaches dismiss.
     */
    private ApolloCall.Callback<SubmitContactPage.Data> callback = new ApolloCall.Callback<SubmitContactPage.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SubmitContactPage.Data> response) {
            if (response.hasErrors()) {
                restoreSend(btnSend, sendLabel, "Unable to submit your inquiry. Please try again.");
                return;
            }
            dismiss();
        }
        @Override
        public void onFailure(@Nonnull ApolloException e) {
            restoreSend(btnSend, sendLabel, "Unable to submit your inquiry. Please try again.");
        }
    };

    /**
     * The toast is posted to the UI thread, since this runs from the Apollo callback. finish is
     * called directly.
     */
    private void dismiss(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastWhite("You've successfully submitted an inquiry.");
            }
        });
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.btn_send:
                submitReport();
                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_general_inquiry;
    }
}
