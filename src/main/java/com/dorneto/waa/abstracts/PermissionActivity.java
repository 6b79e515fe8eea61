package com.dorneto.waa.abstracts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Base for screens that read media or use the camera. Storage is asked for when the screen opens,
 * the camera when checkPermission runs; a camera grant then reaches permissionGranted.
 */
public abstract class PermissionActivity extends BaseActivity {
    private static final int REQUEST_READ_STORAGE = 110;
    private static final int REQUEST_CAMERA = 120;
    private View view;

    /**
     * The view a denied-permission message is shown on.
     */
    public void setView(View view) {
        this.view = view;
    }

    public void requestReadStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /**
     * Called once the camera may be used. Subclasses start the capture after calling super.
     */
    protected void permissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionDenied();
                return;
            }
        }
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0) permissionGranted();
    }

    private void permissionDenied() {
        String message = "Permission is needed to add photos and videos.";
        if (view != null) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        else showToastWhite(message);
    }
}
