/*
 * Holds a topic's id, name and slug. It is built from a feed JSON object, a Categories result or a
 * Parcel, and passed between components as a Parcelable.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorneto.waa.queries.Categories;

import org.json.JSONObject;

/**
 * A topic (category term) of a post or of the article filter.
 */
public class Topic implements Parcelable {
    private String id;
    private String name;
    private String slug;

    /**
     * Reads a feed topic {term_id, name, slug, icon_urls}.
     */
    public Topic(JSONObject object) {
        // Only term_id, name and slug are read. term_id comes back as text, so 12 becomes "12",
        // matching the String id of the Categories form.
        id = object.optString("term_id");
        name = object.optString("name");
        slug = object.optString("slug");
    }

    public Topic(Categories.Result result) {
        id = result.id();
        name = result.name();
        slug = result.slug();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, name, slug.
     */
    protected Topic(Parcel in) {
        id = in.readString();
        name = in.readString();
        slug = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(slug);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
}
