/*
 * Wraps the follower of a GetFollowers result as a User, and the name getters delegate to it.
 */
package com.dorneto.waa.models;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.GetFollowers;

/**
 * A follower of the current user, read from the result's "follower".
 */
public class Followers {
    private User user;

    public Followers(GetFollowers.Result result) {
        // The query object is serialized with Gson and parsed back, so the User constructor that
        // reads a JSONObject can be reused.
        user = new User(Utils.getJsonObject(new Gson().toJson(result.follower())));
    }

    public User getUser() {
        return user;
    }

    public String getFName() {
        return user.getFName();
    }

    public String getLName() {
        return user.getLName();
    }
}
