/*
 * Highlights one tab slot behind the layout's children with a slanted band in colorPrimary that
 * leans right toward the bottom. The public index field picks the band and tabCount sets the slot
 * width. Both are read on every draw, so a new value shows only once the view redraws. The band is
 * filled before super.dispatchDraw, so children are drawn over it.
 */
package com.dorneto.waa.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorneto.waa.R;

@SuppressWarnings("ALL")
public class DiagonalLayout extends LinearLayout {

    public DiagonalLayout(Context context) {
        super(context);
    }

    public DiagonalLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiagonalLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DiagonalLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Values 0 to 3 pick fixed bands. Any other value, including negatives and values past the tab
     * count, falls to the final branch.
     */
    public int index = 0;
    public int tabCount = 5;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Band k spans slot k, moved left by width/30 at the top and right by width/20 at the
        // bottom. All of this is integer division, so width 500 with tabCount 5 gives slot 100,
        // top shift 16 and bottom shift 25.
        int height = canvas.getHeight();
        int width = canvas.getWidth();

        Path darkpath = new Path();

        // Band 0 starts at x = 0. At width 500 its top edge ends at 84 and its bottom edge at 125.
        if (index == 0){

            darkpath.moveTo(0, 0);

            darkpath.lineTo((width/ tabCount)-(width/30), 0);
            darkpath.lineTo((width/ tabCount)+(width/20), height);
            darkpath.lineTo(0, height);

            darkpath.close();

            // The clip is saved and restored so the band's shape does not clip the children drawn
            // afterward.
            canvas.save();
            canvas.clipPath(darkpath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.restore();

        }else if (index == 1){

            // At width 500 this band runs 84 to 184 at the top and 125 to 225 at the bottom, so
            // its left edge lines up with the right edge of band 0.
            Path lightpath = new Path();


            lightpath.moveTo((width/ tabCount)-(width/30), 0);
            lightpath.lineTo((width/ tabCount)*2-(width/30), 0);
            lightpath.lineTo((width/ tabCount)*2+(width/20), height);
            lightpath.lineTo((width/ tabCount)+(width/20), height);

            lightpath.close();

            canvas.save();
            canvas.clipPath(lightpath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.restore();

        }else if (index == 2){

            // At width 500 this band covers 184 to 284 at the top and 225 to 325 at the bottom.
            Path lightpath = new Path();


            lightpath.moveTo((width/ tabCount)*2-(width/30), 0);
            lightpath.lineTo((width/ tabCount)*3-(width/30), 0);
            lightpath.lineTo((width/ tabCount)*3+(width/20), height);
            lightpath.lineTo((width/ tabCount)*2+(width/20), height);

            lightpath.close();

            canvas.save();
            canvas.clipPath(lightpath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.restore();

        }else if (index == 3){

            Path lightpath = new Path();


            lightpath.moveTo((width/ tabCount)*3-(width/30), 0);
            lightpath.lineTo((width/ tabCount)*4-(width/30), 0);
            lightpath.lineTo((width/ tabCount)*4+(width/20), height);
            lightpath.lineTo((width/ tabCount)*3+(width/20), height);

            lightpath.close();

            canvas.save();
            canvas.clipPath(lightpath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.restore();
        }else{

            // The final band runs to the right edge, so at width 500 it covers 384 to 500 on top
            // and 425 to 500 below. Its multiplier is fixed at 4, so it starts at the fourth slot
            // boundary whatever tabCount is.
            Path lightpath = new Path();


            lightpath.moveTo((width/ tabCount)*4-(width/30), 0);
            lightpath.lineTo(width, 0);
            lightpath.lineTo(width, height);
            lightpath.lineTo((width/ tabCount)*4+(width/20), height);

            lightpath.close();

            canvas.save();
            canvas.clipPath(lightpath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.restore();

        }



        super.dispatchDraw(canvas);
    }
}
