/*
 * Collects a technical report from two fixed pick lists and a free-text field, and sends it as a
 * contact form through apiHelper.submitReport. A tap on the send button calls submitReport, which
 * checks the text, builds one ContactPageFormItemMetaInput per answer plus the user's email, locks
 * the button and starts the request. The shared callback then either shows a toast and finishes
 * the screen, or goes through onSendFailed, which clears isLoading and hands the saved button
 * label to restoreSend. isLoading and sendLabel are the state shared by the click, the send and
 * the failure path.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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

public class TechnicalSupportActivity extends BaseActivity {

    /**
     * Ids sent in the request: formId picks the form, fieldId1 tags the source choice, fieldId2
     * the page choice and fieldId3 the free text.
     */
    private int formId = 9, fieldId1 = 85, fieldId2 = 87, fieldId3 = 86;
    /**
     * Set true when a send starts and cleared when the send fails, so while a send runs, later
     * taps on the button are ignored.
     */
    private boolean isLoading = false;
    /**
     * Button text saved just before it becomes "SENDING...", so the failure path can pass the
     * original label to restoreSend.
     */
    private CharSequence sendLabel;
    private EditText etField3;
    private Button btnSend;
    private Spinner spinner, details_spinner;
    private TextView error, error2, error3;
    /**
     * Choices for the first spinner. submitReport reads the chosen string back by the spinner's
     * position, so this array and the adapter built from it must stay in the same order.
     */
    String[] source = {
            "Mobile App - Android",
            "Mobile App - IOS",
            "Others"
    };
    /**
     * Choices for the details spinner, read back by position in the same way as source.
     */
    String[] details_list = {
            "Login Page",
            "Home Page/Wall feed",
            "What's Up Articles",
            "Ayala Citizenship - Community",
            "Ask WeAreAyala - General Inquiry",
            "Elastic Search",
            "Notification Dashboard",
            "Others"
    };

    @Override
    public void iniData() {
        super.iniData();

        hasBack = true;
        viewTitle = "Technical Support";
        hasTitle = true;

        iniFilter();
    }

    @Override
    public void iniViews() {
        super.iniViews();
        btnSend = findViewById(R.id.btn_send);
        etField3 = findViewById(R.id.et_field3);
        error = findViewById(R.id.error);
        error2 = findViewById(R.id.error2);
        error3 = findViewById(R.id.error3);
        // Clicks on the send button reach this activity's onClick, which checks isLoading before
        // sending.
        btnSend.setOnClickListener(this);

        spinner = (Spinner) findViewById(R.id.spinner1);
        details_spinner = findViewById(R.id.details_spinner);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, source);
        spinner.setAdapter(spinnerArrayAdapter);

        ArrayAdapter<String> details_spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, details_list);
        details_spinner.setAdapter(details_spinnerArrayAdapter);
    }

    /**
     * Success path: the toast is posted through runOnUiThread, then the activity finishes.
     */
    private void dismiss() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastWhite("You've successfully submitted a technical report.");
            }
        });
        finish();
    }

    private void onSendFailed() {
        isLoading = false;
        restoreSend(btnSend, sendLabel, "Unable to submit the report. Please try again.");
    }

    /**
     * Reads both spinner choices and the text. If the text is empty, a toast asks the user to fill
     * out the form and nothing is sent.
     */
    private void submitReport() {
        String selectedSource = source[spinner.getSelectedItemPosition()];
        String selectedPage = details_list[details_spinner.getSelectedItemPosition()];

        String others_detail = etField3.getText().toString();

        System.out.println("Spinner value : " + selectedSource);
        System.out.println("Details Spinner value : " + selectedPage);

        if (selectedPage.matches("")) {
            showToastWhite("Please fill out the form.");
        } else if (others_detail.matches("")) {
            showToastWhite("Please fill out the form.");
        } else {
            // The inputs passed, so the error markers on the text field are cleared before the
            // request starts.
            etField3.setCompoundDrawables(null, null, null, null);
            error2.setVisibility(View.GONE);
            error3.setVisibility(View.GONE);
            isLoading = true;

            ContactPageFormItemMetaInput sourceInput = ContactPageFormItemMetaInput.builder().field_id(fieldId1).value(selectedSource).build();
            ContactPageFormItemMetaInput pageInput = ContactPageFormItemMetaInput.builder().field_id(fieldId2).value(selectedPage).build();
            ContactPageFormItemMetaInput textInput = ContactPageFormItemMetaInput.builder().field_id(fieldId3).value(others_detail).build();

            // The fourth item carries the current user's email under a literal field id. The list
            // goes out in the order source, page, text, email.
            ContactPageFormItemMetaInput emailPageInput = ContactPageFormItemMetaInput.builder().field_id(102).value(currentUser.getEmailAddress()).build();

            List<ContactPageFormItemMetaInput> itemMetaInputs = new ArrayList<>();

            itemMetaInputs.add(sourceInput);
            itemMetaInputs.add(pageInput);
            itemMetaInputs.add(textInput);
            itemMetaInputs.add(emailPageInput);

            ContactPageFormInput formInput = ContactPageFormInput.builder()
                    .user_id(currentUser.getId()).form_id(formId).item_meta(itemMetaInputs).build();

            // While the request runs, the button is disabled and dimmed to half opacity. Its label
            // is saved before the text changes so it can be restored later.
            btnSend.setEnabled(false);
            btnSend.setAlpha(0.5f);
            sendLabel = btnSend.getText();
            btnSend.setText("SENDING...");

            // The result arrives later in callback; submitReport returns without waiting for it.
            apiHelper.submitReport(formInput, callback);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Only the send button is handled here, and only when no send is in progress.
        if(view.getId() == R.id.btn_send){
            if(!isLoading){
                submitReport();
            }
        }
    }



    /**
     * On success the user sees a toast and the screen closes. A response with errors or a failure
     * shows a message and lets the user send again.
     */
    private ApolloCall.Callback<SubmitContactPage.Data> callback = new ApolloCall.Callback<SubmitContactPage.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SubmitContactPage.Data> response) {
            if(response.hasErrors()) {
                onSendFailed();
                return;
            }
            dismiss();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            onSendFailed();
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_technical_support;
    }
}
