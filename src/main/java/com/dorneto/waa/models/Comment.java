/*
 * Comment model built from several sources. Plain JSON takes the author from "user_info", or from
 * "author" when a second String argument is given. Other sources are JSON plus a separate user
 * object and explicit id, bare content, or a GetArticles.Result1 query result. JSON constructors
 * take the date from the "elapsed" value. Every constructor sets content, user and date, and id
 * stays 0 when only content is given.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.GetArticles;

import org.json.JSONObject;

public class Comment {

    private int id;
    private User user;
    private String content;
    private String date;

    public Comment(JSONObject commentObj) {

        this.id = commentObj.optInt("id");
        this.content = commentObj.optString("content");
        JSONObject author = commentObj.optJSONObject("user_info");
        this.user = new User(author);
        this.date = commentObj.optString("elapsed");

    }

    /**
     * The id comes from the id argument, not from the JSON, and the user comes from the separate
     * userObj.
     */
    public Comment(JSONObject commentObj, JSONObject userObj, int id) {

        this.id = id;
        this.content = commentObj.optString("content");
        this.user = new User(userObj);
        this.date = commentObj.optString("elapsed");

    }

    /**
     * The sub argument is never read; it only selects this overload, which reads the author from
     * "author" instead of "user_info".
     */
    public Comment(JSONObject commentObj, String sub) {

        this.id = commentObj.optInt("id");
        this.content = commentObj.optString("content");
        JSONObject author = commentObj.optJSONObject("author");
        this.user = new User(author);
        this.date = commentObj.optString("elapsed");

    }

    /**
     * The author is a default-constructed User and the date is an empty string.
     */
    public Comment(int id, String content){

        this.id = id;
        this.content = content;
        this.user = new User();
        this.date = "";

    }

    public Comment(String content){

        this.content = content;
        this.user = new User();
        this.date = "";

    }

    //parse comments
    public Comment(GetArticles.Result1 r) {

        this.user = new User(r.author());
        // parseInt throws NumberFormatException if the result's id is not a decimal integer.
        this.id = Integer.parseInt(r.id());
        this.content = r.content();
        this.date = r.date();

    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
