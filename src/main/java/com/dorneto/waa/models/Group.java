/*
 * Community model filled from one of two JSON layouts or restored from an Android Parcel. With sub
 * 0 it reads a record whose community sits under "community", alongside user_id, is_admin and
 * members_count. Otherwise it reads a flat community object, and the one-argument constructor
 * reads that flat layout without section, type or counts. type records which layout was read, 0 or
 * 1. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONObject;

public class Group implements Parcelable {

    private String name;
    private String notif;
    private String description;
    /**
     * Starts empty so a group without an "avatar_url" object keeps an empty link, not null.
     */
    private String profileLink = "";
    private String coverPhoto;
    private String status;

    private int isAdmin;
    private int membersCount;
    /**
     * Only the sub 0 JSON path, the Parcel and the setter change this from 0.
     */
    private int currentUser = 0;
    private int id;
    private int creatorId;
    private int type;
    private int is_member;

    private GroupSection groupSection;

    /**
     * The type argument is never stored, so type stays 0. id is 0, profileLink is empty, and the
     * other strings stay null.
     */
    public Group(int type, GroupSection gs, String name) {
        this.groupSection = gs;
        this.name = name;
        this.id = 0;
    }

    public Group(GroupSection gs, JSONObject obj, int sub){
        // Example: sub 0 with {"user_id":7,"is_admin":1,"community":{"id":3}} gives id 3,
        // currentUser 7, isAdmin 1, is_member 1 and type 0.
        if(sub == 0){
            this.currentUser = obj.optInt("user_id");
            JSONObject com = obj.optJSONObject("community");
            this.groupSection = gs;
            this.name = com.optString("name");
            this.description = com.optString("description");
            // Strips every backslash, so a description it\'s becomes it's; the contains check only
            // skips the replace when none is present.
            if (this.description.contains("\\")){
                this.description = this.description.replace("\\", "");
            }
            this.id = com.optInt("id");
            this.status = com.optString("status");
            // "avatar_url" should be an object. If it is missing, photos is null and profileLink
            // stays empty.
            JSONObject photos = com.optJSONObject("avatar_url");
            if (photos != null){
                this.profileLink = photos.optString("url");
            }
            this.creatorId = com.optInt("creator_id");
            // On this path is_member is fixed at 1 rather than read from the JSON.
            this.is_member = 1;
            this.isAdmin = obj.optInt("is_admin");
            this.membersCount = obj.optInt("members_count");
            this.type = 0;
        } else {
            this.groupSection = gs;
            this.name = obj.optString("name");
            this.description = obj.optString("description");
            if (this.description.contains("\\")){
                this.description = this.description.replace("\\", "");
            }
            this.id = obj.optInt("id");
            this.status = obj.optString("status");
            Log.e("ASASAS", "STATUS: " + status);
            JSONObject photos = obj.optJSONObject("avatar_url");
            if (photos != null){
                this.profileLink = photos.optString("url");
            }
            this.creatorId = obj.optInt("creator_id");
            this.type = 1;
            this.is_member = obj.optInt("is_member");
            this.membersCount = obj.optInt("members_count");
        }

    }

    /**
     * Reads the flat layout only. groupSection stays null, and type, membersCount, isAdmin and
     * currentUser stay 0. Backslashes in the description are kept here.
     */
    public Group(JSONObject obj){
        this.name = obj.optString("name");
        this.description = obj.optString("description");
        this.id = obj.optInt("id");
        this.status = obj.optString("status");
        Log.e("ASASAS", "STATUS: " + status);
        JSONObject photos = obj.optJSONObject("avatar_url");
        if (photos != null){
            this.profileLink = photos.optString("url");
        }
        this.creatorId = obj.optInt("creator_id");
        this.is_member = obj.optInt("is_member");
    }

    /**
     * Reads six strings then seven ints in the exact order writeToParcel writes them. groupSection
     * is not parcelled, so a restored Group has a null section.
     */
    protected Group(Parcel in) {
        name = in.readString();
        notif = in.readString();
        description = in.readString();
        profileLink = in.readString();
        coverPhoto = in.readString();
        status = in.readString();
        id = in.readInt();
        creatorId = in.readInt();
        type = in.readInt();
        is_member = in.readInt();
        currentUser = in.readInt();
        membersCount = in.readInt();
        isAdmin = in.readInt();
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public int getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(int currentUser) {
        this.currentUser = currentUser;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Returns null for groups built by the one-argument JSON constructor or read from a Parcel.
     */
    public GroupSection getGroupSection() {
        return groupSection;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    /**
     * notif and coverPhoto are never read from JSON; only their setters or a Parcel fill them.
     */
    public String getNotif() {
        return notif;
    }

    public void setNotif(String notif){
        this.notif = notif;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Order is name, notif, description, profileLink, coverPhoto, status, then id, creatorId,
     * type, is_member, currentUser, membersCount and isAdmin. Any change must be mirrored in
     * Group(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(notif);
        dest.writeString(description);
        dest.writeString(profileLink);
        dest.writeString(coverPhoto);
        dest.writeString(status);
        dest.writeInt(id);
        dest.writeInt(creatorId);
        dest.writeInt(type);
        dest.writeInt(is_member);
        dest.writeInt(currentUser);
        dest.writeInt(membersCount);
        dest.writeInt(isAdmin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
