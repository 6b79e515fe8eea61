package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SharedUser implements Parcelable {
    public static final Creator<SharedUser> CREATOR = new Creator<SharedUser>() {
        @Override
        public SharedUser createFromParcel(Parcel in) {
            return new SharedUser(in);
        }

        @Override
        public SharedUser[] newArray(int size) {
            return new SharedUser[size];
        }
    };
    private int type;
    private String emailAddress;
    private String password;
    private String name;
    private String profileLink;
    private int id;

    /**
     * Placeholder user; id stays 0.
     */
    public SharedUser() {
        type = 0;
        emailAddress = "";
        password = "";
        name = "Jane Sample";
        profileLink = "http://avatars.example/portraits/sample.png";
    }

    /**
     * optString returns an empty string for a missing key, so startsWith never sees null here.
     * Only a "www" prefix is changed; a link already starting with "http" is kept as it is.
     * emailAddress, password and type keep their defaults: null, null and 0.
     */
    public SharedUser(JSONObject object) {
        name = object.optString("name");
        profileLink = object.optString("avatar_urls");
        id = object.optInt("id");
        if (profileLink.startsWith("www")) {
            profileLink = "https://" + profileLink;
        }
    }

    /**
     * Does the same as the one-argument constructor; the String parameter is not read.
     */
    public SharedUser(JSONObject object, String s) {
        name = object.optString("name");
        profileLink = object.optString("avatar_urls");
        id = object.optInt("id");
        if (profileLink.startsWith("www")) {
            profileLink = "https://" + profileLink;
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    /**
     * Order must match writeToParcel: email, password, name, link, then id and type as ints.
     */
    protected SharedUser(Parcel in) {
        emailAddress = in.readString();
        password = in.readString();
        name = in.readString();
        profileLink = in.readString();
        id = in.readInt();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailAddress);
        dest.writeString(password);
        dest.writeString(name);
        dest.writeString(profileLink);
        dest.writeInt(id);
        dest.writeInt(type);
    }
}
