/*
 * A clickable span for hashtags. It draws the text it covers in a fixed blue and, when tapped,
 * shows a short toast with the tag text minus its first character.
 */
package com.dorneto.waa.widgets;

import android.content.Context;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class HashTag extends ClickableSpan {

    Context context;
    TextPaint textPaint;

    public HashTag(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        this.textPaint = ds;

        ds.setColor(textPaint.linkColor);
        // This replaces the link color set just above, so tags are always drawn in opaque RGB 30,
        // 144, 255, whatever the theme's link color.
        ds.setARGB(255, 30, 144, 255);
    }

    @Override
    public void onClick(View widget) {
        TextView tv = (TextView) widget;
        Spanned s = (Spanned) tv.getText();
        // Adding 1 to the start skips the leading character, so a span over "#fun" yields "fun".
        // The widget's text must be Spanned, or the cast fails.
        String hashTag = s.subSequence(s.getSpanStart(this)+1,
                s.getSpanEnd(this)).toString();
        Toast.makeText(this.context, String.format("Tag : %s",
                hashTag),
                Toast.LENGTH_SHORT).show();
    }
}
