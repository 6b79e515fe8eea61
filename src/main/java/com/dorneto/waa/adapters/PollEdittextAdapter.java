/*
 * Shows poll option rows backed by a list of EditText objects supplied through updateData, which
 * also sets the row count. Each time onCreateViewHolder builds a holder, it records that holder's
 * EditText in arrayListPoll. getPollEditText exposes that record. getPollEdt returns the EditText
 * handed to the most recent bind.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.holders.PollEdittextHolder;

import java.util.ArrayList;

public class PollEdittextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<EditText> arrayList;
    /**
     * The shown code only adds to this list, once per created holder. Its size follows how many
     * holders the RecyclerView has made, not getItemCount.
     */
    private ArrayList<EditText> arrayListPoll;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private EditText pollEditText, edt;

    public PollEdittextAdapter(Context context, OnItemClickListener onItemClickListener){
        this.context = context;
        arrayList = new ArrayList<>();
        arrayListPoll = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View poll = LayoutInflater.from(context).inflate(R.layout.poll_edittext, parent, false);
        RecyclerView.ViewHolder holder = new PollEdittextHolder(poll);
        // Each new holder overwrites this field, so it always refers to the EditText of the most
        // recently created holder.
        pollEditText = ((PollEdittextHolder) holder).getPollEdittext();
        arrayListPoll.add(pollEditText);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollEdittextHolder holder1 = (PollEdittextHolder) holder;
        // Reads the entry for this position, which requires position to be below the size of the
        // list given to updateData.
        edt = arrayList.get(position);
        edt = pollEditText;
        holder1.setData(edt, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Replaces the list reference and redraws every row. getItemCount reads the new list's size.
     */
    public void updateData(ArrayList<EditText> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public ArrayList<EditText> getPollEditText(){
        return arrayListPoll;
    }

    public EditText getPollEdt(){
        return edt;
    }
}
