/*
 * Models a person read either from several Apollo response types or from an Android Parcel. Each
 * typed constructor turns its response object into JSON with Gson and passes it to the JSONObject
 * constructor, so they all share one key mapping. writeToParcel and the Parcel constructor must
 * keep the same field order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.GetAnnouncements;
import com.dorneto.waa.queries.GetArticles;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.GetUserPosts;
import com.dorneto.waa.queries.SearchPost;

import org.json.JSONObject;

/**
 * The signed-in user or a post, comment or profile author. Saved in preferences with Gson.
 */
public class User implements Parcelable {
    private int id;
    private int type;
    /**
     * Text fields start as empty strings, so a null source object or the no-argument constructor
     * leaves the getters returning "" rather than null.
     */
    private String name = "";
    private String fName = "";
    private String lName = "";
    private String profileLink = "";
    private String emailAddress = "";
    private String password = "";
    private String description = "";
    private boolean admin;

    public User() {
    }

    /**
     * Reads the Gson JSON of a generated user object; a null object leaves the defaults.
     */
    public User(JSONObject object) {
        // A null object arrives here when toJson received a null response object; returning early
        // keeps id 0, admin false and the empty strings.
        if (object == null) return;
        id = object.optInt("id");
        name = object.optString("name");
        fName = object.optString("first_name");
        lName = object.optString("last_name");
        emailAddress = object.optString("email");
        // Only an is_admin value of exactly 1 sets admin; a missing key reads as 0, so it gives
        // false just as 0 or 2 would.
        admin = object.optInt("is_admin") == 1;
        profileLink = object.optString("avatar_urls");
        if (profileLink.startsWith("www")) {
            profileLink = "https://" + profileLink;
        }
    }

    public User(SearchPost.User_info u) {
        this(toJson(u));
    }

    public User(GetAnnouncements.Author u) {
        this(toJson(u));
    }

    public User(GetArticles.Author u) {
        this(toJson(u));
    }

    public User(GetArticles.Author1 u) {
        this(toJson(u));
    }

    public User(GetPost.Author1 u) {
        this(toJson(u));
    }

    public User(GetUserPosts.Author u) {
        this(toJson(u));
    }

    /**
     * Returns null for a null input, so the delegating constructors fall through to the defaults
     * instead of serializing null.
     */
    private static JSONObject toJson(Object generated) {
        return generated == null ? null : Utils.getJsonObject(new Gson().toJson(generated));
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

    public String getFName() {
        return fName;
    }

    public String getLName() {
        return lName;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isAdmin() {
        return admin;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field on one side only misaligns every later value.
     */
    protected User(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        name = in.readString();
        fName = in.readString();
        lName = in.readString();
        profileLink = in.readString();
        emailAddress = in.readString();
        password = in.readString();
        description = in.readString();
        admin = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(fName);
        dest.writeString(lName);
        dest.writeString(profileLink);
        dest.writeString(emailAddress);
        dest.writeString(password);
        dest.writeString(description);
        // The boolean travels as a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (admin ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to recreate User objects and arrays when unparceling.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
