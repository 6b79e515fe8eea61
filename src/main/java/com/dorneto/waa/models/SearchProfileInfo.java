/*
 * Copies the id, display name, avatar URL and company profile of one SearchProfile result into
 * plain fields, and keeps its user_info object as it is.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.SearchProfile;

/**
 * Flat copy of one profile search result; getSearchUser() gives its user_info.
 */
public class SearchProfileInfo {
    private int id;
    private String display_name;
    private String avatar_url;
    private String company_profile;
    private SearchProfile.User_info searchUser;

    public SearchProfileInfo(SearchProfile.Result result) {
        id = result.ID();
        display_name = result.display_name();
        // The URL is taken from the nested avatar_url object, which has to be present.
        avatar_url = result.avatar_url().url();
        company_profile = result.company_profile();
        // user_info is stored by reference, not flattened, so getSearchUser returns this same
        // query object.
        searchUser = result.user_info();
    }

    public int getId() {
        return id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCompany_profile() {
        return company_profile;
    }

    public SearchProfile.User_info getSearchUser() {
        return searchUser;
    }
}
