/*
 * Holds one photo or video: the server row id, the link, an optional thumbnail and the pixel size.
 * It is built from JSON, from a plain link, or from a Parcel.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A photo or video of a post: a server link or, while composing, a local file path.
 */
public class Media implements Parcelable {
    private int id;
    /**
     * The link defaults to an empty string, so a JSON row without a media object still yields a
     * non-null link.
     */
    private String link = "";
    private String thumbnail;
    private int width;
    private int height;

    /**
     * Reads one activity_metadata result: the row id and its "media" object.
     */
    public Media(JSONObject object) {
        id = object.optInt("id");
        JSONObject media = object.optJSONObject("media");
        if (media != null) {
            link = media.optString("guid");
            // The null default means a missing thumbnail_link gives null rather than an empty
            // string, unlike link.
            thumbnail = media.optString("thumbnail_link", null);
            width = media.optInt("width");
            height = media.optInt("height");
        }
    }

    public Media(String link, int id) {
        this.link = link;
        this.id = id;
    }

    /**
     * With this constructor, id stays 0, thumbnail stays null and the size is 0x0.
     */
    public Media(String link) {
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: id, link, thumbnail, width,
     * height. Changing one side alone breaks unparcelling.
     */
    protected Media(Parcel in) {
        id = in.readInt();
        link = in.readString();
        thumbnail = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(link);
        dest.writeString(thumbnail);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
