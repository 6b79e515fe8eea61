/*
 * Holds a placeholder, type and value string for one attachment, filled from a JSON object or set
 * directly, and can travel in an Android Parcel. Writing and reading the Parcel use the same
 * order, placeholer then type then value, so the two methods must change together.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONObject;

public class Attachments implements Parcelable {

    private String placeholer = "";
    private String type = "";
    private String value = "";

    public Attachments(){

    }

    public Attachments(String placeholer, String type, String value) {
        this.placeholer = placeholer;
        this.type = type;
        this.value = value;
    }

    public Attachments(JSONObject jsonObject) {
        Log.d("JSONArray", jsonObject.toString());
        // optString returns an empty string when a key is absent, so missing keys give empty
        // fields rather than null, matching the no-argument defaults.
        this.placeholer = jsonObject.optString("placeholer");
        this.type = jsonObject.optString("type");
        this.value = jsonObject.optString("value");
    }

    public String getPlaceHolder() {
        return placeholer;
    }

    public void setPlaceHolder(String placeholder) {
        this.placeholer = placeholder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them; reordering either side swaps
     * field values.
     */
    protected Attachments(Parcel in) {
        placeholer = in.readString();
        type = in.readString();
        value = in.readString();
    }

    public static final Creator<Attachments> CREATOR = new Creator<Attachments>() {
        @Override
        public Attachments createFromParcel(Parcel in) {
            return new Attachments(in);
        }

        @Override
        public Attachments[] newArray(int size) {
            return new Attachments[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeholer);
        dest.writeString(type);
        dest.writeString(value);
    }
}
