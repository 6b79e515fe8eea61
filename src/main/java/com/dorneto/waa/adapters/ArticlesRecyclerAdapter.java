/*
 * Shows search results as article rows mixed with loading rows in one RecyclerView.
 * getItemViewType decides the row kind from each entry's class, and onCreateViewHolder and
 * onBindViewHolder switch on that kind. updateData swaps in a new list and redraws everything. The
 * click listener is handed to each article holder when it is bound.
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
import com.dorneto.waa.holders.SearchArticleHolder;
import com.dorneto.waa.models.SearchArticleInfo;

import java.util.ArrayList;

public class ArticlesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_ARTICLES = 1;

    private ArrayList articleList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ArticlesRecyclerAdapter(Context context, ArrayList<Object> articleList){
        this.articleList = articleList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_LOADING:
                // Passing the parent with attachToRoot false keeps the row's layout params from
                // the parent's type. The RecyclerView itself attaches the view.
                View loadingView = LayoutInflater.from(context).inflate(R.layout.row_loading, parent, false);
                return new LoadingHolder(loadingView);
            case VIEW_TYPE_ARTICLES:
                View articlesView = LayoutInflater.from(context).inflate(R.layout.search_article_content, parent, false);
                return new SearchArticleHolder(articlesView);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            // Loading rows carry no data, so there is nothing to bind.
            case VIEW_TYPE_LOADING:
                break;
            case VIEW_TYPE_ARTICLES:
                // The cast holds because getItemViewType assigns this type only to
                // SearchArticleInfo entries.
                SearchArticleHolder searchArticleHolder = (SearchArticleHolder) holder;
                searchArticleHolder.setData((SearchArticleInfo) articleList.get(position), onItemClickListener);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only SearchArticleInfo entries map to the article row; every other object maps to the loading row.
        if (articleList.get(position) instanceof SearchArticleInfo){
            return VIEW_TYPE_ARTICLES;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference rather than copying it. Later edits to the list passed in show
     * up on the next rebind, and edits to the previous list no longer do.
     */
    public void updateData(ArrayList<Object> articleList){
        this.articleList = articleList;
        notifyDataSetChanged();
    }
}
