/*
 * Shows community search results and loading rows in one RecyclerView. getItemViewType picks the
 * row kind from each entry's class, and onCreateViewHolder and onBindViewHolder branch on that
 * kind. updateData replaces the backing list and refreshes all rows. The click listener is handed
 * to each community holder during binding.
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
import com.dorneto.waa.holders.SearchCommunityHolder;
import com.dorneto.waa.models.SearchCommunityInfo;

import java.util.ArrayList;

public class CommunitiesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_COMMUNITIES = 1;

    private ArrayList communityList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CommunitiesRecyclerAdapter(Context context, ArrayList<Object> communityList){
        this.communityList = communityList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_LOADING:
                // Inflating against the parent without attaching keeps the parent's layout params
                // on the row, and the RecyclerView attaches the row later.
                View loadingView = LayoutInflater.from(context).inflate(R.layout.row_loading, parent, false);
                return new LoadingHolder(loadingView);
            case VIEW_TYPE_COMMUNITIES:
                View communitiesView = LayoutInflater.from(context).inflate(R.layout.search_community_content, parent, false);
                return new SearchCommunityHolder(communitiesView);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            // Loading rows need no data from the list.
            case VIEW_TYPE_LOADING:
                break;
            case VIEW_TYPE_COMMUNITIES:
                // Safe to cast here because only SearchCommunityInfo entries are given this view
                // type.
                SearchCommunityHolder searchCommunityHolder = (SearchCommunityHolder) holder;
                searchCommunityHolder.setData((SearchCommunityInfo) communityList.get(position), onItemClickListener);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only SearchCommunityInfo entries map to the community row; every other object maps to
        // the loading row.
        if (communityList.get(position) instanceof SearchCommunityInfo){
            return VIEW_TYPE_COMMUNITIES;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    @Override
    public int getItemCount() {
        return communityList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the caller's list by reference. After this call, only the new list is read, and
     * changes made to it later appear on the next rebind.
     */
    public void updateData(ArrayList<Object> communityList){
        this.communityList = communityList;
        notifyDataSetChanged();
    }
}
