/*
 * Holds one poll-option input row with a text field and a close button whose clicks go to an
 * OnItemClickListener.
 */
package com.dorneto.waa.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;

public class PollEdittextHolder extends RecyclerView.ViewHolder {

    private EditText pollEdittext;
    private ImageButton pollButton;


    public PollEdittextHolder(View itemView) {
        super(itemView);
        pollEdittext = (EditText) itemView.findViewById(R.id.poll_edittext);
        pollButton = itemView.findViewById(R.id.poll_edittext_close);
    }

    public void setData(EditText editText, final OnItemClickListener itemClickListener) {
        // Replaces the field found in the layout with the caller's EditText. After this call,
        // getPollEdittext returns that one rather than the view inside this row.
        pollEdittext = editText;


        pollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

    }

    public EditText getPollEdittext(){
        return pollEdittext;
    }

    public ImageButton getPollButton(){
        return pollButton;
    }

}
