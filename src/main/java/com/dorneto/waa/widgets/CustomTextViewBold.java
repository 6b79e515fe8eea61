/*
 * A TextView whose every constructor applies the shared bold typeface from ApplicationAyala after
 * the superclass is set up, so views made from XML and from code look alike.
 */
package com.dorneto.waa.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dorneto.waa.ApplicationAyala;

public class CustomTextViewBold extends AppCompatTextView {

    public CustomTextViewBold(Context context) {
        super(context, null);

        setTypeface(ApplicationAyala.FONT_BOLD);
    }


    public CustomTextViewBold(Context context, AttributeSet attrs) {
        // A default style attribute of 0 uses no theme default style, and the setTypeface call
        // after it replaces any font the attributes set.
        super(context, attrs, 0);
        setTypeface(ApplicationAyala.FONT_BOLD);

    }

    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(ApplicationAyala.FONT_BOLD);
    }
}
