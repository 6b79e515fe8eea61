/*
 * Holds the show-more row. setData only delegates to setListener, which forwards taps on the text
 * to the listener with the row's current adapter position and false.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;

public class ShowMoreHolder extends RecyclerView.ViewHolder {
    private TextView txtShowMore;
    public ShowMoreHolder(@NonNull View itemView) {
        super(itemView);
        txtShowMore = itemView.findViewById(R.id.txt_show_more);
    }

    public void setData(OnItemClickListener onItemClickListener) {
        setListener(onItemClickListener);
    }

    /**
     * Public, so a caller can rebind without setData. Each call replaces the text view's previous
     * click listener.
     */
    public void setListener (final OnItemClickListener onItemClickListener) {
        txtShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }
}
