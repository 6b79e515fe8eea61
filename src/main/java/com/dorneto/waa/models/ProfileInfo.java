/*
 * Mutable holder for profile data: a linked Group and User, follow and membership flags, four
 * counts, an author id, two links, names and a type int. Nothing is parsed here. Every value other
 * than type arrives through a setter, and fields never set keep their declared defaults.
 */
package com.dorneto.waa.models;

public class ProfileInfo {

    /**
     * community and profileUser stay null until their setters are called.
     */
    private Group community;
    private User profileUser;

    /**
     * The counts start at 0 and are only stored, never computed here.
     */
    private boolean isFollow = false;
    private int followersCount = 0;
    private int followingCount = 0;
    private int membersCount = 0;
    private int communitiesCount = 0;
    private boolean isInvited = false;
    /**
     * isMember starts true, unlike the other flags, so it reads as a member until
     * setIsMember(false) is called.
     */
    private boolean isMember = true;
    /**
     * privacyType starts as an empty string, not null.
     */
    private String privacyType = "";

    /**
     * Defaults used until set: authorId 0, profileLink and profileCover "localhost", name "Sample
     * Person", and empty first and last names.
     */
    private int authorId = 0;
    private String profileLink = "localhost";
    private String profileCover = "localhost";
    private String name = "Sample Person";
    private String first_name = "";
    private String last_name = "";
    private int type;

    /**
     * Only type is set; all other fields keep their declared defaults.
     */
    public ProfileInfo(int type){
        this.type = type;
    }

    public String getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(String privacyType) {
        this.privacyType = privacyType;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setIsMember(boolean member) {
        isMember = member;
    }

    public boolean isInvited() {
        return isInvited;
    }

    public void setInvited(boolean invited) {
        isInvited = invited;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public int getCommunitiesCount() {
        return communitiesCount;
    }

    public void setCommunitiesCount(int communitiesCount) {
        this.communitiesCount = communitiesCount;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * FName and LName read and write first_name and last_name; name is a separate field and is not
     * derived from them.
     */
    public String getFName() {
        return first_name;
    }

    public void setFName(String first_name) {
        this.first_name = first_name;
    }

    public String getLName() {
        return last_name;
    }

    public void setLName(String last_name) {
        this.last_name = last_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public String getProfileCover() {
        return profileCover;
    }

    public void setProfileCover(String profileCover) {
        this.profileCover = profileCover;
    }

    public User getProfileUser() {
        return profileUser;
    }

    public void setProfileUser(User profileUser) {
        this.profileUser = profileUser;
    }

    public Group getCommunity() {
        return community;
    }

    public void setCommunity(Group community) {
        this.community = community;
    }
}
