/*
 * Sorts each click into a single or double click by comparing its time with the previous click.
 */
package com.dorneto.waa.listener;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_TIME_DELTA = 300;//milliseconds

    long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click is single. Clicks at 1000 and 1250 ms
        // differ by 250, under 300, so the second one is double.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA){
            onDoubleClick(v);
        }else{
            onSingleClick(v);
        }
        lastClickTime = clickTime;
    }


    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);

}
