/*
 * Binds a DialogMenuItem to a menu row: the item's name and icon resource are set, the icon is
 * hidden when the item has none, and both icon and text are tinted with R.color.iconColor.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.models.DialogMenuItem;

public class DialogMenuHolder extends RecyclerView.ViewHolder {

    private TextView txtName;
    private ImageView imgIcon;

    public DialogMenuHolder(@NonNull View itemView) {
        super(itemView);

        txtName = itemView.findViewById(R.id.txt_menu);
        imgIcon = itemView.findViewById(R.id.img_icon);
    }

    public void setData(DialogMenuItem dialogMenuItem) {
        txtName.setText(dialogMenuItem.getName());
        // The icon resource is set even when the icon is about to be hidden.
        imgIcon.setImageResource(dialogMenuItem.getIcon());

        int visibility = dialogMenuItem.isHasIcon() ? View.VISIBLE : View.GONE;
        imgIcon.setVisibility(visibility);
        imgIcon.setColorFilter(itemView.getContext().getResources().getColor(R.color.iconColor));
        txtName.setTextColor(itemView.getContext().getResources().getColor(R.color.iconColor));
    }
}
