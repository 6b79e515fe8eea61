/*
 * Flattens one SearchCommunity.Result into plain fields for display, copying every value once in
 * the constructor; the getters and setters then read or override those copies without touching the
 * result again. Membership and admin flags stay as the ints the query returns. The only field not
 * taken from the result is currentUserId, which stays 0 until a caller sets it.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.SearchCommunity;

public class SearchCommunityInfo {

    private int id;
    private String name;
    private String description;
    private String avatar_url;
    private String status;
    private int is_member;
    private int creator_id;
    /**
     * Not part of the query result; 0 until setCurrentUserId is called, so comparisons against
     * creator_id only make sense after that.
     */
    private int currentUserId = 0;
    private int is_admin;
    private int membersCount;

    /**
     * The avatar is read through result.avatar_url().url(), so if avatar_url() returns null the
     * constructor throws NullPointerException instead of leaving avatar_url empty.
     */
    public SearchCommunityInfo(SearchCommunity.Result result) {
        id = result.id();
        name = result.name();
        description = result.description();
        avatar_url = result.avatar_url().url();
        status = result.status();
        is_member = result.is_member();
        creator_id = result.creator_id();
        // The admin flag comes from the result's is_community_admin field.
        is_admin = result.is_community_admin();
        membersCount = result.members_count();
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
