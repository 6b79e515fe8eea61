/*
 * Shows a list of Topic entries as filter rows with a single highlighted position. The caller
 * supplies the list and a click listener, then calls selectItem. selectItem stores the position
 * and rebinds all rows, and onBindViewHolder selects the row at that position and deselects all
 * others.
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
import com.dorneto.waa.holders.ArticleFilterTopicHolder;
import com.dorneto.waa.models.Topic;

import java.util.ArrayList;

public class ArticlesFilterTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_TOPIC = 0;

    private ArrayList arrayList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * onBindViewHolder compares this against the row position. With the starting value 9999, no
     * row of a list shorter than 10000 entries is drawn as selected.
     */
    int selectedItem = 9999;

    public ArticlesFilterTopicAdapter(Context context, ArrayList<Object> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_TOPIC:
                // Inflating with a null root discards the row layout's own layout params, so the
                // RecyclerView's layout manager applies its defaults.
                View topic = LayoutInflater.from(context).inflate(R.layout.row_article_topic_filter, null);
                return  new ArticleFilterTopicHolder(topic);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case VIEW_TYPE_TOPIC:
                ArticleFilterTopicHolder articleFilterTopicHolder = (ArticleFilterTopicHolder) holder;
                 // The listener is read at bind time. A listener set after rows are bound reaches
                 // a row only when that row is bound again.
                 articleFilterTopicHolder.setData((Topic) this.arrayList.get(position), onItemClickListener);
                 // Both branches run on every bind so that a recycled holder never carries over
                 // the previous row's highlight.
                 if (selectedItem == position){
                     articleFilterTopicHolder.selectedItem("topic");
                 } else {
                     articleFilterTopicHolder.deselectItem("topic");
                 }
                break;
        }
    }

    public void selectItem(int selectedItem){
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size() ;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.arrayList.get(position) instanceof Topic){
            return VIEW_TYPE_TOPIC;
        } else {
            return -1;
        }

    }
}
