/*
 * Holds one community membership row: the member id, the confirmed, admin and mod flags, a title,
 * and the member's User, all taken from a GetCommunityMembers result. The name getters delegate to
 * the User.
 */
package com.dorneto.waa.models;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.GetCommunityMembers;

import org.json.JSONObject;

/**
 * A community membership row: the member, the flags and the title ("Group Admin", "Group Mod", ...).
 */
public class Members {
    private int memberId;
    private int isConfirmed;
    private int admin;
    private int status;
    private String userTitle;
    private User user;

    public Members(GetCommunityMembers.Result result) {
        // The result is serialized with Gson and parsed back as a JSONObject, so each field is
        // read by its JSON key name.
        JSONObject obj = Utils.getJsonObject(new Gson().toJson(result));
        memberId = obj.optInt("user_id");
        isConfirmed = obj.optInt("is_confirmed");
        admin = obj.optInt("is_admin");
        // status holds the is_mod flag. Missing flags read as 0, and numeric strings such as "1"
        // are converted by optInt.
        status = obj.optInt("is_mod");
        userTitle = obj.optString("user_title");
        user = new User(obj.optJSONObject("user_info"));
    }

    public int getMemberId() {
        return memberId;
    }

    public int getIsConfirmed() {
        return isConfirmed;
    }

    public int getAdmin() {
        return admin;
    }

    public int getStatus() {
        return status;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public User getUser() {
        return user;
    }

    public String getName() {
        return user.getName();
    }

    public String getFName() {
        return user.getFName();
    }

    public String getLName() {
        return user.getLName();
    }
}
