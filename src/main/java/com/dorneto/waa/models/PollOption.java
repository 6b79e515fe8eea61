package com.dorneto.waa.models;

import org.json.JSONObject;

/**
 * One entry of a poll's "poll_option" array.
 */
public class PollOption {
    private String label;

    public PollOption(JSONObject obj) {
        label = obj.optString("label");
    }

    public String getLabel() {
        return label;
    }
}
