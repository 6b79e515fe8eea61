/*
 * Binds a FilterItem row: the name, an icon taken either from a remote selected_icon loaded by
 * Picasso or from a local resource, and the visibility of the check mark and icon, each driven by
 * its own flag on the item.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.models.FilterItem;
import com.squareup.picasso.Picasso;

public class FilterItemHolder extends RecyclerView.ViewHolder {

    private TextView txtName;
    private ImageView imgIcon;
    private ImageView imgCheck;
    private Context context;

    public FilterItemHolder(@NonNull View itemView) {
        super(itemView);

        txtName = itemView.findViewById(R.id.txt_name);
        imgIcon = itemView.findViewById(R.id.img_icon);
        imgCheck = itemView.findViewById(R.id.img_check);
        context = itemView.getContext();
    }

    public void setData(FilterItem filterItem) {
        txtName.setText(filterItem.getName());
        // With no selected_icon, a resource of -1 means no icon. In that case imgIcon keeps
        // whatever drawable it already held, which can be one left from a recycled row.
        if (filterItem.getSelected_icon() == null) {
            if (filterItem.getIcon() != -1) {
                imgIcon.setImageResource(filterItem.getIcon());
            }
        } else {
            Picasso.get().load(filterItem.getSelected_icon()).into(imgIcon);
        }

        // The check mark and the icon are shown or removed independently, and GONE frees their
        // space in the row.
        int visibility = filterItem.isCheck() ? View.VISIBLE : View.GONE ;
        int visibilityIcon = filterItem.isHasIcon() ? View.VISIBLE : View.GONE ;
        imgCheck.setVisibility(visibility);
        imgIcon.setVisibility(visibilityIcon);
    }
}
