/*
 * A clickable text span that draws in the paint's link color without an underline. When tapped, it
 * passes its stored position, click type and text to the OnTextClickListener it was built with.
 */
package com.dorneto.waa.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnTextClickListener;

public class SpecialClickableSpan extends ClickableSpan {

    String text;
    OnTextClickListener textClickListener;
    TextClickType textClickType;
    int position;

    public SpecialClickableSpan(int position, String text, OnTextClickListener textClickListener, TextClickType textClickType) {
        this.text = text;
        this.textClickListener = textClickListener;
        this.textClickType = textClickType;
        this.position = position;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ds.linkColor);
        // Turns off the underline that ClickableSpan's default draw state turns on, so only the
        // link color remains.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        textClickListener.onClick(position, textClickType, text);
    }

}
