/*
 * Holds a comment's id, text, author and display date. It is either read from a server JSON object
 * or built from an id and text alone.
 */
package com.dorneto.waa.models;

import org.json.JSONObject;

/**
 * A comment on an article or announcement.
 */
public class CommentArticle {
    private int id;
    private User user;
    private String content;
    private String date;

    /**
     * Reads a post comment {id, content, date, elapsed, author}; date holds the "elapsed" text.
     */
    public CommentArticle(JSONObject commentObj) {
        // The opt getters give 0 or an empty string for missing keys instead of throwing.
        this.id = commentObj.optInt("id");
        this.content = commentObj.optString("content");
        this.user = new User(commentObj.optJSONObject("author"));
        this.date = commentObj.optString("elapsed");
    }

    public CommentArticle(int id, String content) {
        this.id = id;
        this.content = content;
        // Only id and content are known here. user is a blank User and date is empty rather than
        // null.
        this.user = new User();
        this.date = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
