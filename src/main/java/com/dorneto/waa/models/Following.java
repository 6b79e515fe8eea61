package com.dorneto.waa.models;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.GetFollowing;

/**
 * A user the current user follows, read from the result's "leader".
 */
public class Following {
    private User user;

    public Following(GetFollowing.Result result) {
        user = new User(Utils.getJsonObject(new Gson().toJson(result.leader())));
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
