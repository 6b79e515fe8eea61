/*
 * Shows Media items as video preview rows, each bound by a SelectedVideosHolder together with the
 * shared click listener. Rows start empty, and updateData swaps in a whole new list and redraws
 * everything.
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
import com.dorneto.waa.holders.SelectedVideosHolder;
import com.dorneto.waa.models.Media;

import java.util.ArrayList;

public class SelectedVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Media> arrayList;
    private OnItemClickListener onItemClickListener;

    public SelectedVideosAdapter(Context context, OnItemClickListener onItemClickListener){
        this.context = context;
        this.arrayList = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // No parent is passed, so the layout_ attributes on the root of preview_video are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.preview_video, null, false);

        return new SelectedVideosHolder(view);
    }

    /**
     * Only the item's link reaches the holder. Other Media fields are not used for display here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectedVideosHolder) holder).setData(arrayList.get(position).getLink(), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void updateData(ArrayList<Media> arrayList){
        // The caller's list is kept as is, so edits to it later need another notify to show.
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
