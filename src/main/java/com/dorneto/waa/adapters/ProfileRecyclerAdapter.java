/*
 * Shows a list that mixes SearchProfileInfo entries with placeholder entries. getItemViewType
 * picks the profile type for SearchProfileInfo and the loading type for anything else, and
 * onCreateViewHolder inflates the matching layout for that type. onBindViewHolder fills only
 * profile rows, passing along the listener given through setOnItemClickListener. updateData swaps
 * in a whole new list and redraws every row.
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
import com.dorneto.waa.holders.LoadingHolder;
import com.dorneto.waa.holders.SearchProfileHolder;
import com.dorneto.waa.models.SearchProfileInfo;

import java.util.ArrayList;

public class ProfileRecyclerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_LOADING =0;
    private final int VIEW_TYPE_PROFILE =1;
    private ArrayList profileList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * The click listener stays null until setOnItemClickListener is called, and profile rows bound
     * before that receive null.
     */
    public ProfileRecyclerAdapter(Context context , ArrayList<Object> profileList){
        this.profileList = profileList;
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_LOADING:
                View loadingView = LayoutInflater.from(context).inflate(R.layout.row_loading, parent, false);
                return new LoadingHolder(loadingView);
            case VIEW_TYPE_PROFILE:
                View view = LayoutInflater.from(context).inflate(R.layout.search_profile_content, parent, false);
                return new SearchProfileHolder(view);
            default:
                // getItemViewType returns only 0 or 1, so the adapter's own view types never reach
                // this branch.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows show a fixed layout and need no data, so they are skipped.
        if (holder.getItemViewType() ==VIEW_TYPE_PROFILE){
            SearchProfileHolder searchProfileHolder = (SearchProfileHolder)holder;
            // The cast holds because this view type is assigned only to SearchProfileInfo entries.
            searchProfileHolder.setData((SearchProfileInfo) profileList.get(position), onItemClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a SearchProfileInfo gets the loading view type.
        return (profileList.get(position) instanceof SearchProfileInfo) ? VIEW_TYPE_PROFILE : VIEW_TYPE_LOADING;

    }

    @Override
    public int getItemCount() {
        return profileList.size();
    }
    /**
     * The listener reaches holders only through setData at bind time, so it should be set before
     * rows are bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
        System.out.println("profileeeeeeee");
    }
    /**
     * Stores the caller's list reference itself, so later changes to that list show up on the next
     * bind.
     */
    public void updateData(ArrayList<Object> arrayList){
        this.profileList = arrayList;
        notifyDataSetChanged();
    }
}
