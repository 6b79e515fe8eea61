/*
 * Pairs a User with a smiley id, built either from JSON or from the two values directly.
 */
package com.dorneto.waa.models;

import org.json.JSONObject;

public class ReactionUser {

    private User user;
    private int smileyId;

    public ReactionUser(JSONObject obj){
        // The nested "user" object is passed to User as is, and a missing smiley_id gives 0.
        this.user = new User(obj.optJSONObject("user"));
        this.smileyId = obj.optInt("smiley_id");


    }

    public ReactionUser(User user, int smileyId){
        this.user = user;
        this.smileyId = smileyId;

    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getSmileyId() {
        return smileyId;
    }

    public void setSmileyId(int smileyId) {
        this.smileyId = smileyId;
    }
}
