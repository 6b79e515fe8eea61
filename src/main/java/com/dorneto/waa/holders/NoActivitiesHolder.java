/*
 * Shows a NoData title in a single text row and shrinks the text for the end-of-page marker.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.NoData;

public class NoActivitiesHolder extends RecyclerView.ViewHolder {

    private TextView noMoreActivities_txt;
    private float defaultTextSizePx;
    public NoActivitiesHolder(@NonNull View itemView) {
        super(itemView);
        noMoreActivities_txt = (TextView) itemView.findViewById(R.id.noMoreActivities_txt);
        // Captures the layout's text size in pixels before any bind changes it, so it can be
        // restored later.
        defaultTextSizePx = noMoreActivities_txt.getTextSize();
    }

    public void setData(NoData mdata, final OnItemClickListener itemClickListener) {
        noMoreActivities_txt.setText(mdata.getTitle());
        // Only the exact title "End of page" is shown at 12 sp. Any other title gets the captured
        // pixel size back, because a recycled holder would otherwise keep the smaller size.
        if (mdata.getTitle().equals("End of page")){
            noMoreActivities_txt.setTextSize(12);
        } else {
            noMoreActivities_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx);
        }

        setListener(itemClickListener);
    }

    public void setListener(final OnItemClickListener itemClickListener) {
    }

}
