package com.dorneto.waa.models;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.GetCommunityMembers;

/**
 * A pending request to join a community, read from the member row's "user_info".
 */
public class MembershipRequest {
    private User user;

    public MembershipRequest(GetCommunityMembers.Result result) {
        user = new User(Utils.getJsonObject(new Gson().toJson(result.user_info())));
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
