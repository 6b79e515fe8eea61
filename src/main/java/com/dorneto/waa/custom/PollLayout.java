/*
 * Shows a poll's options in a RecyclerView through PollOptionsAdapter and sends the user's vote
 * with ApiHelper. setPollOptions must run first, because it inflates the layout, fills the view
 * fields and wires the Submit button that every other member depends on. On Submit, the chosen
 * options are read back from the adapter, the options and button give way to a thank-you text, and
 * a PollDataInput is sent with pollCallback. An empty or failed response posts voteFailed, which
 * swaps the views back.
 */
package com.dorneto.waa.custom;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.adapters.PollOptionsAdapter;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.models.Poll;
import com.dorneto.waa.models.PollVotes;
import com.dorneto.waa.queries.SubmitPollVote;
import com.dorneto.waa.widgets.CustomTextViewBold;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import type.PollDataInput;

public class PollLayout extends LinearLayout implements OnItemClickListener {
    private ArrayList<String> pollOptions = new ArrayList<>();
    private RecyclerView pollOptionsListView;
    private CustomTextViewBold thanks_txt;
    private Button btnSubmitPoll;
    private Context context;
    private PollOptionsAdapter pollOptionsAdapter;
    private ApiHelper apiHelper;
    /**
     * Copied from the poll as a string and sent unchanged as bpoll_multi.
     */
    private String isMultiselect;
    /**
     * Logs the saved vote result. A vote that is not saved gives the options and Submit back, and
     * says so.
     */
    private ApolloCall.Callback<SubmitPollVote.Data> pollCallback = new ApolloCall.Callback<SubmitPollVote.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SubmitPollVote.Data> response) {
            // A response without data is handled like onFailure. post puts voteFailed on this
            // view's UI-thread queue, so the view changes run there whichever thread the callback
            // arrives on.
            if (response.data() != null) {
                Log.e("Poll Vote Response ", "" + response.data().save_poll_user_vote());
            } else {
                post(voteFailed);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            post(voteFailed);
        }
    };

    /**
     * Reverses the swap the Submit handler makes, so the user can choose and submit again.
     */
    private Runnable voteFailed = new Runnable() {
        @Override
        public void run() {
            thanks_txt.setVisibility(View.GONE);
            btnSubmitPoll.setVisibility(View.VISIBLE);
            pollOptionsListView.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Your vote was not saved. Please try again.", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Only this constructor stores context in the field; everything else in the class calls
     * getContext().
     */
    public PollLayout(Context context) {
        super(context);
        this.context = context;
    }

    public PollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call inflates row_poll_options into this layout again. The same pollOptions list goes
     * to the adapter and is later refilled as the vote buffer.
     */
    public void setPollOptions(ArrayList<String> pollOptions, Poll poll, final int activityId,
                               ArrayList<PollVotes> votes) {
        Preferences preferences = new Preferences(getContext());
        pollOptionsAdapter = new PollOptionsAdapter(getContext(), pollOptions, poll, votes, this);
        inflate(getContext(), R.layout.row_poll_options, this);
        pollOptionsListView = findViewById(R.id.poll_option_listView);
        thanks_txt = findViewById(R.id.thanks_txt);
        btnSubmitPoll = findViewById(R.id.btn_submit_poll);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        pollOptionsListView.setLayoutManager(mLayoutManager);
        pollOptionsListView.setAdapter(pollOptionsAdapter);
        pollOptionsAdapter.notifyDataSetChanged();

        isMultiselect = poll.getMultiselect();
        // The view's context must be an Activity, or this cast throws ClassCastException.
        apiHelper = new ApiHelper((Activity) getContext());

        btnSubmitPoll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // pollOptions here is the method parameter, which shadows the field, so the
                // caller's list is cleared and refilled with the adapter's current pollOptions().
                pollOptions.clear();
                for(int i = 0;i < pollOptionsAdapter.pollOptions().size(); i++) {
                    pollOptions.add(pollOptionsAdapter.pollOptions().get(i));
                }

                // The options and the button are hidden before the request is sent, so one view
                // can submit only once, unless the vote fails and voteFailed shows them again.
                thanks_txt.setVisibility(View.VISIBLE);
                btnSubmitPoll.setVisibility(View.GONE);
                pollOptionsListView.setVisibility(View.GONE);

                // The user ID is read from Preferences at click time and used both inside the
                // input and as a separate argument to submitPollVote.
                PollDataInput input = PollDataInput.builder()
                        .bpoll_activity_id(activityId)
                        .bpoll_multi(isMultiselect)
                        .bpoll_user_id(preferences.getUser().getId())
                        .bpolls_vote_optn(pollOptions).build();
                apiHelper.submitPollVote(activityId, preferences.getUser().getId(),
                        input, pollCallback);
            }
        });

        // Submit starts hidden when the options list passed in is empty, so a poll given no
        // options cannot be submitted from this view.
        if (pollOptions.isEmpty()) {
            btnSubmitPoll.setVisibility(View.GONE);
        } else {
            btnSubmitPoll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Item clicks from the adapter are ignored here; the choices are read from the adapter only
     * when Submit is pressed.
     */
    @Override
    public void onClick(View view, int position, boolean isLongClick) {

    }
}
