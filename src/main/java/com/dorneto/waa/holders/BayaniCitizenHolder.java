/*
 * Binds a RecyclerView row for a BayaniCitizen, though only the click listener is attached: the
 * model is not read and txtName is not filled. A tap anywhere on layout_root reports the tapped
 * view and the holder's adapter position, with false as the third argument, to the supplied
 * OnItemClickListener.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.BayaniCitizen;

public class BayaniCitizenHolder extends RecyclerView.ViewHolder {

    private View layoutRoot;
    private TextView txtName;

    public BayaniCitizenHolder(@NonNull View itemView) {
        super(itemView);

        txtName = itemView.findViewById(R.id.txt_title);

        layoutRoot = itemView.findViewById(R.id.layout_root);
    }

    public void setData(BayaniCitizen bayaniCitizen, OnItemClickListener onItemClickListener) {
        setListener(onItemClickListener);
    }

    public void setListener(final OnItemClickListener onItemClickListener) {
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows moves made after binding. It
                // can be RecyclerView.NO_POSITION if the item has been removed.
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }
}
