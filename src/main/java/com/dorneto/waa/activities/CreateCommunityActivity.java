/*
 * Lets the user create a community or, when opened with a Group, edit its name, description and
 * privacy. iniData sets the mode from the intent extra, and iniViews then fills the form from that
 * group. onClick checks the name, turns the checked radio button into a status string and sends
 * either the create or the update request through apiHelper. Both callbacks pass their result to
 * saved or failed, which run on the UI thread. A response without errors sets RESULT_OK and closes
 * the screen.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.queries.CreateCommunityGroup;
import com.dorneto.waa.queries.UpdatedCommunityGroup;

import javax.annotation.Nonnull;

/**
 * Creates a community, or with a "group" extra edits that community's name, description and
 * privacy. A saved change answers RESULT_OK and closes the screen.
 */
public class CreateCommunityActivity extends BaseActivity {

    private EditText etName, etDescription;
    private RadioGroup rgPrivacy;
    /**
     * Null in create mode. It is set from the "group" extra in iniData and decides the title, the
     * prefilled fields, the button text and which request onClick sends.
     */
    private Group group;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_create_community;
    }

    @Override
    public void iniData() {
        super.iniData();
        // Read here so that the title below, iniViews and onClick all use the same value.
        group = getIntent().getParcelableExtra("group");
        hasBack = true;
        viewTitle = group == null ? "Create Community" : "Community Settings";
        hasTitle = true;
    }

    @Override
    public void iniViews() {
        super.iniViews();
        Button btnSave = (Button) findViewById(R.id.btn_save);
        etName = (EditText) findViewById(R.id.et_name);
        etDescription = (EditText) findViewById(R.id.et_description);
        rgPrivacy = (RadioGroup) findViewById(R.id.rg_privacy);
        btnSave.setOnClickListener(this);

        if (group != null) {
            etName.setText(group.getName());
            etDescription.setText(group.getDescription());
            // Only "private" and "hidden" check a button here. Any other status leaves the
            // layout's default button checked.
            if ("private".equals(group.getStatus())) {
                rgPrivacy.check(R.id.rb_private);
            } else if ("hidden".equals(group.getStatus())) {
                rgPrivacy.check(R.id.rb_hidden);
            }
            btnSave.setText("Save");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            String name = etName.getText().toString().trim();
            // The name is trimmed before this check, so a name made only of spaces is rejected.
            // The description is sent as typed, without trimming.
            if (name.equals("")) {
                showToastWhite("Please enter a community name.");
                return;
            }
            String description = etDescription.getText().toString();
            // Any checked id other than the two named buttons, including no selection, maps to
            // "public". For example, rb_hidden gives "hidden".
            String status = rgPrivacy.getCheckedRadioButtonId() == R.id.rb_private ? "private"
                    : rgPrivacy.getCheckedRadioButtonId() == R.id.rb_hidden ? "hidden" : "public";
            if (group == null) {
                apiHelper.createCommunity(currentUser.getId(), name, description, status, createCallback);
            } else {
                apiHelper.updateCommunity(group.getId(), name, description, status, updateCallback);
            }
        }
    }

    /**
     * Shows the outcome on the UI thread; success closes the screen with RESULT_OK.
     */
    private void saved(final Response<?> response, final String message) {
        // The Apollo callbacks may arrive off the main thread, so the toast, setResult and finish
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.hasErrors()) {
                    // Only the first GraphQL error's message is shown. The screen stays open so
                    // the user can try again.
                    showToastWhite(response.errors().get(0).message());
                    return;
                }
                showToastWhite(message);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void failed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastWhite("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * The create and update callbacks share saved and failed and differ only in the success text.
     */
    private ApolloCall.Callback<CreateCommunityGroup.Data> createCallback = new ApolloCall.Callback<CreateCommunityGroup.Data>() {
        @Override
        public void onResponse(@Nonnull Response<CreateCommunityGroup.Data> response) {
            saved(response, "Community created.");
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            failed();
        }
    };

    private ApolloCall.Callback<UpdatedCommunityGroup.Data> updateCallback = new ApolloCall.Callback<UpdatedCommunityGroup.Data>() {
        @Override
        public void onResponse(@Nonnull Response<UpdatedCommunityGroup.Data> response) {
            saved(response, "Community updated.");
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            failed();
        }
    };
}
