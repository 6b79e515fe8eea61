/*
 * Binds a section header row in a RecyclerView list, showing only a GroupSection's name in the
 * single text view looked up once in the constructor.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.models.GroupSection;

public class GroupSectionHolder extends RecyclerView.ViewHolder {

    private TextView txtName;

    public GroupSectionHolder(@NonNull View itemView) {
        super(itemView);
        txtName = itemView.findViewById(R.id.txt_name);
    }

    public void setData(GroupSection groupSection) {
        txtName.setText(groupSection.getName());
    }

}
