/*
 * Binds one filter row that shows either a topic or a company. setData fills the topic view and
 * hides the company view, and setDataCompany does the reverse. selectedItem and deselectItem swap
 * the border drawable and text colour to mark selection; the flag "topic" picks the topic view,
 * and any other value picks the company view. Taps on either view go to the OnItemClickListener
 * with the adapter position.
 */
package com.dorneto.waa.holders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Company;
import com.dorneto.waa.models.Topic;

public class ArticleFilterTopicHolder extends RecyclerView.ViewHolder {

    private TextView topicName;
    private TextView companyName;



    public ArticleFilterTopicHolder(@NonNull View itemView) {
        super(itemView);

        topicName = itemView.findViewById(R.id.topicItem);
        companyName = itemView.findViewById(R.id.companyItem);
    }


    public void setData(Topic topic, OnItemClickListener itemClickListener){
        topicName.setText(topic.getName());
        companyName.setVisibility(View.GONE);
        setListener(itemClickListener);

    }
    /**
     * equals is called on the literal, so a null flag does not throw and falls through to the
     * company branch.
     */
    public void selectedItem(String flag){
        if("topic".equals(flag)) {
            topicName.setBackgroundResource(R.drawable.sel_highlight_layout_border);
            topicName.setTextColor(itemView.getResources().getColor(R.color.colorAccent));
        }
        else {
            companyName.setBackgroundResource(R.drawable.sel_highlight_layout_border);
            companyName.setTextColor(itemView.getResources().getColor(R.color.colorAccent));
        }
    }
    public void deselectItem(String flag){
        if("topic".equals(flag)) {
            topicName.setBackgroundResource(R.drawable.sel_layout_border);
            topicName.setTextColor(itemView.getResources().getColor(R.color.grey));
        }
        else {
            companyName.setBackgroundResource(R.drawable.sel_layout_border);

            companyName.setTextColor(itemView.getResources().getColor(R.color.grey));
        }
    }

    public void setDataCompany(Company company, OnItemClickListener itemClickListener){
        companyName.setText(company.getName());
        topicName.setVisibility(View.GONE);
        setListener(itemClickListener);

    }


    /**
     * Both views get the same forwarding listener, but a view set to GONE takes no taps, so only
     * the visible one reports clicks.
     */
    private void setListener(OnItemClickListener onItemClickListener){
        topicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }

}
