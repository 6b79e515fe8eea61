/*
 * Vote result for one poll choice. It holds the choice, vote percentage and vote text as strings,
 * and the vote count and total votes as ints, set directly or from a JSON object.
 */
package com.dorneto.waa.models;

import org.json.JSONObject;

public class PollVotes {
    private String choice;
    private String votePercent;
    private  String bpollsVotesTxt;
    private int votes;
    private int totalVotes;

    /**
     * Stores values as given; nothing checks that votes is at most totalVotes.
     */
    public PollVotes(String choice, String votePercent, String bpollsVotesTxt, int votes, int totalVotes) {
        this.choice = choice;
        this.votePercent = votePercent;
        this.bpollsVotesTxt = bpollsVotesTxt;
        this.votes = votes;
        this.totalVotes = totalVotes;
    }

    /**
     * Missing string keys become empty strings, and missing or non-numeric counts become 0,
     * through optString and optInt.
     */
    public PollVotes(JSONObject obj){
        this.choice = obj.optString("choice");
        // The percentage is kept as the JSON string; votes is never divided by totalVotes here.
        this.votePercent = obj.optString("vote_percent");
        this.bpollsVotesTxt = obj.optString("bpolls_votes_txt");
        this.votes = obj.optInt("votes");
        this.totalVotes = obj.optInt("total_votes");
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getVotePercent() {
        return votePercent;
    }

    public void setVotePercent(String votePercent) {
        this.votePercent = votePercent;
    }

    public String getBpollsVotesTxt() {
        return bpollsVotesTxt;
    }

    public void setBpollsVotesTxt(String bpollsVotesTxt) {
        this.bpollsVotesTxt = bpollsVotesTxt;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getTotalVotes() {
        return totalVotes;
    }

    public void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }
}
