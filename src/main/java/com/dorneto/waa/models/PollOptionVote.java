package com.dorneto.waa.models;

import org.json.JSONObject;

/**
 * One entry of a poll's "poll_optn_votes" array.
 */
public class PollOptionVote {
    public PollOptionVote(JSONObject obj) {
    }
}
