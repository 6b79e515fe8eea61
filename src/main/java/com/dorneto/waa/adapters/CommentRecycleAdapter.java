/*
 * Shows search comment rows in a RecyclerView, one SearchCommentHolder per entry. Every position
 * reports the same view type, so onCreateViewHolder always inflates a post row, and
 * onBindViewHolder casts each entry to SearchCOmmentInfo. It passes both the item click listener
 * and the text click listener to the holder. updateData replaces the backing list and rebinds all
 * rows.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.holders.SearchCommentHolder;
import com.dorneto.waa.models.SearchCOmmentInfo;
import com.dorneto.waa.models.User;

import java.util.ArrayList;

public class CommentRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type this adapter produces. onCreateViewHolder and onBindViewHolder match on
     * this value.
     */
    private final int VIEW_TYPE_SEARCH_COMMENT = 29;
    private ArrayList<Object> arrayList;
    private User user;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private float screenWdith;
    boolean isCommunityAdmin = false;
    boolean isSearchPage = false;
    private User currentAuthor;
    private OnTextClickListener onTextClickListener;


    public CommentRecycleAdapter(Context context, ArrayList<Object> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SEARCH_COMMENT:
                System.out.println("Dana search comment RecyclerAdapter");
                View viewSearchComment = LayoutInflater.from(context).inflate(R.layout.row_post, parent, false);
                return new SearchCommentHolder(viewSearchComment);
        }
        // Reached only for a view type other than VIEW_TYPE_SEARCH_COMMENT, which getItemViewType
        // never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_SEARCH_COMMENT:
                System.out.println("Dana search comment VIEW_TYPE_SEARCH_COMMENT");


                SearchCommentHolder searchCommentHolder = (SearchCommentHolder) holder;
                // Both listeners are read at bind time. Set them before the list is shown, or rows
                // already bound keep the old references until they are bound again.
                searchCommentHolder.setData((SearchCOmmentInfo) this.arrayList.get(position), onItemClickListener,onTextClickListener);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {

        // Each entry is given this single type regardless of its class, so every entry in the list
        // must be a SearchCOmmentInfo or the cast in onBindViewHolder fails.
        return VIEW_TYPE_SEARCH_COMMENT;

    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Swaps the list reference and redraws every row. The adapter does not copy the list, so later
     * edits to it by the caller are read on the next bind.
     */
    public void updateData(ArrayList<Object> arrayList) {
        Log.e("updateDataa", ":::");
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    public void setSearchPage(boolean searchPage) {
        isSearchPage = searchPage;
    }

    /**
     * This only stores the listener. Rows see it the next time they are bound.
     */
    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
        System.out.println("COMMENT Recycle Adapter");
    }
}
