/*
 * Models a feed entry that re-shares another activity. The outer JSON object gives the sharing
 * entry's id, text, date, author, comment count and reaction totals. Its nested "activity" object
 * gives the shared item's id, text, author, date and share count, and "activity.post" gives title
 * and images. getTotalReaction sums the per-reaction counts. The parcel carries content, date,
 * postId, sharedUser, title, both images, totalShare, sharedContent, reactions and userReaction;
 * user, totalComment, sharedPostId and sharedDate are not written.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SharedPost implements Parcelable {

    public static final Creator<SharedPost> CREATOR = new Creator<SharedPost>() {
        @Override
        public SharedPost createFromParcel(Parcel in) {
            return new SharedPost(in);
        }

        @Override
        public SharedPost[] newArray(int size) {
            return new SharedPost[size];
        }
    };

    public static Creator<SharedPost> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one method without the other shifts every later value.
     */
    protected SharedPost(Parcel in) {
        content = in.readString();
        date = in.readString();
        postId = in.readInt();
        sharedUser = in.readParcelable(User.class.getClassLoader());
        title = in.readString();
        featured_thumbnail = in.readString();
        featured_banner = in.readString();
        totalShare = in.readInt();
        sharedContent = in.readString();
        // Rebuilds the list with Reaction.CREATOR, matching writeTypedList on the write side.
        reactions = in.createTypedArrayList(Reaction.CREATOR);
        userReaction = in.readInt();
    }

    private int sharedPostId;
    private String sharedDate;
    private String sharedContent;
    protected User user;
    private String content;
    private String date;
    private int postId;
    private int totalComment;

    private String featured_thumbnail;
    private String featured_banner;
    private int totalShare;

    private int userReaction = -1;


    protected ArrayList<Reaction> reactions = new ArrayList<>();
    protected String title;
    /**
     * Adds getTotal of each reaction, so totals of 3 and 2 give 5; a null list or an empty one
     * gives 0.
     */
    public int getTotalReaction() {
        int total = 0;
        if (reactions != null) {
            for (int i = 0; i < reactions.size(); i++) {
                total += reactions.get(i).getTotal();
            }
        }
        return total;
    }

    public String getFeatured_banner() {
        return featured_banner;
    }

    public void setFeatured_banner(String featured_banner) {
        this.featured_banner = featured_banner;
    }

    public ArrayList<Reaction> getReactions() {
        return reactions;
    }

    public void setReactions(ArrayList<Reaction> reactions) {
        this.reactions = reactions;
    }

    public int getUserReaction() {
        return userReaction;
    }

    public void setUserReaction(int userReaction) {
        this.userReaction = userReaction;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public void setSharedUser(SharedUser sharedUser) {
        this.sharedUser = sharedUser;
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

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeatured_thumbnail() {
        return featured_thumbnail;
    }

    public void setFeatured_thumbnail(String featured_thumbnail) {
        this.featured_thumbnail = featured_thumbnail;
    }

    public int getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }

    public String getSharedContent() {
        return sharedContent;
    }

    public void setSharedContent(String sharedContent) {
        this.sharedContent = sharedContent;
    }

    public String getSharedDate() {
        return sharedDate;
    }

    public void setSharedDate(String sharedDate) {
        this.sharedDate = sharedDate;
    }

    public int getSharedPostId() {
        return sharedPostId;
    }

    public void setSharedPostId(int sharedPostId) {
        this.sharedPostId = sharedPostId;
    }


    /**
     * Author of the shared activity, separate from user, who is the author of the sharing entry.
     */
    protected SharedUser sharedUser;

    public SharedUser getSharedUser() {
        return sharedUser;
    }


    /**
     * optJSONObject and optJSONArray return null for an absent key, so the input must contain
     * "activity", "activity.post", "comments.pagination" and "activity_reactions_total"; if any is
     * missing, a chained call throws NullPointerException.
     */
    public SharedPost(JSONObject object) {
        sharedPostId = object.optJSONObject("activity").optInt("id");
        sharedContent = object.optJSONObject("activity").optString("content");
        sharedUser = new SharedUser(object.optJSONObject("activity").optJSONObject("user_info"));
        sharedDate = object.optJSONObject("activity").optString("date");
        featured_thumbnail = object.optJSONObject("activity").optJSONObject("post").optString("featured_thumbnail");
        featured_banner = object.optJSONObject("activity").optJSONObject("post").optString("featured_banner");
        totalShare = object.optJSONObject("activity").optInt("total_shares");

        title = object.optJSONObject("activity").optJSONObject("post").optString("title");
        // Top-level id, content and date describe the sharing entry itself, while the "activity"
        // values above describe the item being shared.
        postId = object.optInt("id");
        content = object.optString("content");
        date = object.optString("date");
        user = new User(object.optJSONObject("user_info"));
        // Stays 0 when neither reaction-user object is present, replacing the -1 field default.
        userReaction = 0;
        reactions = new ArrayList<>();
        totalComment = object.optJSONObject("comments").optJSONObject("pagination").optInt("total_items");

        if (object.optJSONObject("activity_reaction_user") != null) {
            userReaction = object.optJSONObject("activity_reaction_user").optInt("smiley_id");
        }
        // Checked after the activity reaction, so when both objects are present the post
        // reaction's smiley_id wins.
        if (object.optJSONObject("post_reaction_user") != null) {
            userReaction = object.optJSONObject("post_reaction_user").optInt("smiley_id");
        }

        JSONArray reactionArray = object.optJSONArray("activity_reactions_total");
        // An empty array leaves reactions empty; each element becomes one Reaction in array order.
        for (int i = 0; i < reactionArray.length(); i ++) {
            JSONObject reactionObject = reactionArray.optJSONObject(i);
            Reaction reaction = new Reaction(reactionObject);
            reactions.add(reaction);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(date);
        dest.writeInt(postId);
        dest.writeParcelable(sharedUser, flags);
        dest.writeString(title);
        dest.writeString(featured_thumbnail);
        dest.writeString(featured_banner);
        dest.writeInt(totalShare);
        dest.writeString(sharedContent);
        dest.writeTypedList(reactions);
        dest.writeInt(userReaction);
    }
}
