/*
 * Lists string tags in preview_survey rows, each bound by a SurveyTagAdapterHolder that receives
 * the shared click listener. The adapter starts empty, and updateData replaces the whole list and
 * refreshes every row.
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
import com.dorneto.waa.holders.SurveyTagAdapterHolder;

import java.util.ArrayList;

public class SurveyTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<String> arrayList;
    private OnItemClickListener onItemClickListener;

    public SurveyTagAdapter(Context context, OnItemClickListener onItemClickListener){
        this.context = context;
        this.arrayList = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with a null parent means the root layout_ attributes in preview_survey are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.preview_survey, null, false);

        return new SurveyTagAdapterHolder(view);
    }

    /**
     * The cast holds only because onCreateViewHolder returns SurveyTagAdapterHolder for every view
     * type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SurveyTagAdapterHolder) holder).setData(arrayList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void updateData(ArrayList<String> arrayList){
        // The list is stored by reference, not copied.
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
