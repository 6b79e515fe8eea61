/*
 * Shows a list of DialogMenuItem rows, one row_menu_dialog view per item, and uses the position as
 * the item id. Rows are recycled: a new view gets a DialogMenuHolder stored as its tag, and a
 * reused view gets its holder back from the tag before the row is filled.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorneto.waa.R;
import com.dorneto.waa.holders.DialogMenuHolder;
import com.dorneto.waa.models.DialogMenuItem;

import java.util.ArrayList;

/**
 * ListView adapter for the DialogPlus option menus.
 */
public class MenuDialogAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, so changes made to it appear after
     * notifyDataSetChanged.
     */
    private ArrayList<DialogMenuItem> arrayList;

    public MenuDialogAdapter(Context context, ArrayList<DialogMenuItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogMenuHolder holder;

        if (convertView == null) {
            // Inflated with a null parent, so no parent supplies layout params for the row's root
            // view.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.row_menu_dialog, null);
            holder = new DialogMenuHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DialogMenuHolder) convertView.getTag();
        }

        // The holder is filled again on every call, so a recycled row never keeps the previous
        // item's data.
        holder.setData(arrayList.get(position));
        return convertView;
    }
}
