/*
 * Holds one comment from a search result, built either from a SearchPost.Comment query result or
 * from placeholder text, and passed between Android components as a Parcelable. The parcel carries
 * only content, name and avatar_urls, in that order. A copy read back from a parcel therefore has
 * zero ids, a null date and no leadPost or itempost, whatever the original held.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorneto.waa.queries.SearchPost;

public class SearchCOmmentInfo implements Parcelable {

    public static final Creator<SearchCOmmentInfo> CREATOR = new Creator<SearchCOmmentInfo>() {
        @Override
        public SearchCOmmentInfo createFromParcel(Parcel in) {
            return new SearchCOmmentInfo(in);
        }

        @Override
        public SearchCOmmentInfo[] newArray(int size) {
            return new SearchCOmmentInfo[size];
        }
    };

    /**
     * Placeholder values for an empty item; avatar_urls starts as an empty string rather than null
     * so writeToParcel can call toString on it.
     */
    public SearchCOmmentInfo() {
        content = "Content";
        name = "Name";
        avatar_urls = "";
    }


    /**
     * user_id arrives as a string in the query result and is parsed here; a non-numeric or null id
     * makes Integer.parseInt throw NumberFormatException, and nothing is caught.
     */
    public SearchCOmmentInfo(SearchPost.Comment c) {
        id = c.id();
        user_id = Integer.parseInt(c.user_info().id());
        content = c.content();
        date_recorded = c.date_recorded();
        name = c.user_info().name();
        avatar_urls = c.user_info().avatar_urls();
    }

    /**
     * Same copy as the one-argument constructor, plus the lead post text and the related ItemPost,
     * neither of which survives parcelling.
     */
    public SearchCOmmentInfo(SearchPost.Comment c, String leadPost, ItemPost itemPost) {
        id = c.id();
        user_id = Integer.parseInt(c.user_info().id());
        content = c.content();
        this.leadPost = leadPost;
        this.itempost = itemPost;
        date_recorded = c.date_recorded();
        name = c.user_info().name();
        avatar_urls = c.user_info().avatar_urls();
    }

    private String type;
    private ItemPost itempost;
    private int item_id;
    private int id;
    private int user_id;
    private String content;
    private String date_recorded;
    private String topics;
    private String name;
    /**
     * Kept as Object because it is taken unchanged from the query's avatar_urls(); the parcel path
     * turns it into a String, so after a round trip it is always a String.
     */
    private Object avatar_urls;
    private String leadPost;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int pid) {
        item_id = pid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getDate_recorded() {
        return date_recorded;
    }

    public void setDate_recorded(String date_recorded) {
        this.date_recorded = date_recorded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getAvatar_urls() {
        return avatar_urls;
    }

    public String getLeadPost() {
        return leadPost;
    }


    public void setLeadPost(String leadPost) {
        this.leadPost = leadPost;
    }

    public ItemPost getItemPost() {
        return itempost;
    }

    public void setItemPost(ItemPost item) {
        itempost = item;
    }


    public void setAvatar_urls(Object avatar_urls) {
        this.avatar_urls = avatar_urls;
    }


    /**
     * Must read the three strings in exactly the order writeToParcel writes them; every other
     * field keeps its Java default.
     */
    protected SearchCOmmentInfo(Parcel in) {
        content = in.readString();
        name = in.readString();
        avatar_urls = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(name);
        // avatar_urls must be non-null here, since toString on null throws NullPointerException,
        // for example after setAvatar_urls(null).
        dest.writeString(avatar_urls.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
