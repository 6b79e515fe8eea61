/*
 * A reaction button made of an icon and a label, which init inflates from view_reaction_emoji_icon
 * in every constructor. index and smileyId are plain values that callers tag the view with, and
 * both start at 0. isReacted records whether the reaction is chosen, and react() repaints the icon
 * and label from it.
 */
package com.dorneto.waa.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorneto.waa.R;

public class ReactionView extends RelativeLayout {
    private TextView txtLabel;
    private ImageView imgIcon;
    private int index;
    private int smileyId;
    private boolean isReacted = false;

    public ReactionView(Context context) {
        super(context);
        init();
    }

    public ReactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReactionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        index = 0;
        smileyId = 0;
        inflate(getContext(), R.layout.view_reaction_emoji_icon, this);
        txtLabel = findViewById(R.id.txt_icon_label);
        imgIcon = findViewById(R.id.img_icon);
    }

    public TextView getTxtLabel() {
        return txtLabel;
    }

    public ImageView getImgIcon() {
        return imgIcon;
    }

    public int getIndex() {
        return index;
    }

    public int getSmileyId() {
        return smileyId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSmileyId(int smileyId) {
        this.smileyId = smileyId;
    }

    /**
     * Reads isReacted without changing it, so setReacted must be called first. When reacted, the
     * icon gets a transparent colour filter and the label uses iconColor. When not reacted, both
     * the icon and the label turn grey.
     */
    public void react() {
        int background = isReacted? ContextCompat.getColor(getContext(), android.R.color.transparent): ContextCompat.getColor(getContext(), R.color.grey);
        int textColor = isReacted? ContextCompat.getColor(getContext(), R.color.iconColor): ContextCompat.getColor(getContext(), R.color.grey);
        txtLabel.setTextColor(textColor);
        imgIcon.setColorFilter(background);
    }

    public boolean isReacted() {
        return isReacted;
    }

    public void setReacted(boolean reacted) {
        isReacted = reacted;
    }
}
