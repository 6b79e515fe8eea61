/*
 * Renders one poll option as a labelled radio button or checkbox, with its vote percentage, vote
 * count and a progress bar. setData derives the bar's integer progress from the percentage text
 * and picks the control type from the poll's multiselect flag. The context is supplied by the
 * caller rather than taken from the view.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.models.Poll;

public class PollOptionsHolder extends RecyclerView.ViewHolder {

    private TextView pollCheckboxTxt;
    private TextView pollRadioTxt;
    private TextView pollOptionPercent;
    private TextView pollOptionCounters;
    private ProgressBar pollProgressbar;
    private Context context;
    private CheckBox pollCheckBox;
    public RadioButton pollOptionRadioButton;
    private CheckBox pollOptionCheckBox;
    private String isMultiselect;
    private Button btnSubmitVote;

    public PollOptionsHolder(View itemView, Context context) {
        super(itemView);
        pollCheckboxTxt   = itemView.findViewById(R.id.poll_option_item_checkBox);
        pollRadioTxt = itemView.findViewById(R.id.poll_option_item_radio);
        pollOptionCheckBox = itemView.findViewById(R.id.poll_option_checkbox);
        pollOptionRadioButton = itemView.findViewById(R.id.poll_option_radio);
        pollOptionPercent = itemView.findViewById(R.id.poll_option_percentage);
        pollOptionCounters = itemView.findViewById(R.id.txt_counters);
        pollProgressbar = itemView.findViewById(R.id.poll_progressbar);
        this.context = context;

    }

    public void setData(String inputName, Poll mPoll , String percentage, int counter, final OnItemClickListener itemClickListener) {
        pollCheckboxTxt.setText(inputName);
        Log.e("TOTAL VOTES", "TOTAL: " + mPoll.getPollTotalVotes());
        pollOptionPercent.setText(percentage);
        // Shows the option's count against the poll total; for example, counter 3 and 12 total
        // votes give "( 3 of 12".
        pollOptionCounters.setText("( "+ counter + " of " +  mPoll.getPollTotalVotes());
        int progress = 0;
        // Percent signs are stripped and decimals rounded half up, so "33.5%" gives 34 and "50%"
        // gives 50. Text that is not a number after stripping throws NumberFormatException.
        String percentText = percentage.replaceAll("%","");
        if (percentText.contains(".")){
            progress = (int) Math.round(Double.parseDouble(percentText));
        }else{
            progress = Integer.parseInt(percentText);
        }
        pollProgressbar.setProgress(progress);

        isMultiselect = mPoll.getMultiselect();

        // Only the exact string "yes" selects the checkbox variant; any other value shows the
        // radio variant. Both labels receive the text in each branch, so the hidden one never
        // holds a stale name.
        if(isMultiselect.equals("yes")){

            pollOptionRadioButton.setVisibility(View.GONE);
            pollOptionCheckBox.setVisibility(View.VISIBLE);
            pollRadioTxt.setVisibility(View.GONE);
            pollCheckboxTxt.setVisibility(View.VISIBLE);
            pollCheckboxTxt.setText(inputName);
            pollRadioTxt.setText(inputName);
        }else{
            pollOptionRadioButton.setVisibility(View.VISIBLE);
            pollOptionCheckBox.setVisibility(View.GONE);
            pollRadioTxt.setVisibility(View.VISIBLE);
            pollCheckboxTxt.setVisibility(View.GONE);
            pollRadioTxt.setText(inputName);
            pollCheckboxTxt.setText(inputName);
        }



    }

}
