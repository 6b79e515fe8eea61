/*
 * Lets the user pick a report reason from a fixed list and type a free-text message, then sends
 * both through apiHelper.createReport with the current user's id and the post id taken from the
 * launching intent. A tap on the send button runs submitReport only while no request is pending:
 * isLoading and the disabled, dimmed button keep a second submit from starting. The Apollo
 * callback ends the flow. A clean response shows a confirmation toast and closes the screen.
 * GraphQL errors or a transport failure clear the flag and hand the button back through
 * restoreSend with its saved label.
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
import com.dorneto.waa.queries.ReportPost;

import javax.annotation.Nonnull;

public class ReportActivity extends BaseActivity {

    private Button btnSend;
    private TextView error;
    private TextView error2;
    private EditText etField3;
    private Spinner spinner;
    private int formId = 9;
    private int fieldId1 = 85;
    private int fieldId2 = 87;
    private int fieldId3 = 86;
    private boolean isLoading = false;
    private CharSequence sendLabel;

    /**
     * Order matters: submitReport maps the spinner's selected position straight into this array,
     * and the same array feeds the spinner adapter, so the two always agree.
     */
    String[] source = {
            "False News",
            "Harrasment",
            "Hate Speech",
            "Nudity",
            "Spam",
            "Suicide or Self-Injury",
            "Terrorism",
            "Unathorized Sales",
            "Violence",
            "Others",
    };

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        viewTitle = "Report Post";
        hasTitle = true;
        iniFilter();
    }

    @Override
    public void iniViews() {
        super.iniViews();
        btnSend = (Button) findViewById(R.id.btn_send);
        etField3 = findViewById(R.id.et_field3);
        error = findViewById(R.id.error);
        error2 = findViewById(R.id.error2);
        btnSend.setOnClickListener(this);
        spinner = (Spinner) findViewById(R.id.spinner1);

        // Each entry of source becomes one spinner row in the same order, so position n shows
        // source[n].
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, source);
        spinner.setAdapter(adapter);
    }

    /**
     * The toast is posted to the UI thread because Apollo callbacks may run on a background
     * thread; finish is called right after posting, without waiting for the toast.
     */
    private void dismiss() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastWhite("You've successfully submitted a report.");
            }
        });
        finish();
    }

    /**
     * Clears isLoading so onClick accepts the send button again, and passes the label saved in
     * submitReport so restoreSend can put it back along with the error message.
     */
    private void resetSending() {
        isLoading = false;
        restoreSend(btnSend, sendLabel, "Could not submit the report. Please try again.");
    }

    private ApolloCall.Callback<ReportPost.Data> callback = new ApolloCall.Callback<ReportPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<ReportPost.Data> response) {
            // On GraphQL errors the screen stays open so the report can be sent again.
            if (response.hasErrors()) {
                resetSending();
                return;
            }
            dismiss();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            resetSending();
        }
    };

    private void submitReport() {
        String field1 = source[spinner.getSelectedItemPosition()];
        String field3 = etField3.getText().toString();
        System.out.println("Spinner value : " + field1);

        // matches("") is true only for an empty string, so both fields must hold text. When field3
        // is empty, only a toast is shown and isLoading stays false, so the user can fix the text
        // and tap again at once.
        if (!field1.matches("") && !field3.matches("")) {

            etField3.setCompoundDrawables(null, null, null, null);
            error2.setVisibility(View.GONE);
            isLoading = true;

            btnSend.setEnabled(false);
            btnSend.setAlpha(0.5f);
            // The current label is saved before it is overwritten with "SENDING...", so
            // resetSending can restore it after a failure.
            sendLabel = btnSend.getText();
            btnSend.setText("SENDING...");

            // The post id comes from the "postid" int extra; getExtras is dereferenced directly,
            // so the screen must be started with extras present.
            int postId = getIntent().getExtras().getInt("postid");

            System.out.println("currentUser.getId() : " + currentUser.getId());
            System.out.println("postId : " + postId);
            System.out.println("field1 : " + field1);
            System.out.println("field3 : " + field3);

            apiHelper.createReport(currentUser.getId(), postId, field1, field3, callback);
        } else {
            if (field3.matches("")) {
                showToastWhite("Please fill out the form.");

            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Taps that arrive while a report request is pending are ignored.
        if (view.getId() == R.id.btn_send) {
            if (!isLoading) {
                submitReport();
            }

        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_report;
    }

}
