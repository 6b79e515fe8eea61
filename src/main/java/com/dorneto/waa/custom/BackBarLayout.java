/*
 * Paints a two-tone background behind the layout's children. The whole area is filled in
 * colorPrimary, then an inset shape with a slanted left edge is filled in colorAccent. Both fills
 * happen in dispatchDraw before super.dispatchDraw, so the children are drawn on top of them.
 */
package com.dorneto.waa.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorneto.waa.R;

public class BackBarLayout extends RelativeLayout {

    public BackBarLayout(Context context) {
        super(context);
    }

    public BackBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BackBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BackBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Painting here instead of in onDraw ties the fills to child dispatch, which happens on every
     * draw of this layout.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {

        int height = canvas.getHeight();
        int width = canvas.getWidth();

        Path darkpath = new Path();

        darkpath.moveTo(0, 0);

        darkpath.lineTo(width, 0);
        darkpath.lineTo(width, height);
        darkpath.lineTo(0, height);

        darkpath.close();

        // The save/restore pair keeps each clip to its own fill. Without the restore, the next
        // fill and the children would stay clipped to this path.
        canvas.save();
        canvas.clipPath(darkpath, Region.Op.INTERSECT);
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.restore();

        Path lightpath = new Path();


        // The shape is inset 10 px from top and bottom, and its left edge slants from width/8 to
        // width/6. For a 480 by 100 canvas the corners are (60,10), (480,10), (480,90) and
        // (80,90).
        lightpath.moveTo(width / 8, 10);
        lightpath.lineTo(width, 10);
        lightpath.lineTo(width, height-10);
        lightpath.lineTo(width / 6, height-10);

        lightpath.close();

        canvas.save();
        canvas.clipPath(lightpath, Region.Op.INTERSECT);
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.restore();

        super.dispatchDraw(canvas);
    }

}
