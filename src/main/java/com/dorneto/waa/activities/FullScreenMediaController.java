/*
 * A media controller that adds a full-screen toggle button in its top-end corner. setAnchorView
 * reads the host activity's "fullScreenInd" extra to label the button. A click restarts the same
 * activity with a copy of its intent that carries the opposite value, so the activity's own
 * start-up picks the layout.
 */
package com.dorneto.waa.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.MediaController;

/**
 * Media controls with a button that reopens the playing screen with "fullScreenInd" switched
 * between "y" and "n"; the screen reads that extra when it starts.
 */
public class FullScreenMediaController extends MediaController {

    private Activity activity;

    public FullScreenMediaController(Context context) {
        super(context);
        // The context must be an Activity; any other context fails this cast.
        activity = (Activity) context;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);

        // Any value other than "y", including a missing extra, counts as not full screen.
        final boolean isFullScreen = "y".equals(activity.getIntent().getStringExtra("fullScreenInd"));
        Button btnFullScreen = new Button(getContext());
        btnFullScreen.setText(isFullScreen ? "Exit full screen" : "Full screen");
        btnFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying the intent keeps its other extras, so the restarted screen opens on the
                // same media.
                Intent intent = new Intent(activity.getIntent());
                intent.putExtra("fullScreenInd", isFullScreen ? "n" : "y");
                activity.finish();
                activity.startActivity(intent);
            }
        });
        addView(btnFullScreen, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
}
