/*
 * A floating action button with a public mutable int index, starting at 0, that other code can set
 * and read.
 */
package com.dorneto.waa.custom;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

public class QuickFabView extends FloatingActionButton {
    public int index = 0;
    public QuickFabView(Context context) {
        super(context);
    }

    public QuickFabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickFabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
