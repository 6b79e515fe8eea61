/*
 * Builds one feed item model from several server response shapes and carries it between Android
 * components as a Parcelable. Each constructor reads one source: a raw JSONObject, the result of
 * one of the generated query types, or just a type and text for an item composed locally. Each
 * fills only the fields its source offers and leaves the rest at their defaults or null. Typed
 * query results with nested lists are turned back into JSON text through Gson and
 * Utils.getJSONArray, so the JSONObject-based Media, Reaction and Attachments constructors can
 * parse them. The Parcel constructor and writeToParcel must keep the same field order, because a
 * Parcel is read back by position.
 */
package com.dorneto.waa.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.queries.GetAnnouncements;
import com.dorneto.waa.queries.GetArticles;
import com.dorneto.waa.queries.GetEvents;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.GetUserPosts;
import com.dorneto.waa.queries.SearchPost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each constructor fills a different set of fields, so callers must allow for null lists (medias,
 * reactions, comments, topicList, topicImageList) depending on how the instance was built.
 */
public class Post implements Parcelable {
    /**
     * event_start and event_end are set only by the events constructor and the date setters. Some
     * constructors preset sharedPostId to an empty string, so there an empty value rather than
     * null means nothing is shared.
     */
    private String content, location, postType, imageLink, date,
            event_start, event_end, sharedPostId;
    /**
     * postId and activityId are kept apart. The single-argument JSON constructor copies the same
     * "id" into both, while the Get* constructors parse postId from the string id and take
     * activityId from activity_id when it is present.
     */
    private int postId, sharedActId;
    /**
     * Holds the string form of the query id, exposed through getId and setId. For Get* results the
     * integer postId is parsed from the same string.
     */
    private String bayanId;

    protected User user;
    private ArrayList<Topic> topicList;
    protected ArrayList<Comment> comments;
    private ArrayList<Media> medias;
    protected ArrayList<Reaction> reactions;
    /**
     * Starts at -1, but most parsing constructors reset it to 0 before looking for a user
     * reaction. So -1 survives only on search, event and user-post instances, which never assign
     * it.
     */
    private int userReaction = -1;

    /**
     * Read from comments.pagination.total_items by the JSON, announcement, article, single-post
     * and user-post constructors. It is a server count and does not depend on how many Comment
     * objects are loaded into comments.
     */
    private int totalComment = 0;
    /**
     * Holds one selected_icon URL per topic, in topic order. It stays null when the source has no
     * topics, so consumers must check for null.
     */
    private ArrayList<String> topicImageList;
    private boolean playedVideo = false;

    protected String title;
    /**
     * Labels of the poll options, copied from pollModel so that poll.get(i) is the label of the
     * i-th option of pollModel.
     */
    private ArrayList<String> poll;
    private ArrayList<PollVotes> pollVotes;
    private Poll pollModel;
    private String pollUserVote;
    private String featured_banner, featured_thumbnail, sharedFeaturedThumbnail;
    private String sharedDate, component;
    /**
     * A nonzero value makes the admin JSON constructor read the nested "post" object as a shared
     * item. The single-argument JSON constructor ignores this value and reads "post" whenever it
     * exists.
     */
    private int secondaryAssociation = 0;
    private int surveyQuestions, activityId, totalShare;
    /**
     * No constructor fills this list; it is assigned only through its setter and then travels
     * through the parcel.
     */
    private ArrayList<String> pollOptionsToSubmit;
    private SharedUser sharedUser;

    /**
     * Built from every attachment entry of announcement, article and single-post results, and left
     * empty for items composed locally.
     */
    protected ArrayList<Attachments> attachedVideo;
    /**
     * Defaults to an empty string and is replaced only when a shared post or an article result
     * supplies an excerpt.
     */
    private String excerpt = "";
    private boolean isAdmin = false;
    private boolean isExpanded = false;
    /**
     * Defaults to true and changes only through its setter. This field, isExpanded and pollVotes
     * are not written to the parcel, so a parcelled copy comes back with isExpanded false,
     * isDeleteEnabled true and pollVotes null.
     */
    private boolean isDeleteEnabled = true;

    public boolean isPlayedVideo() {
        return playedVideo;
    }

    public void setPlayedVideo(boolean playedVideo) {
        this.playedVideo = playedVideo;
    }

    /**
     * Returns the live list, which is null when no constructor or setter assigned one.
     */
    public ArrayList getTopicImageList() {
        return topicImageList;
    }

