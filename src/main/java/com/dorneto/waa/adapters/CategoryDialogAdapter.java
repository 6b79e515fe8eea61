/*
 * Backs a ListView of FilterItem rows whose checked flags the caller changes through several
 * selection methods. Each selection method changes the flags on the shared FilterItem objects and
 * then calls notifyDataSetChanged so getView redraws the rows. hasSelected, getSelectedItem and
 * getArrayList read the same objects back. Because the flags live on the items, the caller's list
 * sees every change.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorneto.waa.R;
import com.dorneto.waa.holders.FilterItemHolder;
import com.dorneto.waa.models.FilterItem;

import java.util.ArrayList;

public class CategoryDialogAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FilterItem> arrayList;

    public CategoryDialogAdapter(Context context, ArrayList<FilterItem> arrayList){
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
        // Row ids are positions, so an id describes a slot in the list and not a particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder;

        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag so a recycled view reuses its holder and skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.row_filter_dialog, null);
            holder = new FilterItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }

        holder.setData(arrayList.get(position));
        return convertView;
    }

    public void selectItem(int position){
        FilterItem filterItem = arrayList.get(position);
        // Toggles one item and leaves the rest unchanged, which gives multi-select behaviour.
        arrayList.get(position).setCheck(!filterItem.isCheck());
        notifyDataSetChanged();
    }

    public void selectOnlyOneItem(int position){
        FilterItem filterItem = arrayList.get(position);
        // Toggles the item at the position, then clears every other item. For example, flags
        // [true, false, true] with position 1 become [false, true, false].
        arrayList.get(position).setCheck(!filterItem.isCheck());

        for (int i = 0; i < getCount(); i++) {
            if (i != position) {
                arrayList.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void selectItem1(int position){
        FilterItem filterItem = arrayList.get(position);

        // Clears item 0 before toggling the item at the position. With position 0 and item 0
        // checked, the flag is first set to false and then toggled back to true, so item 0 stays
        // checked.
        if (arrayList.get(0).isCheck()){
            arrayList.get(0).setCheck(false);
        }

        arrayList.get(position).setCheck(!filterItem.isCheck());
        notifyDataSetChanged();

    }
    public void selectAllItem(){
        Log.d("Topic", "Selected");
        // Every item takes the opposite of item 0's current flag. Calling this twice in a row
        // returns all flags to item 0's original value.
        boolean check = !arrayList.get(0).isCheck();
        for (int i = 0; i < getCount(); i++){
            arrayList.get(i).setCheck(check);
        }
        notifyDataSetChanged();
    }

    public void unselectAllItem(){
        Log.d("Topic", "Selected");
        for (int i = 0; i < getCount(); i++){
            arrayList.get(i).setCheck(false);
        }
        notifyDataSetChanged();
    }

    public boolean hasSelected(){
        for (int i = 0; i < getCount(); i++){
            if (arrayList.get(i).isCheck()){
               return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first checked item. It also returns 0 when nothing is checked, so
     * call hasSelected to tell that case apart from item 0 being checked.
     */
    public int getSelectedItem(){
        Log.d("Topic", "Selected");
        for (int i = 0; i < getCount(); i++){
            if (arrayList.get(i).isCheck()){
                return i;
            }
        }
        return 0;
    }

    public ArrayList<FilterItem> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<FilterItem> arrayList) {
        this.arrayList = arrayList;
    }
}
