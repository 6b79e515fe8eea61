/*
 * Holds the progress spinner shown in a list row while more items load; it has no binding logic.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.dorneto.waa.R;

public class LoadingHolder extends RecyclerView.ViewHolder {

    private ProgressBar progressBar;

    public LoadingHolder(@NonNull View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progress_loading);
    }
}
