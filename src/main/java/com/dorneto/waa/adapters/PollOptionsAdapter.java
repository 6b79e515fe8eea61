/*
 * Binds each poll option string to a PollOptionsHolder row, along with the vote percent and vote
 * count taken from pollVotes at the same index. It also gathers the options the user picks into
 * pollOptions, which callers read through pollOptions(). A radio click acts as a single choice: it
 * empties pollOptions, marks only the clicked position's RadioButtonModel, unchecks the radio
 * remembered in pollRadio and stores that one option. Checkbox changes add or remove their option,
 * so several can be picked at once. Because arrayList and pollVotes are read by the same position,
 * pollVotes needs at least as many entries as arrayList.
 */
package com.dorneto.waa.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.holders.PollOptionsHolder;
import com.dorneto.waa.models.Poll;
import com.dorneto.waa.models.PollVotes;
import com.dorneto.waa.models.RadioButtonModel;

import java.util.ArrayList;
import java.util.List;

public class PollOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RadioButton pollRadio;
    private TextView pollOptionCheckBoxText, pollOptionRadioText;
    private ArrayList<String> arrayList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private Poll poll;
    private List<String> test = new ArrayList<>();
    /**
     * Checked state per bound position, kept outside the views so that a recycled row can restore
     * its own radio state.
     */
    private List<RadioButtonModel> list;
    /**
     * Current selection, shared by the radio and checkbox listeners and cleared on every radio
     * click.
     */
    private ArrayList<String> pollOptions;
    private ArrayList<PollVotes> pollVotes;


    public PollOptionsAdapter(Context context, ArrayList<String> arrayList, Poll poll,
                              ArrayList<PollVotes> pollVotes, OnItemClickListener onItemClickListener) {
        this.arrayList    = arrayList;
        this.context      = context;
        this.onItemClickListener = onItemClickListener;
        this.poll         = poll;
        this.list = new ArrayList<>();
        this.pollOptions  = new ArrayList<>();
        this.pollVotes    = pollVotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.poll_options_itemview, parent, false);

        // Each created row overwrites this field with its own radio, and the click handler later
        // treats the field as the previously selected radio.
        pollRadio         = view.findViewById(R.id.poll_option_radio);
        pollOptionCheckBoxText = view.findViewById(R.id.poll_option_item_checkBox);
        pollOptionRadioText    = view.findViewById(R.id.poll_option_item_radio);
        return new PollOptionsHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PollOptionsHolder pollHolder = (PollOptionsHolder) holder;
        String option = arrayList.get(position);
        // Indexed by the same position as arrayList, so a shorter pollVotes throws
        // IndexOutOfBoundsException here.
        String votePercent =  pollVotes.get(position).getVotePercent();
        int votes =  pollVotes.get(position).getVotes();
        pollHolder.setData(option, poll, votePercent, votes, onItemClickListener);
        final RadioButton radioButton = holder.itemView.findViewById(R.id.poll_option_radio);


        // Grows list lazily with unchecked models so that list.get(position) works. For example, a
        // first bind at position 3 on an empty list adds four models, for positions 0 to 3.
        while (list.size() <= position) {
            list.add(new RadioButtonModel(false));
        }
        // A recycled view may still show another row's check, so the state always comes from the
        // model.
        radioButton.setChecked(list.get(position).isChecked());

        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first makes a radio pick replace any earlier selection, including
                // options added by checkboxes.
                pollOptions.clear();

                for (RadioButtonModel p: list) {
                    p.setChecked(false);
                }
                list.get(position).setChecked(true);

                // Unchecks the radio from the previous click, unless the same radio is clicked
                // again.
                if (pollRadio != null && !view.equals(pollRadio)) {
                    pollRadio.setChecked(false);
                }
                pollRadio = (RadioButton) view;
                pollRadio.setChecked(true);
                Log.e("POLL ITEM SELECTED", "ITEM: " + arrayList.get(position));
                pollOptions.add(arrayList.get(position));
            }
        });

        final CheckBox rowCheckBox = holder.itemView.findViewById(R.id.poll_option_checkbox);
        // Attached on every bind, replacing any listener the recycled checkbox had; the listener
        // uses the position captured at bind time.
        rowCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("POLL ITEM SELECTED","Checked: " +
                             arrayList.get(position));
                     pollOptions.add(arrayList.get(position));
                }
                else {
                     Log.e("POLL ITEM SELECTED","Unchecked: "+
                             arrayList.get(position));
                    // List.remove(Object) removes only the first matching string.
                    pollOptions.remove(arrayList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only the option strings are replaced; pollVotes, list and pollOptions keep their old
     * contents.
     */
    public void updateData(ArrayList<String> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


    /**
     * Returns the live list rather than a copy, so later clicks keep changing what the caller
     * holds.
     */
    public ArrayList<String> pollOptions(){
        return pollOptions;
    }
}
