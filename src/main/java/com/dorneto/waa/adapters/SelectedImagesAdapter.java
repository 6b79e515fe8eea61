/*
 * Shows a list of Media items. Each row is bound by a SelectedImagesHolder, which also gets the
 * shared click listener. The list starts empty and is replaced as a whole through updateData,
 * which redraws every row.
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
import com.dorneto.waa.holders.SelectedImagesHolder;
import com.dorneto.waa.models.Media;

import java.util.ArrayList;

public class SelectedImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Media> arrayList;
    private OnItemClickListener onItemClickListener;

    public SelectedImagesAdapter(Context context, OnItemClickListener onItemClickListener){
        this.context = context;
        this.arrayList = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With no parent given to inflate, the layout_ attributes on the XML root are not applied
        // to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.preview_image, null, false);

        return new SelectedImagesHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SelectedImagesHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectedImagesHolder) holder).setData(arrayList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void updateData(ArrayList<Media> arrayList){
        // The adapter keeps the caller's list, not a copy, so later edits to that list show only
        // after another notify call.
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
