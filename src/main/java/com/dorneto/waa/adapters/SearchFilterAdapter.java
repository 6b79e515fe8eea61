/*
 * Backs a list of User rows that can be narrowed by a text query. The constructor points the full
 * list and the displayed list at the same list. getView reads only the displayed list. The Filter
 * from getFilter builds a new displayed list from the full one and swaps it in. An optional
 * FilterListeners gets the size and contents of each result before the rows are redrawn.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.models.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SearchFilterAdapter extends BaseAdapter implements Filterable {

    private String TAG = "SearchFilterAdapter";
    private Context context;
    private ArrayList<User> mOriginalValues; // Original Values
    private ArrayList<User> mDisplayedValues;    // Values to be displayed
    private FilterListeners filterListeners;

    public SearchFilterAdapter(Context context, ArrayList<User> mOriginalValues) {
        this.context = context;
        // Both fields hold the caller's list, so until a filter runs the adapter shows and counts
        // exactly that list.
        this.mOriginalValues = mOriginalValues;
        this.mDisplayedValues = mOriginalValues;
    }

    public void setFilterListeners(FilterListeners filterListeners) {
        this.filterListeners = filterListeners;
    }

    @Override
    public int getCount() {
        return mDisplayedValues.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row arrives still bound to an earlier user, so every field below is reset on
        // each call, not only when a new row is inflated.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_post_user, parent, false);
        }


        ImageView img_profile = (ImageView) convertView.findViewById(R.id.img_profile);
        TextView txt_name = (TextView) convertView.findViewById(R.id.txt_name);
        TextView txt_date = (TextView) convertView.findViewById(R.id.txt_date);

        User user = mDisplayedValues.get(position);

        // An empty link cancels any Picasso load still pending for this reused ImageView. Without
        // the cancel, a download finishing for the row's earlier user could replace the
        // placeholder.
        if (!user.getProfileLink().matches("")){
            Picasso.get().load(user.getProfileLink()).placeholder(R.drawable.layout_placeholder)
                    .into(img_profile);
        } else {
            Picasso.get().cancelRequest(img_profile);
            img_profile.setImageResource(R.drawable.layout_placeholder);
        }

        txt_name.setText(user.getName());
        txt_date.setText("Description: "+user.getName());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android's Filter calls this on the UI thread after performFiltering has returned
                // on a worker thread. The result list replaces the displayed list as a whole.
                mDisplayedValues = (ArrayList<User>) results.values; // has the filtered values
                // Listeners hear only when both a result and a listener exist, and the count
                // always comes before the list.
                if (mDisplayedValues != null && filterListeners != null){

                    filterListeners.filteringFinished(mDisplayedValues.size());
                    filterListeners.filteredList(mDisplayedValues);
                }
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filteredResults = new FilterResults();
                final ArrayList<User> FilteredArrList = new ArrayList<>();

                // If no full list exists, the displayed list is copied into it, so the unfiltered
                // set can be restored later.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(mDisplayedValues); // saves the original data in mOriginalValues
                }

                // A null or empty query returns the full list itself, not a copy, which undoes any
                // earlier narrowing.
                if (constraint == null || constraint.length() == 0) {
                    filteredResults.count = mOriginalValues.size();
                    filteredResults.values = mOriginalValues;
                } else {
                    // Matching is a case-insensitive substring test on the name. The query "Ann"
                    // becomes "ann", which keeps "Joanna" and drops "Bob".
                    constraint = constraint.toString().toLowerCase();

                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String data = mOriginalValues.get(i).getName();

                        if (data.toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(mOriginalValues.get(i));
                        }
                    }

                    filteredResults.count = FilteredArrList.size();
                    filteredResults.values = FilteredArrList;
                }

                return filteredResults;
            }
        };
    }

    public interface FilterListeners{
        void filteringFinished(int count);
        void filteredList(ArrayList<User> filteredList);
    }
}
