/*
 * Builds an invite-list entry from a user search result by converting it to JSON with Gson and
 * reading the id, name parts and avatar_urls keys; missing keys read as 0 or an empty string.
 */
package com.dorneto.waa.models;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.SearchUser;

import org.json.JSONObject;

/**
 * A user found when inviting people to a community, with the invite and member marks.
 */
public class UserSearch {
    private int userId;
    private String name;
    private String fName;
    private String lName;
    private String profilePhoto;
    /**
     * The constructor never sets invited or isMember, so they stay false and 0 until setInvited or
     * setIsMember is called.
     */
    private boolean invited;
    private int isMember;

    public UserSearch(SearchUser.Result result) {
        JSONObject obj = Utils.getJsonObject(new Gson().toJson(result));
        userId = obj.optInt("id");
        name = obj.optString("name");
        fName = obj.optString("first_name");
        lName = obj.optString("last_name");
        profilePhoto = obj.optString("avatar_urls");
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getFName() {
        return fName;
    }

    public String getLName() {
        return lName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    /**
     * Despite the is prefix, this returns the int stored by setIsMember, not a boolean.
     */
    public int isMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }
}
