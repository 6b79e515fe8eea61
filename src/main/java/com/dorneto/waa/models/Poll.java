/*
 * Poll model holding the option list, the option vote list, multiselect text, close date, total
 * votes and the user's answer. The JSON constructor wraps each element of "poll_option" in a
 * PollOption and each element of "poll_optn_votes" in a PollOptionVote, keeping array order.
 */
package com.dorneto.waa.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Poll {
    private ArrayList<PollOption> pollOption;
    private String multiselect;
    private String closeDate;
    private ArrayList<PollOptionVote> pollOptionVote;
    private int pollTotalVotes;
    private String userAnswer;


    /**
     * Stores the caller's lists by reference, so later changes to them show up in the poll.
     */
    public Poll(ArrayList<PollOption> pollOption, String multiselect, String closeDate,
                ArrayList<PollOptionVote> pollOptionVote, int pollTotalVotes, String userAnswer) {
        this.pollOption = pollOption;
        this.multiselect = multiselect;
        this.closeDate = closeDate;
        this.pollOptionVote = pollOptionVote;
        this.pollTotalVotes = pollTotalVotes;
        this.userAnswer = userAnswer;
    }

    /**
     * Requires both "poll_option" and "poll_optn_votes" arrays in obj, since the loops read their
     * length with no null check.
     */
    public Poll(JSONObject obj){
        pollOption = new ArrayList<>();
        pollOptionVote = new ArrayList<>();
        JSONArray poll_opt = obj.optJSONArray("poll_option");
        for (int i = 0; i < poll_opt.length(); i++) {
            JSONObject jsonObject = poll_opt.optJSONObject(i);
            this.pollOption.add(new PollOption(jsonObject));
        }
        // multiselect is kept as the raw JSON string, or empty when the key is missing.
        this.multiselect = obj.optString("multiselect");
        this.closeDate = obj.optString("close_date");
        JSONArray poll_opt_vote = obj.optJSONArray("poll_optn_votes");
        for (int i = 0; i < poll_opt_vote.length(); i++) {
            JSONObject jsonObject = poll_opt_vote.optJSONObject(i);
            pollOptionVote.add(new PollOptionVote(jsonObject));
        }
        // Example: "poll_total_votes" of 12 gives 12; a missing or non-numeric value gives 0.
        this.pollTotalVotes = obj.optInt("poll_total_votes");
        this.userAnswer = obj.optString("user_answer");
    }

    /**
     * Returns the internal list itself, so changes to it change the poll.
     */
    public ArrayList<PollOption> getPollOption() {
        return pollOption;
    }

    public void setPollOption(ArrayList<PollOption> pollOption) {
        this.pollOption = pollOption;
    }

    public String getMultiselect() {
        return multiselect;
    }

    public void setMultiselect(String multiselect) {
        this.multiselect = multiselect;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public ArrayList<PollOptionVote> getPollOptionVote() {
        return pollOptionVote;
    }

    public void setPollOptionVote(ArrayList<PollOptionVote> pollOptionVote) {
        this.pollOptionVote = pollOptionVote;
    }

    public int getPollTotalVotes() {
        return pollTotalVotes;
    }

    public void setPollTotalVotes(int pollTotalVotes) {
        this.pollTotalVotes = pollTotalVotes;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
