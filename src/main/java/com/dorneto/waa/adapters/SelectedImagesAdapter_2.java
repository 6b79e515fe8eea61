/*
 * Shows a list of plain strings, one SelectedImagesHolder_2 row each, with the shared click
 * listener passed to every row. The list is empty until updateData supplies one, and that call
 * redraws every row.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.holders.SelectedImagesHolder_2;

import java.util.ArrayList;

public class SelectedImagesAdapter_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<String> arrayList;
    private OnItemClickListener onItemClickListener;

    public SelectedImagesAdapter_2(Context context, OnItemClickListener onItemClickListener){
        this.context = context;
        this.arrayList = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating without a parent drops the root layout_ attributes of preview_image2.
        View view = LayoutInflater.from(context).inflate(R.layout.preview_image2, null, false);

        return new SelectedImagesHolder_2(view);
    }

    /**
     * The cast relies on onCreateViewHolder building only SelectedImagesHolder_2 rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectedImagesHolder_2) holder).setData(arrayList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void updateData(ArrayList<String> arrayList){
        // The list is held by reference, so the caller must call updateData again, or notify,
        // after changing it.
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
