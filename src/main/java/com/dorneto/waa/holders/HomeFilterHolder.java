/*
 * Drives the filter header row of a home list. setData attaches one shared click callback to the
 * two tab labels and the three filter options. setSelected restyles them from a HomeFilter's
 * chosen tab and filter. The two calls are independent, so styling can be refreshed without
 * rewiring listeners, and the callback receives the clicked view, which is how the five targets
 * are told apart.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.HomeFilter;

public class HomeFilterHolder extends RecyclerView.ViewHolder {
    private ViewGroup layoutFilter;
    private TextView txtShowMe;
    private TextView txtHome;
    private ViewGroup layoutFilterOpt;
    private TextView txtFollowing;
    private TextView txtCompany;
    private TextView txtTopic;
    /**
     * Kept from the item view so setSelected can resolve color resources.
     */
    private Context context;

    public HomeFilterHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        layoutFilter = itemView.findViewById(R.id.layout_filter);
        layoutFilterOpt = itemView.findViewById(R.id.layout_filter_opt);
        txtShowMe = itemView.findViewById(R.id.txt_show_me);
        txtHome = itemView.findViewById(R.id.txt_home);
        txtFollowing = itemView.findViewById(R.id.txt_following);
        txtCompany = itemView.findViewById(R.id.txt_company);
        txtTopic = itemView.findViewById(R.id.txt_topic);
    }

    public void setData(OnItemClickListener clickListener) {
        setOnclickListener(txtShowMe, clickListener);
        setOnclickListener(txtHome, clickListener);
        setOnclickListener(txtCompany, clickListener);
        setOnclickListener(txtTopic, clickListener);
        setOnclickListener(txtFollowing, clickListener);
    }

    public void setSelected(HomeFilter filter) {
        int tab = filter.getSelectedTab();
        int selectedFilter = filter.getSelectedFilter();

        // Tab 0 hides the filter options and colors the home label dark; tab 1 colors the show-me
        // label dark; a label whose tab is not chosen is grey. Filters 1, 2 and 3 map to
        // following, company and topic: the chosen option gets white text and the selected state,
        // and the rest get dark text. For tab 1 and filter 2, the options show, show-me is dark,
        // home is grey, and company alone is white and selected; filter 0 selects none.
        int showOpt = tab == 0 ? View.GONE : View.VISIBLE;
        int textColorHome = (tab == 0) ? ContextCompat.getColor(context, R.color.colorPrimaryDark) : ContextCompat.getColor(context, R.color.grey);
        int textColorMe = (tab == 1) ? ContextCompat.getColor(context, R.color.colorPrimaryDark) : ContextCompat.getColor(context, R.color.grey);
        int textColorFollowing = (selectedFilter == 1) ? ContextCompat.getColor(context, android.R.color.white) : ContextCompat.getColor(context, R.color.colorPrimaryDark);
        int textColorCompany = (selectedFilter == 2) ? ContextCompat.getColor(context, android.R.color.white) : ContextCompat.getColor(context, R.color.colorPrimaryDark);
        int textColorTopic = (selectedFilter == 3) ? ContextCompat.getColor(context, android.R.color.white) : ContextCompat.getColor(context, R.color.colorPrimaryDark);

        layoutFilterOpt.setVisibility(showOpt);
        txtHome.setTextColor(textColorHome);
        txtShowMe.setTextColor(textColorMe);
        txtFollowing.setSelected(selectedFilter == 1);
        txtCompany.setSelected(selectedFilter == 2);
        txtTopic.setSelected(selectedFilter == 3);
        txtFollowing.setTextColor(textColorFollowing);
        txtCompany.setTextColor(textColorCompany);
        txtTopic.setTextColor(textColorTopic);
    }

    private void setOnclickListener(View view, final OnItemClickListener onItemClickListener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects the holder's current adapter
                // position, and the third argument is always false here.
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }

}
