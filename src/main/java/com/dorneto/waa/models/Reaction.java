/*
 * Holds one reaction kind: its smiley id, a count, and the icon and label that Utils maps from
 * that id. It is built from a reactions-total JSON entry, from explicit values, or from a Parcel.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorneto.waa.helpers.Utils;

import org.json.JSONObject;

/**
 * One reaction kind (smiley id) with its icon and count.
 */
public class Reaction implements Parcelable {
    private int id;
    private int icon;
    private String name;
    private int total;

    /**
     * Reads a reactions-total entry {smiley_id, total}.
     */
    public Reaction(JSONObject object) {
        // A missing smiley_id reads as 0 and is still passed to Utils.
        id = object.optInt("smiley_id");
        total = object.optInt("total");
        // The icon and name are derived from the id. For example, {smiley_id:3, total:5} gives id
        // 3, total 5, and whatever icon and label Utils returns for 3.
        icon = Utils.getReactionUsingId(id);
        name = Utils.getReactionLabelUsingId(id);
    }

    public Reaction(int id, int icon, String name, int total) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.total = total;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The field order here must match writeToParcel: id, icon, name, total.
     */
    protected Reaction(Parcel in) {
        id = in.readInt();
        icon = in.readInt();
        name = in.readString();
        total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(icon);
        dest.writeString(name);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Reaction> CREATOR = new Creator<Reaction>() {
        @Override
        public Reaction createFromParcel(Parcel in) {
            return new Reaction(in);
        }

        @Override
        public Reaction[] newArray(int size) {
            return new Reaction[size];
        }
    };
}
