/*
 * Collects a report's seven text fields and an optional photo and video. It stores them on the
 * host BayanihanCornerActivity and then calls that activity's uploadSend. onActivityResult writes
 * the picked media paths straight to the activity, so they are in place before submit runs, and
 * each media button shows the chosen file's name. Submit checks only the text fields, not the
 * media.
 */
package com.dorneto.waa.fragments.subgroup;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseFragment;
import com.dorneto.waa.activities.BayanihanCornerActivity;
import com.dorneto.waa.helpers.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The Bayanihan Corner report form: fills the activity's report fields and picked media paths,
 * then sends them with the activity's uploadSend.
 */
public class BayanihanSub1Fragment extends BaseFragment {

    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_VIDEO = 3;

    /**
     * The host must be a BayanihanCornerActivity; the cast in iniViews fails otherwise.
     */
    private BayanihanCornerActivity activity;
    private EditText etLocation, etCompany, etDetails, etConcern, etSummary, etDate, etTime;
    private Button btnPhoto, btnVideo, btnSubmit;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_bayanihan_sub1;
    }

    @Override
    public void iniViews() {
        activity = (BayanihanCornerActivity) getActivity();
        // The picked media are read as files.
        activity.requestReadStoragePermission();
        etLocation = mainView.findViewById(R.id.et_location);
        etCompany = mainView.findViewById(R.id.et_company);
        etDetails = mainView.findViewById(R.id.et_details);
        etConcern = mainView.findViewById(R.id.et_concern);
        etSummary = mainView.findViewById(R.id.et_summary);
        etDate = mainView.findViewById(R.id.et_date);
        etTime = mainView.findViewById(R.id.et_time);
        btnPhoto = mainView.findViewById(R.id.btn_photo);
        btnVideo = mainView.findViewById(R.id.btn_video);
        btnSubmit = mainView.findViewById(R.id.btn_submit);
        btnPhoto.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker allows one image, which matches onActivityResult reading only the first
            // entry of "images".
            case R.id.btn_photo:
                // Started from the fragment so the result comes back to it.
                startActivityForResult(new Intent(context, AlbumSelectActivity.class).putExtra("limit", 1), REQUEST_IMAGE);
                break;
            case R.id.btn_video:
                // The video comes from the system media store, so the result is a content Uri that
                // FileUtils turns into a file.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_VIDEO);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Every field must contain non-blank text. For example, a date of only spaces stops the
        // submit. The values are then stored untrimmed.
        EditText[] fields = {etLocation, etCompany, etDetails, etConcern, etSummary, etDate, etTime};
        for (EditText field : fields) {
            if (field.getText().toString().trim().equals("")) {
                activity.showToastWhite("Please fill out the form.");
                return;
            }
        }
        activity.location = etLocation.getText().toString();
        activity.company = etCompany.getText().toString();
        activity.details = etDetails.getText().toString();
        activity.concern = etConcern.getText().toString();
        activity.summaryOfConcern = etSummary.getText().toString();
        activity.date = etDate.getText().toString();
        activity.time = etTime.getText().toString();

        // Disabled so a second tap cannot send the report again.
        btnSubmit.setEnabled(false);
        btnSubmit.setText("SENDING...");
        activity.uploadSend();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves any earlier choice in place.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            activity.imageFilePath = images.get(0).path;
            btnPhoto.setText(new File(activity.imageFilePath).getName());
        } else if (requestCode == REQUEST_VIDEO && data.getData() != null) {
            // Stored as an absolute path, the same form as the image path.
            activity.videoFilePath = FileUtils.getFile(context, data.getData()).getAbsolutePath();
            btnVideo.setText(new File(activity.videoFilePath).getName());
        }
    }
}