    public void setTopicImageList(ArrayList topicImageList) {
        this.topicImageList = topicImageList;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getSharedPostId() {
        return sharedPostId;
    }

    public void setSharedPostId(String sharedPostId) {
        this.sharedPostId = sharedPostId;
    }

    public String getSharedFeaturedThumbnail() {
        return sharedFeaturedThumbnail;
    }

    public void setSharedFeaturedThumbnail(String sharedFeaturedThumbnail) {
        this.sharedFeaturedThumbnail = sharedFeaturedThumbnail;
    }

    public String getSharedDate() {
        return sharedDate;
    }

    public void setSharedDate(String sharedDate) {
        this.sharedDate = sharedDate;
    }

    public SharedUser getSharedUser() {
        return sharedUser;
    }

    public void setSharedUser(SharedUser sharedUser) {
        this.sharedUser = sharedUser;
    }

    public int getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(int surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }

    public int getSecondaryAssociation() {
        return secondaryAssociation;
    }

    public void setSecondaryAssociation(int secondaryAssociation) {
        this.secondaryAssociation = secondaryAssociation;
    }

    /**
     * Parses an activity JSON entry, with the admin flag stored as given. The Boolean is unboxed,
     * so it must not be null. Unlike the single-argument version, this constructor leaves postId
     * and topicList unset and does not fall back to the "media" object. It reads the nested "post"
     * object only when secondary_association is nonzero. The entry must contain "comments" with
     * "pagination", and "activity_metadata" with "result", because these are dereferenced without
     * checks.
     */
    public Post(JSONObject jsonObject, Boolean admin) {
        medias = new ArrayList<>();
        reactions = new ArrayList<>();

        activityId = jsonObject.optInt("id");
        content = jsonObject.optString("content");
        postType = jsonObject.optString("type");
        user = new User(jsonObject.optJSONObject("user_info"));
        date = jsonObject.optString("date");
        // Reset from the field default -1, so an entry without any user reaction object reads as
        // 0.
        userReaction = 0;
        poll = new ArrayList<>();
        pollUserVote = jsonObject.optString("poll_user_vote");
        pollVotes = new ArrayList<>();
        featured_banner = jsonObject.optString("featured_banner");
        featured_thumbnail = jsonObject.optString("featured_thumbnail");
        secondaryAssociation = jsonObject.optInt("secondary_association");
        component = jsonObject.optString("component");
        isAdmin = admin;
        // optJSONObject returns null for a missing key, so this chain requires both the "comments"
        // object and its "pagination" child.
        totalComment = jsonObject.optJSONObject("comments").optJSONObject("pagination")
                .optInt("total_items");

        if (jsonObject.optJSONObject("activity_reaction_user") != null) {
            userReaction = jsonObject.optJSONObject("activity_reaction_user").optInt("smiley_id");
            Log.d("UserReact", jsonObject.optJSONObject("activity_reaction_user").toString());
        }

        // The post reaction is read after the activity reaction, so when both exist the post
        // reaction wins. For example, activity smiley_id 2 and post smiley_id 5 leave userReaction
        // at 5.
        if (jsonObject.optJSONObject("post_reaction_user") != null) {
            userReaction = jsonObject.optJSONObject("post_reaction_user").optInt("smiley_id");
            Log.d("UserReact", jsonObject.optJSONObject("post_reaction_user").toString());
        }

        // Each entry of activity_metadata.result becomes one Media, in array order.
        JSONArray mediaList = jsonObject.optJSONObject("activity_metadata").optJSONArray("result");
        for (int i = 0; i < mediaList.length(); i++) {
            JSONObject mediaObj = mediaList.optJSONObject(i);
            medias.add(new Media(mediaObj));
        }

        // Each reaction total entry is kept as one Reaction; getTotalReaction later sums their
        // totals.
        if (jsonObject.optJSONArray("activity_reactions_total") != null) {
            JSONArray jsonReactionArray = jsonObject.optJSONArray("activity_reactions_total");
            for (int i = 0; i < jsonReactionArray.length(); i++) {
                JSONObject reactionObject = jsonReactionArray.optJSONObject(i);
                Reaction reaction = new Reaction(reactionObject);
                reactions.add(reaction);
            }
        }

        // poll is cleared and then refilled from pollModel's options, so its labels line up with
        // the options index by index.
        if (jsonObject.optJSONObject("poll") != null) {
            JSONObject pollObject = jsonObject.optJSONObject("poll");
            pollModel = new Poll(pollObject);
            poll.clear();
            for (int i = 0; i < pollModel.getPollOption().size(); i++) {
                poll.add(pollModel.getPollOption().get(i).getLabel());
            }
        }

        // When the array is missing, pollVotes stays an empty list rather than null.
        JSONArray pollVotesArray = jsonObject.optJSONArray("poll_votes");
        if (pollVotesArray != null) {
            for (int i = 0; i < pollVotesArray.length(); i++) {
                JSONObject pollVoteObject = pollVotesArray.optJSONObject(i);
                PollVotes pollVote = new PollVotes(pollVoteObject);
                pollVotes.add(pollVote);
            }
        }

        // Without a survey object, surveyQuestions keeps its default 0.
        if (jsonObject.optJSONObject("survey") != null) {
            surveyQuestions = jsonObject.optJSONObject("survey").optInt("total");
        }

        if (secondaryAssociation != 0) {
            // optString returns an empty string rather than null for a missing id. So this branch
            // runs whenever secondary_association is nonzero, and sharedPostId becomes empty when
            // the nested id is absent.
            if (jsonObject.optJSONObject("post").optString("id") != null) {
                sharedPostId = jsonObject.optJSONObject("post").optString("id");
                sharedActId = jsonObject.optJSONObject("post").optInt("activity_id");
                excerpt = jsonObject.optJSONObject("post").optString("excerpt");
                title = jsonObject.optJSONObject("post").optString("title");
                sharedFeaturedThumbnail = jsonObject.optJSONObject("post").optString("featured_thumbnail");
            }
        }

        // This constructor keeps only the selected icon URL of each topic, and topicList stays
        // null.
        if (jsonObject.optJSONArray("topics") != null) {
            topicImageList = new ArrayList<>();
            JSONArray topicsArray = jsonObject.optJSONArray("topics");
            for (int y = 0; y < topicsArray.length(); y++) {
                JSONObject iconObj = topicsArray.optJSONObject(y).optJSONObject("icon_urls");
                topicImageList.add(iconObj.optString("selected_icon"));
            }
        }
    }

    /**
     * Parses an activity JSON entry for the regular feed. Like the admin variant, it needs
     * "comments.pagination" and "activity_metadata.result". It also fills postId and topicList,
     * falls back to a single "media" object when there is no metadata, and reads any nested "post"
     * as a shared item.
     */
    public Post(JSONObject jsonObject) {
        medias = new ArrayList<>();
        reactions = new ArrayList<>();
        System.out.println("Dana post 1");
        System.out.println("Dana post jsonObject : " + jsonObject);
        // The same "id" goes into both postId and activityId, so either getter identifies this
        // activity.
        postId = jsonObject.optInt("id");
        activityId = jsonObject.optInt("id");
        content = jsonObject.optString("content");
        postType = jsonObject.optString("type");
        user = new User(jsonObject.optJSONObject("user_info"));
        date = jsonObject.optString("date");
        userReaction = 0;
        poll = new ArrayList<>();
        pollUserVote = jsonObject.optString("poll_user_vote");
        pollVotes = new ArrayList<>();
        featured_banner = jsonObject.optString("featured_banner");
        featured_thumbnail = jsonObject.optString("featured_thumbnail");
        secondaryAssociation = jsonObject.optInt("secondary_association");
        component = jsonObject.optString("component");
        topicList = new ArrayList<>();
        // Preset to empty so that getSharedPostId is not null when there is no nested post.
        sharedPostId = "";
        totalComment = jsonObject.optJSONObject("comments").optJSONObject("pagination")
                .optInt("total_items");
        if (jsonObject.optJSONObject("activity_reaction_user") != null) {
            userReaction = jsonObject.optJSONObject("activity_reaction_user").optInt("smiley_id");
        }

        if (jsonObject.optJSONObject("post_reaction_user") != null) {
            userReaction = jsonObject.optJSONObject("post_reaction_user").optInt("smiley_id");
            Log.d("UserReact", jsonObject.optJSONObject("post_reaction_user").toString());
        }

        // topicImageList and topicList grow together, so index i in both lists refers to the same
        // topic.
        if (jsonObject.optJSONArray("topics") != null) {
            topicImageList = new ArrayList<>();
            JSONArray topicsArray = jsonObject.optJSONArray("topics");
            for (int y = 0; y < topicsArray.length(); y++) {
                JSONObject topicObject = topicsArray.optJSONObject(y);
                JSONObject iconObj = topicObject.optJSONObject("icon_urls");
                topicImageList.add(iconObj.optString("selected_icon"));
                topicList.add(new Topic(topicObject));
            }
        }

        JSONArray mediaList = jsonObject.optJSONObject("activity_metadata").optJSONArray("result");
        for (int i = 0; i < mediaList.length(); i++) {
            JSONObject mediaObj = mediaList.optJSONObject(i);
            medias.add(new Media(mediaObj));
        }
        System.out.println("Dana post 1.1 : " + mediaList.length());
        // Without metadata results, fall back to the single "media" object
        if (mediaList.length() != 0) {

        } else {
            // When "media" is missing as well, medias stays empty and the featured images keep
            // their JSON values.
            JSONObject jsonObjMedia = jsonObject.optJSONObject("media");
            if (jsonObjMedia == null) {

            } else {
                System.out.println("Dana post 1.2 : " + jsonObjMedia);
                System.out.println("Dana post 1.3 : " + jsonObject.optJSONObject("media").optString("guid"));
                System.out.println("Dana post 1.4 : " + jsonObject.optJSONObject("media").optString("id"));
                System.out.println("Dana post 1.5 : " + jsonObject.optJSONObject("media").optString("thumbnail_link"));
                if (jsonObject.optJSONObject("media").optString("guid") == null
                        || jsonObject.optJSONObject("media").optString("id") == null) {

                } else if (jsonObject.optJSONObject("media").optString("guid").length() == 0
                        || jsonObject.optJSONObject("media").optString("id").length() == 0) {

                } else {
                    // The media id arrives as a string and goes through Integer.parseInt, so a
                    // non-numeric id throws NumberFormatException. For example, guid "g" with id
                    // "42" yields Media("g", 42).
                    Media mediaObj = new Media(jsonObject.optJSONObject("media").optString("guid"), Integer.parseInt(jsonObject.optJSONObject("media").optString("id")));
                    // If either featured image is empty, the media thumbnail replaces both. For
                    // example, banner "" and thumbnail "a.jpg" both become thumbnail_link.
                    if (featured_thumbnail.length() == 0 || featured_banner.length() == 0) {
                        featured_thumbnail = jsonObject.optJSONObject("media").optString("thumbnail_link");
                        featured_banner = jsonObject.optJSONObject("media").optString("thumbnail_link");
                    }

                    medias.add(mediaObj);
                }
            }
        }


        if (jsonObject.optJSONArray("activity_reactions_total") != null) {
            JSONArray jsonReactionArray = jsonObject.optJSONArray("activity_reactions_total");
            for (int i = 0; i < jsonReactionArray.length(); i++) {
                JSONObject reactionObject = jsonReactionArray.optJSONObject(i);
                Reaction reaction = new Reaction(reactionObject);
                reactions.add(reaction);
            }
        }

        if (jsonObject.optJSONObject("poll") != null) {
            JSONObject pollObject = jsonObject.optJSONObject("poll");
            pollModel = new Poll(pollObject);
            poll.clear();
            for (int i = 0; i < pollModel.getPollOption().size(); i++) {
                poll.add(pollModel.getPollOption().get(i).getLabel());
            }
        }

        JSONArray pollVotesArray = jsonObject.optJSONArray("poll_votes");
        if (pollVotesArray != null) {
            for (int i = 0; i < pollVotesArray.length(); i++) {
                JSONObject pollVoteObject = pollVotesArray.optJSONObject(i);
                PollVotes pollVote = new PollVotes(pollVoteObject);
                pollVotes.add(pollVote);
            }
        }

        if (jsonObject.optJSONObject("survey") != null) {
            surveyQuestions = jsonObject.optJSONObject("survey").optInt("total");
        }

        //Shared Post
        if (jsonObject.optJSONObject("post") != null) {
            // The nested post describes a shared item. Its id, activity id, excerpt, title and
            // thumbnail are copied onto this instance.
            sharedPostId = jsonObject.optJSONObject("post").optString("id");
            sharedActId = jsonObject.optJSONObject("post").optInt("activity_id");
            excerpt = jsonObject.optJSONObject("post").optString("excerpt");
            title = jsonObject.optJSONObject("post").optString("title");
            sharedFeaturedThumbnail = jsonObject.optJSONObject("post").optString("featured_thumbnail");

            if (jsonObject.optJSONObject("post").optJSONArray("topics") == null) {

            } else {
                if (jsonObject.optJSONObject("post").optJSONArray("topics").length() == 0) {

                } else {
                    // A non-empty shared topics array starts a new list and discards the icons
                    // gathered from the top-level topics. topicList keeps the top-level topics.
                    topicImageList = new ArrayList<>();
                    JSONArray topicsArray = jsonObject.optJSONObject("post").optJSONArray("topics");
                    for (int y = 0; y < topicsArray.length(); y++) {
                        JSONObject iconObj = topicsArray.optJSONObject(y).optJSONObject("icon_urls");
                        topicImageList.add(iconObj.optString("selected_icon"));
                    }

                }

            }

        }


    }

    /**
     * Builds an item from a search result. totalComment stays 0, userReaction stays -1, poll data
     * stays null, and topics are kept only as icon URLs.
     */
    public Post(SearchPost.Result post) {
        System.out.println("Dana Post 2");
        activityId = post.id();
        user = new User(post.user_info());
        date = post.date_recorded();
        content = post.content();
        reactions = new ArrayList<>();
        component = "";
        postType = post.type();
        sharedPostId = "";
        medias = new ArrayList<>();

        if (post.topics().isEmpty()) {
        } else {
            // Gson turns the typed topic list back into JSON text, so the same icon_urls lookup
            // used for raw JSON applies here.
            Gson gson = new Gson();
            String json = gson.toJson(post.topics());

            JSONArray topicsArray = Utils.getJSONArray(json);
            topicImageList = new ArrayList<>();
            for (int y = 0; y < topicsArray.length(); y++) {
                JSONObject iconObj = topicsArray.optJSONObject(y).optJSONObject("icon_urls");
                topicImageList.add(iconObj.optString("selected_icon"));
            }
        }

        // After the same Gson round trip, each metadata result becomes a Media through its
        // JSONObject constructor.
        if (post.activity_metadata().result().isEmpty()) {
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(post.activity_metadata().result());
            JSONArray searchPostMedia = Utils.getJSONArray(json);
            for (int i = 0; i < searchPostMedia.length(); i++) {
                JSONObject mediaObj = searchPostMedia.optJSONObject(i);
                Media media = new Media(mediaObj);
                Log.d(SearchPost.class.getSimpleName(), media.getLink());
                medias.add(media);

            }
        }

        // A non-null nested post marks a shared item. Unlike the JSON constructors, this one does
        // not read sharedActId, which stays 0.
        if (post.post() == null) {
        } else {
            Log.d("SHARED_POST", post.type());

            sharedPostId = post.post().id();
            excerpt = post.post().excerpt();
            title = post.post().title();
            sharedFeaturedThumbnail = post.post().featured_thumbnail();
        }
    }


    /**
     * Builds an item from an announcement result, with postType fixed to "announcement". The
     * string id is parsed into postId and also kept as bayanId, so a non-numeric id throws
     * NumberFormatException.
     */
    public Post(GetAnnouncements.Result post) {
        totalComment = post.comments().pagination().total_items();
        date = post.date();
        userReaction = 0;
        content = post.content().toString();
        // activity_id may be null, and in that case activityId stays 0.
        if (post.activity_id() != null)
        activityId = post.activity_id();
        medias = new ArrayList<>();
        reactions = new ArrayList<>();
        user = new User(post.author());
        title = post.title();
        attachedVideo = new ArrayList<>();

        postType = "announcement";
        System.out.println("Dana post ito : " + post.title().toString());
        System.out.println("Dana post ito : " + post.activity_id());

        postId = Integer.parseInt(post.id());
        bayanId = post.id().toString();
        featured_banner = post.featured_banner();
        featured_thumbnail = post.featured_thumbnail();
        totalShare = post.total_shares();

        // Reaction totals take the Gson round trip so the JSONObject-based Reaction constructor
        // can parse them. The same Gson instance is reused below for the attachments.
        Gson gson = new Gson();
        String json = gson.toJson(post.post_reactions_total());
        JSONArray reactionArray = Utils.getJSONArray(json);

        for (int i = 0; i < reactionArray.length(); i++) {
            JSONObject reactionObject = reactionArray.optJSONObject(i);
            Reaction reaction = new Reaction(reactionObject);
            reactions.add(reaction);
        }

        // A null smiley_id leaves userReaction at 0.
        if (post.post_reaction_user().smiley_id() == null) {

        } else {
            userReaction = post.post_reaction_user().smiley_id();
        }

        // Every attachment entry becomes one Attachments object in attachedVideo, in the order
        // received.
        String attachmentsJson = gson.toJson(post.attachments());
        JSONArray sharedVideosArray = Utils.getJSONArray(attachmentsJson);
        for (int i = 0; i < sharedVideosArray.length(); i++) {
            JSONObject attachmentObject = sharedVideosArray.optJSONObject(i);
            Attachments videoAttachments = new Attachments(attachmentObject);
            attachedVideo.add(videoAttachments);
        }
    }

    /**
     * Builds an item from an article result. Like the announcement constructor, it needs a numeric
     * id. It also keeps the excerpt and topic icons, never reads the current user's reaction, and
     * leaves postType null.
     */
    public Post(GetArticles.Result post) {
        attachedVideo = new ArrayList<>();
        title = post.title().toString();
        medias = new ArrayList<>();
        user = new User(post.author());
        date = post.date();
        content = post.content().toString();
        postId = Integer.parseInt(post.id());
        bayanId = post.id().toString();
        totalComment = post.comments().pagination().total_items();
        reactions = new ArrayList<>();
        userReaction = 0;
        featured_banner = post.featured_banner();
        featured_thumbnail = post.featured_thumbnail();
        totalShare = post.total_shares();
        excerpt = post.excerpt();

        if (post.activity_id() != null)
        activityId = post.activity_id();

        Gson attachmentsGson = new Gson();
        String attachmentsJson = attachmentsGson.toJson(post.attachments());
        JSONArray sharedVideosArray = Utils.getJSONArray(attachmentsJson);
        for (int i = 0; i < sharedVideosArray.length(); i++) {
            JSONObject attachmentObject = sharedVideosArray.optJSONObject(i);
            Attachments videoAttachments = new Attachments(attachmentObject);
            attachedVideo.add(videoAttachments);
        }
        // An empty topic list leaves topicImageList null.
        if (post.topics().isEmpty()) {
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(post.topics());

            JSONArray topicsArray = Utils.getJSONArray(json);
            topicImageList = new ArrayList<>();
            for (int y = 0; y < topicsArray.length(); y++) {
                JSONObject topicObject = topicsArray.optJSONObject(y);
                JSONObject iconObj = topicObject.optJSONObject("icon_urls");
                topicImageList.add(iconObj.optString("selected_icon"));
            }
        }

        Gson gson = new Gson();
        String json = gson.toJson(post.post_reactions_total());

        JSONArray jsonReactionArray = Utils.getJSONArray(json);

        for (int i = 0; i < jsonReactionArray.length(); i++) {
            JSONObject reactionObject = jsonReactionArray.optJSONObject(i);
            Reaction reaction = new Reaction(reactionObject);
            reactions.add(reaction);
        }

    }

    /**
     * Builds an item from an event result using only the id, title, location, description, dates
     * and banner. The banner fills both featured fields. User, postType and every list stay null;
     * getTotalReaction treats the null reactions list as 0.
     */
    public Post(GetEvents.Result post) {
        postId = Integer.parseInt(post.id());
        title = post.title().toString();
        location = post.location();
        content = post.description();
        event_start = post.event_start();
        event_end = post.event_end();
        featured_banner = post.banner();
        featured_thumbnail = post.banner();
    }

    /**
     * Builds an item from a single-post result. It reads the same fields as the announcement
     * constructor plus topic icons, and leaves postType null.
     */
    public Post(GetPost.Post post) {
        attachedVideo = new ArrayList<>();
        title = post.title();
        medias = new ArrayList<>();
        date = post.date();
        content = post.content();
        if (post.activity_id() != null)
            activityId = post.activity_id();
        postId = Integer.parseInt(post.id());
        bayanId = post.id();
        totalComment = post.comments().pagination().total_items();
        reactions = new ArrayList<>();
        userReaction = 0;
        featured_banner = post.featured_banner();
        featured_thumbnail = post.featured_thumbnail();
        user = new User(post.author());
        totalShare = post.total_shares();

        Gson reactionsGson = new Gson();
        String reactionsJson = reactionsGson.toJson(post.post_reactions_total());
        JSONArray reactionArray = Utils.getJSONArray(reactionsJson);

        for (int i = 0; i < reactionArray.length(); i++) {
            JSONObject reactionObject = reactionArray.optJSONObject(i);
            Reaction reaction = new Reaction(reactionObject);
            reactions.add(reaction);
        }

        if (post.topics().isEmpty()) {
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(post.topics());
            JSONArray topicsArray = Utils.getJSONArray(json);
            topicImageList = new ArrayList<>();
            for (int y = 0; y < topicsArray.length(); y++) {
                JSONObject iconObj = topicsArray.optJSONObject(y).optJSONObject("icon_urls");
                topicImageList.add(iconObj.optString("selected_icon"));
            }
        }

        Gson attachmentsGson = new Gson();
        String attachmentsJson = attachmentsGson.toJson(post.attachments());
        JSONArray sharedVideosArray = Utils.getJSONArray(attachmentsJson);
        for (int i = 0; i < sharedVideosArray.length(); i++) {
            JSONObject attachmentObject = sharedVideosArray.optJSONObject(i);
            Attachments videoAttachments = new Attachments(attachmentObject);
            attachedVideo.add(videoAttachments);
        }

        // As with announcements, a null smiley_id keeps userReaction at 0.
        if (post.post_reaction_user().smiley_id() == null) {

        } else {
            userReaction = post.post_reaction_user().smiley_id();
        }
    }

    /**
     * Builds an item from the user's own posts, with postType fixed to "text". The string id is
     * parsed into activityId, not postId, and medias stays null.
     */
    public Post(GetUserPosts.Result post) {
        activityId = Integer.parseInt(post.id());
        content = post.content();
        postType = "text";
        imageLink = "";
        topicList = new ArrayList<>();
        user = new User(post.author());
        comments = new ArrayList<>();
        reactions = new ArrayList<>();
        date = post.date();
        totalComment = post.comments().pagination().total_items();
    }

    /**
     * Creates an item composed locally, with a blank User, empty strings, zero counts and empty
     * lists. Only topicImageList, pollVotes and pollOptionsToSubmit are left null.
     */
    public Post(String postType, String content) {
        this.content = content;
        this.postType = postType;

        user = new User();
        imageLink = "";
        topicList = new ArrayList<>();
        comments = new ArrayList<>();
        totalComment = 0;
        userReaction = 0;
        medias = new ArrayList<>();
        reactions = new ArrayList<>();
        poll = new ArrayList<>();
        featured_banner = "";
        featured_thumbnail = "";
        totalShare = 0;

        attachedVideo = new ArrayList<>();
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public int getPostId() {
        return postId;
    }

    /**
     * setId and getId work on the string id, while setPostId and getPostId work on the integer.
     * Setting one does not update the other.
     */
    public void setId(String id) {
        this.bayanId = id;
    }

    public String getId() {
        return bayanId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public ArrayList<Topic> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<Topic> topicList) {
        this.topicList = topicList;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    /**
     * Sums getTotal over every Reaction, and a null or empty list gives 0. For example, totals 3
     * and 4 give 7.
     */
    public int getTotalReaction() {
        int totalReaction = 0;
        if (reactions != null)
            for (int i = 0; i < reactions.size(); i++) {
                totalReaction += reactions.get(i).getTotal();
            }
        return totalReaction;
    }

    /**
     * Replaces the whole reactions list, so the next getTotalReaction call sums over the new list.
     */
    public void setTotalReaction(ArrayList<Reaction> reactions) {
        this.reactions = reactions;
    }


    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    /**
     * Only event items have start and end dates; other constructors leave them null.
     */
    public String getStartDate() {
        return event_start;
    }

    public void setStartDate(String start_date) {
        this.event_start = start_date;
    }

    public String getEndDate() {
        return event_end;
    }

    public void setEndDate(String end_date) {
        this.event_end = end_date;
    }

    public ArrayList<Media> getMedias() {
        return medias;
    }

    public ArrayList<Reaction> getReactions() {
        return reactions;
    }

    public int getUserReaction() {
        return userReaction;
    }

    public void setUserReaction(int userReaction) {
        this.userReaction = userReaction;
    }

    public ArrayList<String> getPoll() {
        return poll;
    }

    public void setPoll(ArrayList<String> poll) {
        this.poll = poll;
    }

    public ArrayList<String> getPollOptionsToSubmit() {
        return pollOptionsToSubmit;
    }

    public void setPollOptionsToSubmit(ArrayList<String> pollOptionsToSubmit) {
        this.pollOptionsToSubmit = pollOptionsToSubmit;
    }

    public Poll getPollModel() {
        return pollModel;
    }

    public void setPollModel(Poll pollModel) {
        this.pollModel = pollModel;
    }

    public String getPollUserVote() {
        return pollUserVote;
    }

    public void setPollUserVote(String pollUserVote) {
        this.pollUserVote = pollUserVote;
    }

    public ArrayList<PollVotes> getPollVotes() {
        return pollVotes;
    }

    public void setPollVotes(ArrayList<PollVotes> pollVotes) {
        this.pollVotes = pollVotes;
    }

    public String getFeatured_banner() {
        return featured_banner;
    }

    public void setFeatured_banner(String featured_banner) {
        this.featured_banner = featured_banner;
    }

    public String getFeatured_thumbnail() {
        return featured_thumbnail;
    }

    public void setFeatured_thumbnail(String featured_thumbnail) {
        this.featured_thumbnail = featured_thumbnail;
    }

    public ArrayList<Attachments> getAttachedVideo() {
        return attachedVideo;
    }

    public void setAttachedVideo(ArrayList<Attachments> attachedVideo) {
        this.attachedVideo = attachedVideo;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public int getSharedActId() {
        return sharedActId;
    }

    public void setSharedActId(int sharedActId) {
        this.sharedActId = sharedActId;
    }

    public boolean isDeleteEnabled() {
        return isDeleteEnabled;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        isDeleteEnabled = deleteEnabled;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other, or every later value is misread.
     */
    protected Post(Parcel in) {
        content = in.readString();
        postType = in.readString();
        imageLink = in.readString();
        date = in.readString();
        event_start = in.readString();
        event_end = in.readString();
        location = in.readString();
        sharedPostId = in.readString();
        postId = in.readInt();
        sharedActId = in.readInt();
        bayanId = in.readString();
        // readParcelable needs the class loader of the stored type in order to rebuild User and
        // SharedUser.
        user = in.readParcelable(User.class.getClassLoader());
        topicList = in.createTypedArrayList(Topic.CREATOR);
        medias = in.createTypedArrayList(Media.CREATOR);
        reactions = in.createTypedArrayList(Reaction.CREATOR);
        userReaction = in.readInt();
        totalComment = in.readInt();
        title = in.readString();
        poll = in.createStringArrayList();
        pollUserVote = in.readString();
        featured_banner = in.readString();
        featured_thumbnail = in.readString();
        sharedFeaturedThumbnail = in.readString();
        sharedDate = in.readString();
        secondaryAssociation = in.readInt();
        totalShare = in.readInt();
        activityId = in.readInt();
        surveyQuestions = in.readInt();
        pollOptionsToSubmit = in.createStringArrayList();
        sharedUser = in.readParcelable(SharedUser.class.getClassLoader());
        attachedVideo = in.createTypedArrayList(Attachments.CREATOR);
        component = in.readString();
        // Each boolean travels as one byte, and any nonzero byte means true.
        isAdmin = in.readByte() != 0;
        topicImageList = in.createStringArrayList();
        playedVideo = in.readByte() != 0;
        excerpt = in.readString();
    }

    /**
     * The null lists mentioned above survive the round trip: writeTypedList and writeStringList
     * record a null list, and the matching create calls read it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(postType);
        dest.writeString(imageLink);
        dest.writeString(date);
        dest.writeString(event_start);
        dest.writeString(event_end);
        dest.writeString(location);
        dest.writeString(sharedPostId);
        dest.writeInt(postId);
        dest.writeInt(sharedActId);
        dest.writeString(bayanId);
        // writeParcelable also records the concrete class, and the Parcel constructor uses that
        // class to read the value back.
        dest.writeParcelable(user, flags);
        dest.writeTypedList(topicList);
        dest.writeTypedList(medias);
        dest.writeTypedList(reactions);
        dest.writeInt(userReaction);
        dest.writeInt(totalComment);
        dest.writeString(title);
        dest.writeStringList(poll);
        dest.writeString(pollUserVote);
        dest.writeString(featured_banner);
        dest.writeString(featured_thumbnail);
        dest.writeString(sharedFeaturedThumbnail);
        dest.writeString(sharedDate);
        dest.writeInt(secondaryAssociation);
        dest.writeInt(totalShare);
        dest.writeInt(activityId);
        dest.writeInt(surveyQuestions);
        dest.writeStringList(pollOptionsToSubmit);
        dest.writeParcelable(sharedUser, flags);
        dest.writeTypedList(attachedVideo);
        dest.writeString(component);
        dest.writeByte((byte) (isAdmin ? 1 : 0));
        dest.writeStringList(topicImageList);
        dest.writeByte((byte) (playedVideo ? 1 : 0));
        dest.writeString(excerpt);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android calls this static CREATOR to rebuild Post instances from a Parcel and to allocate
     * arrays of them.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
