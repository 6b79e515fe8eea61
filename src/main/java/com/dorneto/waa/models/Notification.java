/*
 * Holds one notification of the current user, read by key from the Gson JSON of a Notifications
 * result. It keeps the ids, component name and action, item ids, text, date, sender avatar, and an
 * unread flag that can be changed in place.
 */
package com.dorneto.waa.models;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.Notifications;

import org.json.JSONObject;

/**
 * One notification of the current user; name is its text (content).
 */
public class Notification {
    private String id;
    private String component_name;
    private String component_action;
    private int item_id;
    private int secondary_id;
    private String name;
    private String date;
    private String senderAvatarUrl;
    private int isNew;

    public Notification(Notifications.Result result) {
        JSONObject obj = Utils.getJsonObject(new Gson().toJson(result));
        // optString keeps the id as text, so a numeric 42 comes back as "42".
        id = obj.optString("id");
        component_name = obj.optString("component_name");
        component_action = obj.optString("component_action");
        item_id = obj.optInt("item_id");
        // secondary_id comes from the secondary_item_id key.
        secondary_id = obj.optInt("secondary_item_id");
        name = obj.optString("content");
        date = obj.optString("date_notified");
        senderAvatarUrl = obj.optString("sender_avatar_url");
        // A missing or non-numeric is_new reads as 0.
        isNew = obj.optInt("is_new");
    }

    public String getId() {
        return id;
    }

    public String getComponent_name() {
        return component_name;
    }

    public String getComponent_action() {
        return component_action;
    }

    public int getItem_id() {
        return item_id;
    }

    public int getSecondary_id() {
        return secondary_id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    public int getIsNew() {
        return isNew;
    }

    /**
     * This changes only this local object; nothing here sends the change to the server.
     */
    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
