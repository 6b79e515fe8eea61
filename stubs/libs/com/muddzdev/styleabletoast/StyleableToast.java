// Small replacement for StyleableToast (not served): the Builder calls the app makes, shown as a coloured Toast.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {

    public static class Builder {

        private final Context context;
        private String text;
        private int length = Toast.LENGTH_SHORT;
        private int textColor;
        private int backgroundColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder length(int length) {
            this.length = length;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public void show() {
            float density = context.getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(24 * density);
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            view.setBackground(background);
            view.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
            Toast toast = Toast.makeText(context, text, length);
            toast.setView(view);
            toast.show();
        }
    }
}
