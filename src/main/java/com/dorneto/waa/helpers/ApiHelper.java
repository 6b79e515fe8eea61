/*
 * Wraps the app's GraphQL backend calls: each request method turns plain arguments into a
 * generated Apollo query or mutation and sends it without waiting for the result. Nested arguments
 * are first packed into the generated input types from the type package, such as ActivityInput,
 * CommunityMembershipInput or FollowInput. The operation's own builder then takes those inputs.
 * Each request creates a new ApolloApi from the stored context, asks for network-first cache
 * control and enqueues the call with the caller's callback, so results reach the caller only
 * through that callback and every method returns void. The only state shared across calls is that
 * context, a listener slot, and public fields that keep the most recent call of a few operations
 * reachable, each overwritten by the next request of its kind.
 */
package com.dorneto.waa.helpers;

import android.app.Activity;
import android.content.Context;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.cache.normalized.CacheControl;
import com.dorneto.waa.queries.AcceptMembershipRequest;
import com.dorneto.waa.queries.AnswerSurvey;
import com.dorneto.waa.queries.Categories;
import com.dorneto.waa.queries.Configurations;
import com.dorneto.waa.queries.CreateActivity;
import com.dorneto.waa.queries.CreateAlbum;
import com.dorneto.waa.queries.CreateComment;
import com.dorneto.waa.queries.CreateCommentActivity;
import com.dorneto.waa.queries.CreateCommunityGroup;
import com.dorneto.waa.queries.CreatePoll;
import com.dorneto.waa.queries.CreatePost;
import com.dorneto.waa.queries.CreateSurvey;
import com.dorneto.waa.queries.DeleteActivity;
import com.dorneto.waa.queries.DeleteArticleComment;
import com.dorneto.waa.queries.DeleteNotification;
import com.dorneto.waa.queries.Follow;
import com.dorneto.waa.queries.GetActivities;
import com.dorneto.waa.queries.GetActivity;
import com.dorneto.waa.queries.GetActivityFromSearch;
import com.dorneto.waa.queries.GetAlbum;
import com.dorneto.waa.queries.GetAlbums;
import com.dorneto.waa.queries.GetAnnouncementReactions;
import com.dorneto.waa.queries.GetAnnouncements;
import com.dorneto.waa.queries.GetArticles;
import com.dorneto.waa.queries.GetAyalaAppsSuites;
import com.dorneto.waa.queries.GetCommunities;
import com.dorneto.waa.queries.GetCommunity;
import com.dorneto.waa.queries.GetCommunityMembers;
import com.dorneto.waa.queries.GetCoverPhoto;
import com.dorneto.waa.queries.GetEvent;
import com.dorneto.waa.queries.GetEvents;
import com.dorneto.waa.queries.GetFollowers;
import com.dorneto.waa.queries.GetFollowing;
import com.dorneto.waa.queries.GetJoinedAndAllCommunities;
import com.dorneto.waa.queries.GetJoinedCommunities;
import com.dorneto.waa.queries.GetMedia;
import com.dorneto.waa.queries.GetMediaActivities;
import com.dorneto.waa.queries.GetMedias;
import com.dorneto.waa.queries.GetPage;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.GetProfilePhoto;
import com.dorneto.waa.queries.GetReactions;
import com.dorneto.waa.queries.GetSharedArticle;
import com.dorneto.waa.queries.GetSurvey;
import com.dorneto.waa.queries.GetUser;
import com.dorneto.waa.queries.GetUserNotificationsCount;
import com.dorneto.waa.queries.GetUserPosts;
import com.dorneto.waa.queries.GetUserProfile;
import com.dorneto.waa.queries.GetUserUnreadNotificationsCount;
import com.dorneto.waa.queries.GetUserVote;
import com.dorneto.waa.queries.InviteUserToGroup;
import com.dorneto.waa.queries.IsCommunityMember;
import com.dorneto.waa.queries.IsFollowed;
import com.dorneto.waa.queries.IsInviteSent;
import com.dorneto.waa.queries.JoinGroup;
import com.dorneto.waa.queries.LoadCommunityProfile;
import com.dorneto.waa.queries.Login;
import com.dorneto.waa.queries.MarkAsDone;
import com.dorneto.waa.queries.Notifications;
import com.dorneto.waa.queries.PromoteMember;
import com.dorneto.waa.queries.ReadNotification;
import com.dorneto.waa.queries.RegisterNotification;
import com.dorneto.waa.queries.RejectMembershipRequest;
import com.dorneto.waa.queries.RemoveMember;
import com.dorneto.waa.queries.ReportPost;
import com.dorneto.waa.queries.SearchArticle;
import com.dorneto.waa.queries.SearchCommunity;
import com.dorneto.waa.queries.SearchPost;
import com.dorneto.waa.queries.SearchProfile;
import com.dorneto.waa.queries.SearchUser;
import com.dorneto.waa.queries.SetStatus;
import com.dorneto.waa.queries.Share;
import com.dorneto.waa.queries.SubmitContactPage;
import com.dorneto.waa.queries.SubmitPollVote;
import com.dorneto.waa.queries.ToggleActivityReaction;
import com.dorneto.waa.queries.Unfollow;
import com.dorneto.waa.queries.UnregisterNotification;
import com.dorneto.waa.queries.UpdateActivity;
import com.dorneto.waa.queries.UpdateActivityBathDelete;
import com.dorneto.waa.queries.UpdatedCommunityGroup;
import com.dorneto.waa.queries.UploadCoverPhoto;
import com.dorneto.waa.queries.UploadProfilePhoto;
import com.dorneto.waa.queries.ViewPost;

import java.util.ArrayList;
import java.util.List;

import type.ActivityInput;
import type.ActivityReactionToggleInput;
import type.ActivityShareInput;
import type.ActivityTopicInput;
import type.AlbumInput;
import type.BatchActivityMetaDataInput;
import type.CommentInput;
import type.CommunityFilterInput;
import type.CommunityInput;
import type.CommunityMembershipInput;
import type.CommunitySortInput;
import type.ContactPageFormInput;
import type.FollowInput;
import type.MediaInput;
import type.PollDataInput;
import type.PollInput;
import type.PollVoteInput;
import type.PostInput;
import type.PostPageViewInput;
import type.ProfilePhotoInput;
import type.ReportInput;
import type.SetPermissionInput;
import type.SetStatusInput;
import type.SurveyAnswerInput;
import type.SurveyQuestionInput;
import type.UserMediaInput;

/**
 * One instance serves any number of requests from the Activity it was built with. Since every
 * request is enqueued rather than awaited, a caller may fire several methods back to back and must
 * be ready for their callbacks to come back in any order.
 */
public class ApiHelper {
    private final int TIME_OUT = 60000;
    /**
     * Set once in the constructor from the Activity's base context and handed to a fresh ApolloApi
     * on every request, so it must stay set for the lifetime of this helper.
     */
    private Context context;
    /**
     * The public ApolloCall fields here each hold the latest call of one operation. They are
     * assigned before enqueue so that code outside this class can still reach a request that is in
     * flight, for example through ApolloCall's cancel(). A second request of the same kind
     * overwrites the reference, so only the newest call stays reachable; earlier ones still run
     * and still report to their own callbacks.
     */
    public ApolloCall<GetActivities.Data> getActivitiesCallback;
    public ApolloCall<GetMediaActivities.Data> getMediaActivitiesCallback;
    public ApolloCall<SearchArticle.Data> getSearchArticleCallback;
    public ApolloCall<SearchCommunity.Data> getSearchCommunityCallback;
    public ApolloCall<GetAnnouncements.Data> getAnnouncementsCallback;
    public ApolloCall<GetReactions.Data> getReactionsCallback;
    public ApolloCall<SearchUser.Data> searchUserCallback;
    public ApolloCall<SearchProfile.Data> getSearchProfileCallback;
    public ApolloCall<SearchPost.Data> getSearchPostCallback;
    /**
     * Filled by getAyalaAppsSuites and follows the same overwrite rule as the fields above it.
     */
    public ApolloCall<GetAyalaAppsSuites.Data> ayalaAppsSuitesCallback;

    /**
     * Keeps getBaseContext() rather than the Activity object itself. A null activity throws
     * NullPointerException here, before any request can be made.
     */
    public ApiHelper(Activity activity) {
        this.context = activity.getBaseContext();
    }

    /**
     * Fetches one page of the activity feed. page and limit map to the page and per_page
     * variables, showFollowedUsersActivities becomes the following flag, and the boxed Integer
     * filters and String arguments are handed to the builder exactly as received, null included.
     */
    public void getActivities(int page, int limit, Integer user_id, Integer item_id,
                              String scope, String component, Integer reactionUserId, String topic,
                              boolean showFollowedUsersActivities, ApolloCall.Callback<GetActivities.Data> callback) {

        // reactionUserId is sent as react and user_id as user, so a caller filtering by who
        // reacted rather than who posted must use the matching argument. item_id and topic pass
        // straight through.
        GetActivities query = GetActivities.builder()
                .page(page)
                .per_page(limit)
                .user(user_id)
                .item_id(item_id)
                .component(component)
                .react(reactionUserId)
                .topic(topic)
                .following(showFollowedUsersActivities)
                .build();
        // A new ApolloApi is made for this one request; this class keeps no client object between
        // calls, and every other method repeats the same step.
        ApolloApi apolloApi = new ApolloApi(context);

        // The call is stored in the public field before enqueue, so the reference exists as soon
        // as the request starts. NETWORK_FIRST tells Apollo to fetch from the server and fall back
        // to its normalized cache only when the network attempt fails.
        getActivitiesCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getActivitiesCallback.enqueue(callback);
    }

    /**
     * Pages through media activities. The user_id argument is sent in the secondary_item_id
     * variable rather than in a user variable, and the newest call is kept in
     * getMediaActivitiesCallback for outside access.
     */
    public void getMediaActivities(int page, int limit, int user_id,
                                   ApolloCall.Callback<GetMediaActivities.Data> callback) {

        GetMediaActivities query = GetMediaActivities.builder()
                .page(page)
                .secondary_item_id(user_id)
                .per_page(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        getMediaActivitiesCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getMediaActivitiesCallback.enqueue(callback);
    }

    /**
     * Same paging mapping as the feed: page to page and limit to per_page. The newest call is kept
     * in ayalaAppsSuitesCallback and replaced on the next request.
     */
    public void getAyalaAppsSuites(int page, int limit, ApolloCall.Callback<GetAyalaAppsSuites.Data> callback) {
        GetAyalaAppsSuites query = GetAyalaAppsSuites.builder()
                .page(page)
                .per_page(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        ayalaAppsSuitesCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        ayalaAppsSuitesCallback.enqueue(callback);
    }

    /**
     * Notifications for one user, paged with page and per_page. Unlike the feed queries, the call
     * is held only in a local variable, so once enqueued nothing in this class can reach it again.
     */
    public void getNotifications(int user_id, int page, int limit, ApolloCall.Callback<Notifications.Data> callback) {
        Notifications query = Notifications.builder()
                .user_id(user_id)
                .page(page)
                .per_page(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        ApolloCall<Notifications.Data> notificationsCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        notificationsCallback.enqueue(callback);
    }

    /**
     * notifId arrives as text and is converted with Integer.parseInt. For example, "42" becomes
     * 42. A null or non-numeric id throws NumberFormatException before any request is built, and
     * the callback is then never invoked.
     */
    public void readNotification(String notifId, int user_id, ApolloCall.Callback<ReadNotification.Data> callback) {
        ReadNotification mutate = ReadNotification.builder()
                .id(Integer.parseInt(notifId))
                .userId(user_id)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        ApolloCall<ReadNotification.Data> readNotificationCallback = apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST);
        readNotificationCallback.enqueue(callback);
    }

    public void deleteNotification(String notifId, int user_id, ApolloCall.Callback<DeleteNotification.Data> callback) {
        // A null id returns at once without touching the callback, so the caller receives neither
        // a response nor a failure for that case. Non-numeric text still throws from parseInt
        // below.
        if (notifId == null)
            return;

        DeleteNotification mutate = DeleteNotification.builder()
                .id(Integer.parseInt(notifId))
                .userId(user_id)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        ApolloCall<DeleteNotification.Data> deleteNotificationCallback = apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST);
        deleteNotificationCallback.enqueue(callback);
    }

    /**
     * Lists articles by page with optional text filters. categories, status and order pass through
     * unchanged, and orderBy goes into the lower-case orderby variable.
     */
    public void getArticles(int page, int limit, String categories, String status, String order, String orderBy, ApolloCall.Callback<GetArticles.Data> callback) {
        GetArticles query = GetArticles.builder()
                .page(page)
                .per_page(limit)
                .categories(categories)
                .status(status)
                .order(order)
                .orderby(orderBy)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        // Building the call, setting cache control and enqueuing happen in one chain, so no handle
        // to this call is kept anywhere. Most of the methods below follow the same chained form.
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * The event list uses its own variable names: orderBy goes into order and the page size into
     * limit rather than per_page.
     */
    public void getEvents(int current_page, int limit, String orderBy,
                          ApolloCall.Callback<GetEvents.Data> callback) {
        GetEvents query = GetEvents.builder()
                .order(orderBy)
                .page(current_page)
                .limit(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Takes no arguments. The configuration query is built with no variables, and its data arrives
     * only through the callback.
     */
    public void Configurations(ApolloCall.Callback<Configurations.Data> callback) {
        Configurations query = Configurations.builder().build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Announcements for one user. The call is kept in getAnnouncementsCallback and replaced by
     * each new request.
     */
    public void getAnnouncements(int userId, ApolloCall.Callback<GetAnnouncements.Data> callback) {

        GetAnnouncements query = GetAnnouncements.builder()
                .user_id(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        getAnnouncementsCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getAnnouncementsCallback.enqueue(callback);
    }

    /**
     * Posts by one user. userId is sent as the author variable, with page and limit as page and
     * per_page.
     */
    public void getUserPosts(int page, int limit, int userId,
                             ApolloCall.Callback<GetUserPosts.Data> callback) {

        GetUserPosts query = GetUserPosts.builder()
                .page(page)
                .per_page(limit)
                .author(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Lists communities for userId, with member_id sent as user_id1. When isCreator is true, the
     * list is also restricted to communities whose creator_id equals userId. In every case the
     * list is sorted by name ascending.
     */
    public void getCommunities(int userId, int member_id, int page, int limit,
                               boolean isCreator, ApolloCall.Callback<GetCommunities.Data> callback) {
        // Stays null unless isCreator is true, and that null is handed to filter as is. A request
        // for a non-creator therefore carries no filter input at all.
        CommunityFilterInput communityFilterInput = null;
        if (isCreator) {
            communityFilterInput = CommunityFilterInput
                    .builder()
                    .creator_id(userId)
                    .build();
        }
        // The sort is fixed to name ascending, and no argument lets a caller change it.
        // getJoinedCommunities uses the same fixed sort.
        CommunitySortInput communitySortInput = CommunitySortInput
                .builder()
                .name("asc")
                .build();

        GetCommunities query = GetCommunities.builder()
                .user_id(userId)
                .user_id1(member_id)
                .page(page)
                .limit(limit)
                .filter(communityFilterInput)
                .sort(communitySortInput)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * One community by its numeric id. user_id is sent alongside it as a separate variable.
     */
    public void getCommunity(int id, int user_id, ApolloCall.Callback<GetCommunity.Data> callback) {
        GetCommunity query = GetCommunity.builder()
                .user_id(user_id)
                .id(id)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * The numeric id and the string _group_id are both sent, as id and group_id respectively,
     * together with user_id. None of them is converted.
     */
    public void getCommunityProfile(int id, String _group_id, int user_id,
                                    ApolloCall.Callback<LoadCommunityProfile.Data> callback) {
        LoadCommunityProfile query = LoadCommunityProfile.builder()
                .id(id)
                .group_id(_group_id)
                .user_id(user_id)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * The int postId is turned into text with String.valueOf because the query's id variable is a
     * string. For example, 17 becomes "17". userId is boxed and may be null.
     */
    public void getPost(int postId, Integer userId, ApolloCall.Callback<GetPost.Data> callback) {

        GetPost query = GetPost.builder()
                .id(String.valueOf(postId))
                .user_id(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Looks the activity up through GetEvent. activityId is converted to its string form for the
     * id variable, and userId may be null.
     */
    public void getEvent(int activityId, Integer userId, ApolloCall.Callback<GetEvent.Data> callback) {

        GetEvent query = GetEvent.builder()
                .id(String.valueOf(activityId))
                .user_id(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Builds the same GetPost operation as getPost, with page and per_page added. Both methods
     * therefore deliver GetPost.Data to their callbacks, and only the paging variables tell the
     * two requests apart.
     */
    public void getPostComment(int page, int limit, int postId, Integer userId, ApolloCall.Callback<GetPost.Data> callback) {

        GetPost query = GetPost.builder()
                .id(String.valueOf(postId))
                .user_id(userId)
                .page(page)
                .per_page(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * activityId is already a string and goes into post_id unchanged. The request is sent as a
     * mutation rather than a query.
     */
    public void markAsDone(String activityId, int userId,
                           ApolloCall.Callback<MarkAsDone.Data> callback) {

        MarkAsDone mutate = MarkAsDone.builder()
                .post_id(activityId)
                .user_id(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Integer.toString turns the int activityId into the string id variable. For example, 305
     * becomes "305".
     */
    public void getActivity(int activityId, int user_id, ApolloCall.Callback<GetActivity.Data> callback) {

        GetActivity query = GetActivity.builder()
                .id(Integer.toString(activityId))
                .user_id(user_id)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Same operation as getActivity, with page and per_page added for paging. The result type is
     * still GetActivity.Data.
     */
    public void getActivityComment(int page, int limit, int activityId, int user_id, ApolloCall.Callback<GetActivity.Data> callback) {

        GetActivity query = GetActivity.builder()
                .id(Integer.toString(activityId))
                .user_id(user_id)
                .page(page)
                .per_page(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Builds exactly the same query as getActivity, with the same id and user_id, so both methods
     * deliver identical GetActivity.Data for the same arguments.
     */
    public void getActivityCounters(int activityId, int user_id, ApolloCall.Callback<GetActivity.Data> callback) {

        GetActivity query = GetActivity.builder()
                .id(Integer.toString(activityId))
                .user_id(user_id)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }


    /**
     * Builds the search variant of the activity query from the activity id alone, in string form.
     */
    public void getActivityFromSearch(int activityId, int user_id,
                                      ApolloCall.Callback<GetActivityFromSearch.Data> callback) {

        GetActivityFromSearch query = GetActivityFromSearch.builder()
                .id(Integer.toString(activityId))
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * A user record by id, converted to its string form for the id variable.
     */
    public void getUserInfo(int userId, ApolloCall.Callback<GetUser.Data> callback) {

        GetUser query = GetUser.builder()
                .id(Integer.toString(userId))
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Builds one profile query that needs both users: id is the profile shown and currentUserId
     * the user looking at it.
     */
    public void getUserProfile(int id, int currentUserId, ApolloCall.Callback<GetUserProfile.Data> callback) {

        // Asks for the photo of type "full" with object "user", keyed by the profile's id.
        ProfilePhotoInput profilePhotoInput = ProfilePhotoInput
                .builder()
                .item_id(id)
                .type("full")
                .object("user")
                .build();

        // id is used three times: as the string id, as item_id inside the photo input, and as
        // leader_id. currentUserId is sent as follower_id.
        GetUserProfile query = GetUserProfile.builder()
                .id(Integer.toString(id))
                .input(profilePhotoInput)
                .leader_id(id)
                .follower_id(currentUserId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Same leader and follower pairing as getUserProfile and follow. leaderId is sent first as
     * leader_id and followerId as follower_id; swapping the two arguments asks the same question
     * the other way round.
     */
    public void getIsFollowed(int leaderId, int followerId, ApolloCall.Callback<IsFollowed.Data> callback) {

        IsFollowed query = IsFollowed.builder()
                .leader_id(leaderId)
                .follower_id(followerId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }


    /**
     * Creates an activity. The post content and flags go into an ActivityInput, and a topic input
     * is added only when topics has entries.
     */
    public void createActivity(int userId, String activity_content, String component,
                               int hidden, Integer primary_item_id, String activityType, List<String> topics,
                               ApolloCall.Callback<CreateActivity.Data> callback) {

        // title is always the literal "Title" and status always "published". hidden and
        // prime_association are copied from the arguments, and primary_item_id may be null here
        // because no -1 check is made.
        ActivityInput activityInput = ActivityInput
                .builder()
                .user(userId)
                .type(activityType)
                .content(activity_content)
                .title("Title")
                .status("published")
                .component(component)
                .hidden(hidden)
                .prime_association(primary_item_id)
                .build();

        CreateActivity mutate;
        // topics must not be null, because isEmpty() is called on it. An empty list leaves the
        // topic variable out entirely. A list such as ["news"] adds an ActivityTopicInput that
        // carries that list.
        if (topics.isEmpty()) {
            mutate = CreateActivity.builder().input(activityInput).build();
        } else {
            ActivityTopicInput topicInput = ActivityTopicInput
                    .builder()
                    .topics(topics)
                    .build();
            mutate = CreateActivity.builder().input(activityInput).topic(topicInput).build();
        }

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * reportId becomes activity_id, component becomes the report's type, and activity_content
     * becomes its description. The three go into one ReportInput together with userId.
     */
    public void createReport(int userId, int reportId,
                             String component, String activity_content,
                             ApolloCall.Callback<ReportPost.Data> callback) {

        ReportInput reportParam = ReportInput
                .builder()
                .activity_id(reportId)
                .user_id(userId)
                .description(activity_content)
                .type(component)
                .build();

        ReportPost mutate = ReportPost.builder().input(reportParam).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Updates an activity and, in the same mutation, sends a batch of media metadata to remove.
     * The activity fields, its topics and the id batch travel as three separate inputs.
     */
    public void updateActivityMediaDelete(int userId, int activityId, String ids,
                                          String activity_content, String component, Integer primary_item_id, String activityType, List<String> topics,
                                          ApolloCall.Callback<UpdateActivityBathDelete.Data> callback) {

        // A primary_item_id of -1 is sent as null, so -1 means "no primary association". The ==
        // comparison unboxes the Integer, so a null argument throws NullPointerException at this
        // point instead of being sent.
        ActivityInput actParam = ActivityInput.builder()
                .user(userId)
                .type(activityType)
                .content(activity_content)
                .component(component)
                .prime_association(primary_item_id == -1 ? null : primary_item_id)
                .status("published")
                .build();

        // Unlike updateActivityNoMedia, the topic input is attached here in every case, even when
        // topics is empty. A null topics list is handed to the builder as is.
        ActivityTopicInput topicParam = ActivityTopicInput
                .builder()
                .topics(topics)
                .build();

        // ids is one string sent verbatim. It is paired with the same activityId that the
        // mutation's own id carries in string form.
        BatchActivityMetaDataInput metaParam = BatchActivityMetaDataInput.builder()
                .ids(ids)
                .activity_id(activityId)
                .build();

        UpdateActivityBathDelete mutate = UpdateActivityBathDelete.builder()
                .id(String.valueOf(activityId))
                .input(actParam)
                .topic(topicParam)
                .inputMeta(metaParam)
                .build();


        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Updates an activity without media changes. title and status are fixed as in createActivity,
     * and hidden is copied from the argument.
     */
    public void updateActivityNoMedia(int userId, int activityId,
                                      String activity_content, String component, int hidden, Integer primary_item_id, String activityType, List<String> topics,
                                      ApolloCall.Callback<UpdateActivity.Data> callback) {

        // Applies the same -1-to-null mapping for primary_item_id as updateActivityMediaDelete,
        // with the same NullPointerException when the boxed value is null.
        ActivityInput actParam = ActivityInput.builder()
                .user(userId)
                .type(activityType)
                .content(activity_content)
                .title("Title")
                .status("published")
                .component(component)
                .hidden(hidden)
                .prime_association(primary_item_id == -1 ? null : primary_item_id)
                .build();

        UpdateActivity mutate;
        // An empty topics list omits the topic variable. A non-empty one, such as ["a","b"],
        // attaches an ActivityTopicInput holding both entries. A null list throws from isEmpty().
        if (topics.isEmpty()) {
            mutate = UpdateActivity.builder()
                    .id(String.valueOf(activityId))
                    .input(actParam)
                    .build();
        } else {
            ActivityTopicInput topicParam = ActivityTopicInput
                    .builder()
                    .topics(topics)
                    .build();
            mutate = UpdateActivity.builder()
                    .id(String.valueOf(activityId))
                    .input(actParam)
                    .topic(topicParam)
                    .build();
        }

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Update used for shares. secondary_item_id goes into secondary_association, neither
     * prime_association nor hidden is set, and the topic input is always attached.
     */
    public void updateActivityShare(int userId, int activityId, int secondary_item_id,
                                    String activity_content, String activityType, String component, List<String> topics,
                                    ApolloCall.Callback<UpdateActivity.Data> callback) {
        ActivityInput actParam = ActivityInput.builder()
                .user(userId)
                .type(activityType)
                .content(activity_content)
                .component(component)
                .secondary_association(secondary_item_id)
                .status("published")
                .build();

        ActivityTopicInput topicParam = ActivityTopicInput
                .builder()
                .topics(topics)
                .build();

        UpdateActivity mutate = UpdateActivity.builder()
                .id(String.valueOf(activityId))
                .input(actParam)
                .topic(topicParam)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);

    }

    /**
     * The simplest update path. activityId is already a string, hidden is forced to 0, type is
     * fixed to activity_update, and primary_item_id is sent as given, with no -1 mapping.
     */
    public void updateActivity(int userId, String activityId,
                               String activity_content, String component, int primary_item_id,
                               ApolloCall.Callback<UpdateActivity.Data> callback) {

        ActivityInput actParam = ActivityInput.builder()
                .user(userId)
                .content(activity_content)
                .hidden(0)
                .component(component)
                .prime_association(primary_item_id)
                .type("activity_update")
                .status("published")
                .build();

        UpdateActivity mutate = UpdateActivity.builder()
                .id(activityId)
                .input(actParam)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Comments on an article post through CommentInput. The status literal here is "publish",
     * while the activity inputs in this class send "published"; each operation receives its own
     * value verbatim.
     */
    public void createComment(int postId, int userId, String comment,
                              ApolloCall.Callback<CreateComment.Data> callback) {

        CommentInput param = CommentInput.builder()
                .author(userId)
                .content(comment)
                .post(postId)
                .status("publish")
                .build();

        CreateComment mutate = CreateComment.builder().input(param).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Activity comments are created as activities themselves. activityId fills both
     * prime_association and secondary_association, with type activity_comment, component activity
     * and an empty title.
     */
    public void createCommenActivityt(int activityId, int userId, String comment,
                                      ApolloCall.Callback<CreateCommentActivity.Data> callback) {
        ActivityInput activityInput = ActivityInput
                .builder()
                .user(userId)
                .content(comment)
                .prime_association(activityId)
                .secondary_association(activityId)
                .status("published")
                .title("")
                .type("activity_comment")
                .component("activity")
                .build();

        CreateCommentActivity mutate = CreateCommentActivity.builder().input(activityInput).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * id is sent as leader_id and currentUserId as follower_id. unfollow builds the identical
     * input for its own mutation.
     */
    public void follow(int id, int currentUserId, ApolloCall.Callback<Follow.Data> callback) {

        FollowInput follow = FollowInput.builder()
                .leader_id(id)
                .follower_id(currentUserId)
                .build();

        Follow mutate = Follow.builder().input(follow).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Lists the followers of id. Only page is sent, and no page size goes with it.
     */
    public void followers(int id, int page, ApolloCall.Callback<GetFollowers.Data> callback) {
        GetFollowers query = GetFollowers.builder()
                .leader_id(id)
                .page(page)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Here id goes into follower_id, the opposite slot from followers, so the same user id yields
     * the other side of the relation.
     */
    public void following(int id, int page, ApolloCall.Callback<GetFollowing.Data> callback) {

        GetFollowing query = GetFollowing.builder()
                .follower_id(id)
                .page(page)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Same FollowInput as follow. Only the mutation type differs.
     */
    public void unfollow(int id, int currentUserId, ApolloCall.Callback<Unfollow.Data> callback) {
        FollowInput follow = FollowInput.builder()
                .leader_id(id)
                .follower_id(currentUserId)
                .build();

        Unfollow mutate = Unfollow.builder().input(follow).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * userId becomes creator_id. The name, description and status strings are sent unchanged.
     */
    public void createCommunity(int userId, String community_name, String community_desc, String community_status, ApolloCall.Callback<CreateCommunityGroup.Data> callback) {
        CommunityInput communityInput = CommunityInput
                .builder()
                .creator_id(userId)
                .name(community_name)
                .description(community_desc)
                .status(community_status)
                .build();
        CreateCommunityGroup mutate = CreateCommunityGroup.builder().input(communityInput).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Reuses CommunityInput without creator_id, and sends the numeric id as a string. For example,
     * 12 becomes "12".
     */
    public void updateCommunity(int id, String community_name, String community_desc, String community_status,
                                ApolloCall.Callback<UpdatedCommunityGroup.Data> callback) {

        CommunityInput communityInput = CommunityInput
                .builder()
                .name(community_name)
                .status(community_status)
                .description(community_desc)
                .build();

        UpdatedCommunityGroup mutate = UpdatedCommunityGroup
                .builder()
                .id(String.valueOf(id))
                .input(communityInput)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * userId becomes the album's author. The name, description and status are copied into title,
     * description and status.
     */
    public void createAlbum(int userId, String album_name, String album_desc, String album_status,
                            ApolloCall.Callback<CreateAlbum.Data> callback) {

        AlbumInput albInput = AlbumInput
                .builder()
                .author(userId)
                .title(album_name)
                .description(album_desc)
                .status(album_status)
                .build();
        CreateAlbum mutate = CreateAlbum.builder().input(albInput).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * New articles are always created with status "pending". article_cats is a single string sent
     * as categories, and inputMedia is passed to the media variable as given.
     */
    public void createArticle(int userId, String article_name, String article_content, String article_cats, String article_excerpt,
                              List<MediaInput> inputMedia,
                              ApolloCall.Callback<CreatePost.Data> callback) {

        PostInput postInput = PostInput
                .builder()
                .status("pending")
                .title(article_name)
                .content(article_content)
                .author(userId)
                .excerpt(article_excerpt)
                .categories(article_cats)
                .build();

        CreatePost mutate = CreatePost.builder().input(postInput).media(inputMedia).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Takes a ContactPageFormInput the caller has already built and wraps it in the contact-page
     * mutation without reading or changing it.
     */
    public void submitReport(ContactPageFormInput input, ApolloCall.Callback<SubmitContactPage.Data> callback) {
        SubmitContactPage mutate = SubmitContactPage.builder().input(input).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);

    }

    /**
     * Packs the user, activity and smiley ids into one toggle input. actId is sent as activity_id
     * and smileyId as smiley_id.
     */
    public void toggleReaction(int userId, int actId, int smileyId,
                               ApolloCall.Callback<ToggleActivityReaction.Data> callback) {

        ActivityReactionToggleInput reactionInput = ActivityReactionToggleInput
                .builder()
                .activity_id(actId)
                .smiley_id(smileyId)
                .user_id(userId)
                .build();

        ToggleActivityReaction mutate = ToggleActivityReaction.builder().input(reactionInput).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    private OnLoadApiListener onLoadApiListener;

    /**
     * Replaces any listener stored earlier; passing null clears the slot.
     */
    public void setOnLoadApiListener(OnLoadApiListener onLoadApiListener) {
        this.onLoadApiListener = onLoadApiListener;
    }

    /**
     * Lists albums by author, one page at a time, with no page size sent.
     */
    public void getAlbums(int current_page, int authorId, ApolloCall.Callback<GetAlbums.Data> callback) {

        GetAlbums query = GetAlbums.builder()
                .page(current_page)
                .authorId(authorId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * The albumId argument is sent in GetMedias' authorId variable, so the argument name and the
     * variable name differ.
     */
    public void getMedias(int current_page, int albumId, ApolloCall.Callback<GetMedias.Data> callback) {
        GetMedias query = GetMedias.builder()
                .page(current_page)
                .authorId(albumId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Fetches one media item. Its numeric id stays an int here, unlike the string ids used for
     * activities and posts.
     */
    public void getMedia(int mediaId, ApolloCall.Callback<GetMedia.Data> callback) {
        GetMedia query = GetMedia.builder()
                .id(mediaId)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Album details, looked up through the album_id variable.
     */
    public void getAlbum(int albumId,
                         ApolloCall.Callback<GetAlbum.Data> callback) {

        GetAlbum query = GetAlbum.builder()
                .album_id(albumId)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Pages through the reactions on one activity. A smiley filter is sent only for ids other than
     * -1 and 0.
     */
    public void getReactions(int currentPage, int activityId,
                             int smileyId, ApolloCall.Callback<GetReactions.Data> callback) {

        // Both -1 and 0 map to null, so no smiley filter is sent for them. Any other value becomes
        // its decimal string; for example, 3 becomes "3". Comparing the strings is equivalent to
        // testing smileyId == -1 || smileyId == 0.
        String smileyFilter = Integer.toString(smileyId).equals("-1") || Integer.toString(smileyId).equals("0") ? null : Integer.toString(smileyId);
        GetReactions query = GetReactions.builder()
                .act_id(activityId)
                .smiley_id(smileyFilter)
                .page(currentPage)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        // Kept in getReactionsCallback and overwritten by each new reactions request.
        getReactionsCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getReactionsCallback.enqueue(callback);
    }

    /**
     * Login is sent as a query, not a mutation, with registerToken placed in the name variable.
     */
    public void login(String registerToken, ApolloCall.Callback<Login.Data> callback) {
        Login query = Login.builder()
                .name(registerToken)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);

    }

    /**
     * Builds the same two-field CommunityMembershipInput, group and user, as removeMember,
     * acceptMembershipRequest and rejectMembershipRequest.
     */
    public void joinGroup(int communityId, int userId, ApolloCall.Callback<JoinGroup.Data> callback) {

        CommunityMembershipInput groupInput = CommunityMembershipInput
                .builder()
                .group_id(communityId)
                .user_id(userId)
                .build();

        JoinGroup mutate = JoinGroup.builder().input(groupInput).build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Page lookup by a string id passed through unchanged.
     */
    public void getPage(String id, ApolloCall.Callback<GetPage.Data> callback) {
        GetPage query = GetPage.builder()
                .id(id)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * groupId is converted to a string, and isInvitation is sent as the invited variable, along
     * with page and limit.
     */
    public void getCommunityMembers(int currentPage, int groupId, boolean isInvitation, int per_page, ApolloCall.Callback<GetCommunityMembers.Data> callback) {
        GetCommunityMembers query = GetCommunityMembers.builder()
                .group_id(Integer.toString(groupId))
                .page(currentPage)
                .invited(isInvitation)
                .limit(per_page)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Same as getCommunityMembers but without the invited variable, so only the group, page and
     * limit are sent.
     */
    public void getCommunityMembers2(int currentPage, int groupId, int per_page, ApolloCall.Callback<GetCommunityMembers.Data> callback) {
        GetCommunityMembers query = GetCommunityMembers.builder()
                .group_id(Integer.toString(groupId))
                .page(currentPage)
                .limit(per_page)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * The photo lookups take a caller-built ProfilePhotoInput, unlike getUserProfile, which builds
     * its own photo input.
     */
    public void getCoverPhoto(ProfilePhotoInput param, ApolloCall.Callback<GetCoverPhoto.Data> callback) {
        GetCoverPhoto query = GetCoverPhoto.builder()
                .input(param)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Wraps a caller-built UserMediaInput in the cover-photo upload mutation. uploadProfilePhoto
     * follows the same pattern.
     */
    public void uploadCoverPhoto(UserMediaInput userInput, ApolloCall.Callback<UploadCoverPhoto.Data> callback) {
        UploadCoverPhoto upload = UploadCoverPhoto.builder()
                .input(userInput)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(upload).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Same pass-through of a caller-built ProfilePhotoInput as getCoverPhoto, for the profile
     * photo operation.
     */
    public void getProfilePhoto(ProfilePhotoInput param, ApolloCall.Callback<GetProfilePhoto.Data> callback) {
        GetProfilePhoto query = GetProfilePhoto.builder()
                .input(param)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    public void uploadProfilePhoto(UserMediaInput param, ApolloCall.Callback<UploadProfilePhoto.Data> callback) {
        UploadProfilePhoto upload = UploadProfilePhoto.builder()
                .input(param)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(upload).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * memberId is sent as user_id and curId as member_id. setStatus places its two user ids the
     * other way round, so check each method's mapping before reordering arguments.
     */
    public void promoteMember(int groupId, int memberId,
                              String permission, int curId, ApolloCall.Callback<PromoteMember.Data> callback) {

        SetPermissionInput inputPerm = SetPermissionInput
                .builder()
                .group_id(groupId)
                .user_id(memberId)
                .member_id(curId)
                .permission(permission)
                .build();

        PromoteMember mutate = PromoteMember.builder().input(inputPerm).build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Only the group and user ids are sent. No id for the acting user goes with the removal.
     */
    public void removeMember(int groupId,
                             int userId, ApolloCall.Callback<RemoveMember.Data> callback) {

        CommunityMembershipInput groupInput = CommunityMembershipInput
                .builder()
                .group_id(groupId)
                .user_id(userId)
                .build();

        RemoveMember mutate = RemoveMember.builder().input(groupInput).build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Same membership input as joinGroup, plus inviter_id taken from curId.
     */
    public void inviteUserToGroup(int groupId,
                                  int userId, int curId, ApolloCall.Callback<InviteUserToGroup.Data> callback) {

        CommunityMembershipInput groupInput = CommunityMembershipInput
                .builder()
                .group_id(groupId)
                .user_id(userId)
                .inviter_id(curId)
                .build();

        InviteUserToGroup mutate = InviteUserToGroup.builder().input(groupInput).build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Free-text user search with no paging. The call is stored in searchUserCallback and
     * overwritten by the next search.
     */
    public void searchUser(String keyword, ApolloCall.Callback<SearchUser.Data> callback) {
        SearchUser query = SearchUser.builder()
                .search(keyword)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        searchUserCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        searchUserCallback.enqueue(callback);
    }

    /**
     * communityId is sent as id, with user_id alongside it.
     */
    public void isCommunityMember(int communityId,
                                  int userId, ApolloCall.Callback<IsCommunityMember.Data> callback) {

        IsCommunityMember query = IsCommunityMember.builder()
                .id(communityId)
                .user_id(userId)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * curId goes into user_id and userId into member_id, the reverse of how promoteMember places
     * its ids. status passes through as text.
     */
    public void setStatus(int groupId,
                          int curId, String status, int userId, ApolloCall.Callback<SetStatus.Data> callback) {

        SetStatusInput statusParam = SetStatusInput
                .builder()
                .group_id(groupId)
                .user_id(curId)
                .member_id(userId)
                .status(status)
                .build();

        SetStatus mutate = SetStatus.builder().input(statusParam).build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * profileId is sent as is_member_user next to userId. Results are sorted by name ascending, as
     * in getCommunities.
     */
    public void getJoinedCommunities(int userId, int page, int limit,
                                     int profileId, ApolloCall.Callback<GetJoinedCommunities.Data> callback) {

        CommunitySortInput sort = CommunitySortInput
                .builder()
                .name("asc")
                .build();

        GetJoinedCommunities query = GetJoinedCommunities.builder()
                .user_id(userId)
                .is_member_user(profileId)
                .page(page)
                .limit(limit)
                .sort(sort)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    public void getJoinedAndAllCommunities(int member_id, int page, int limit,
                                           int userId, ApolloCall.Callback<GetJoinedAndAllCommunities.Data> callback) {
        // member_id is the user whose communities are listed, and userId the viewer (cur_id).
        GetJoinedAndAllCommunities query = GetJoinedAndAllCommunities.builder()
                .user_id(member_id)
                .cur_id(userId)
                .page(page)
                .limit(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Post search by keyword with page and limit. The newest call is kept in
     * getSearchPostCallback. The profile, article and community searches below follow the same
     * store-then-enqueue pattern, each with its own field.
     */
    public void SearchPost(String keyword, int page, int limit, ApolloCall.Callback<SearchPost.Data> callback) {
        SearchPost query = SearchPost.builder()
                .query(keyword)
                .page(page)
                .limit(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        getSearchPostCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getSearchPostCallback.enqueue(callback);
    }

    /**
     * Profile search. Stored in getSearchProfileCallback.
     */
    public void SearchProfile(String keyword, int page, int limit, ApolloCall.Callback<SearchProfile.Data> callback) {
        SearchProfile query = SearchProfile.builder()
                .query(keyword)
                .page(page)
                .limit(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        getSearchProfileCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getSearchProfileCallback.enqueue(callback);
    }

    /**
     * Article search. Stored in getSearchArticleCallback.
     */
    public void SearchArticles(String keyword, int page, int limit, ApolloCall.Callback<SearchArticle.Data> callback) {
        SearchArticle query = SearchArticle.builder()
                .query(keyword)
                .page(page)
                .limit(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        getSearchArticleCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getSearchArticleCallback.enqueue(callback);
    }

    /**
     * Community search, which also sends userId. Stored in getSearchCommunityCallback.
     */
    public void SearchCommunities(String keyword, int page, int limit, int userId, ApolloCall.Callback<SearchCommunity.Data> callback) {
        SearchCommunity query = SearchCommunity.builder()
                .query(keyword)
                .user_id(userId)
                .page(page)
                .limit(limit)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        getSearchCommunityCallback = apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST);
        getSearchCommunityCallback.enqueue(callback);
    }

    /**
     * Categories under the given parent id, always ordered by name ascending.
     */
    public void GetCategories(int parent, ApolloCall.Callback<Categories.Data> callback) {
        Categories query = Categories.builder()
                .parent(parent)
                .order("asc")
                .orderby("name")
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Sends the two-field membership input for a pending request. rejectMembershipRequest builds
     * the identical input for its own mutation.
     */
    public void acceptMembershipRequest(int groupId,
                                        int userId, ApolloCall.Callback<AcceptMembershipRequest.Data> callback) {

        CommunityMembershipInput groupInput = CommunityMembershipInput
                .builder()
                .group_id(groupId)
                .user_id(userId)
                .build();

        AcceptMembershipRequest mutate = AcceptMembershipRequest.builder().input(groupInput).build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    public void rejectMembershipRequest(int groupId,
                                        int userId, ApolloCall.Callback<RejectMembershipRequest.Data> callback) {

        CommunityMembershipInput groupInput = CommunityMembershipInput
                .builder()
                .group_id(groupId)
                .user_id(userId)
                .build();

        RejectMembershipRequest mutate = RejectMembershipRequest.builder().input(groupInput).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }


    /**
     * Creates a poll as an activity. The activity fields go into ActivityInput, the poll settings
     * into PollInput, and both are sent in one mutation.
     */
    public void createPoll(int userId, String activityContent, ArrayList<String> input_options,
                           String multiPolls, String closeDate, String component, int status,
                           Integer primeAssociation, ApolloCall.Callback<CreatePoll.Data> callback) {

        // The int status argument is sent as hidden, not as status. The activity status is fixed
        // to "published", the type to activity_poll and the title to "Title".
        ActivityInput actInput = ActivityInput.builder()
                .user(userId)
                .type("activity_poll")
                .content(activityContent)
                .title("Title")
                .component(component)
                .hidden(status)
                .prime_association(primeAssociation)
                .status("published")
                .build();

        // The option list, multiselect value and close date are passed exactly as given.
        // multiPolls and closeDate are strings and are not parsed here.
        PollInput pollInput = PollInput.builder()
                .bpolls_input_options(input_options)
                .bpolls_multiselect(multiPolls)
                .bpolls_close_date(closeDate)
                .build();

        CreatePoll mutate = CreatePoll.builder()
                .input(actInput)
                .poll(pollInput)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * The caller builds the PollDataInput. This method only wraps it together with the user and
     * activity ids.
     */
    public void submitPollVote(int activityId, int userId, PollDataInput input,
                               ApolloCall.Callback<SubmitPollVote.Data> callback) {

        PollVoteInput inputPoll = PollVoteInput.builder()
                .user_id(userId)
                .activity_id(activityId)
                .poll_data(input).build();

        SubmitPollVote mutate = SubmitPollVote.builder()
                .input(inputPoll)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * primaryAssociation is sent as secondary_association of the share input, together with the
     * user id, component and content.
     */
    public void share(int userId, String component, int primaryAssociation,
                      String content, ApolloCall.Callback<Share.Data> callback) {

        ActivityShareInput inputShare = ActivityShareInput.builder().user_id(userId)
                .component(component)
                .secondary_association(primaryAssociation)
                .content(content)
                .build();

        Share mutate = Share.builder()
                .input(inputShare)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }


    /**
     * Uses the GetSharedArticle operation, keyed by the activity id in string form.
     */
    public void getSharedActivity(int activityId,
                                  ApolloCall.Callback<GetSharedArticle.Data> callback) {

        GetSharedArticle query = GetSharedArticle.builder()
                .id(Integer.toString(activityId))
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Deletes by id, converted from int to string for the mutation's id variable.
     */
    public void deleteActivity(int activityId, ApolloCall.Callback<DeleteActivity.Data> callback) {
        DeleteActivity mutate = DeleteActivity.builder().id(String.valueOf(activityId)).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * title is sent as the content variable and the question list as input.
     */
    public void createSurvey(String title, List<SurveyQuestionInput> questions,
                             ApolloCall.Callback<CreateSurvey.Data> callback) {

        CreateSurvey mutate = CreateSurvey.builder().content(title).input(questions).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Survey by id in string form. userId may be null.
     */
    public void getSurvey(int surveyId, Integer userId, ApolloCall.Callback<GetSurvey.Data> callback) {

        GetSurvey query = GetSurvey.builder()
                .id(Integer.toString(surveyId))
                .user_id(userId)
                .build();

        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Sends the whole answer list in one mutation.
     */
    public void answerSurvey(List<SurveyAnswerInput> answers, ApolloCall.Callback<AnswerSurvey.Data> callback) {
        AnswerSurvey mutate = AnswerSurvey.builder().input(answers).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Looks up a user's vote on one activity by the two numeric ids.
     */
    public void GetUserVote(int userId, int activityId,
                            ApolloCall.Callback<GetUserVote.Data> callback) {

        GetUserVote query = GetUserVote.builder().user_id(userId).activity_id(activityId).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * groupId is sent as id, with the user whose invitation is checked as user_id.
     */
    public void checkIfInvitedInGroup(int groupId,
                                      int userId, ApolloCall.Callback<IsInviteSent.Data> callback) {
        IsInviteSent query = IsInviteSent.builder()
                .id(groupId)
                .user_id(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * announcementId is converted to its string form for the id variable.
     */
    public void getAnnouncementReactions(int announcementId,
                                         int user_id, ApolloCall.Callback<GetAnnouncementReactions.Data> callback) {
        GetAnnouncementReactions query = GetAnnouncementReactions.builder()
                .id(Integer.toString(announcementId))
                .user_id(user_id)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * Sent as a mutation carrying the post and user ids in a PostPageViewInput.
     */
    public void viewPost(int userId, int postId, ApolloCall.Callback<ViewPost.Data> callback) {
        PostPageViewInput input = PostPageViewInput
                .builder()
                .post_id(postId)
                .user_id(userId)
                .build();
        ViewPost mutate = ViewPost.builder().input(input).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);

    }

    /**
     * The callback parameter shares the method's name, but it is still the callback that receives
     * the count.
     */
    public void getUserNotificationsCount(int userId, ApolloCall.Callback<GetUserNotificationsCount.Data> getUserNotificationsCount) {
        GetUserNotificationsCount query = GetUserNotificationsCount.builder().user_id(userId).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(getUserNotificationsCount);
    }

    /**
     * Same single-variable pattern as getUserNotificationsCount, for the unread count.
     */
    public void getUserUnreadNotificationsCount(int userId, ApolloCall.Callback<GetUserUnreadNotificationsCount.Data> callback) {
        GetUserUnreadNotificationsCount query = GetUserUnreadNotificationsCount.builder().user_id(userId).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().query(query).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

    /**
     * commentId is converted to a string for the mutation's id variable.
     */
    public void deleteArticleComment(int commentId, ApolloCall.Callback<DeleteArticleComment.Data> deleteArticleCommentCallback) {
        DeleteArticleComment mutate = DeleteArticleComment.builder().id(String.valueOf(commentId)).build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutate).cacheControl(CacheControl.NETWORK_FIRST).enqueue(deleteArticleCommentCallback);


    }

    /**
     * deviceId is sent as device_token together with the user id. deregisterNotification sends the
     * same pair to the unregister mutation.
     */
    public void registerNotification(int userId, String deviceId, ApolloCall.Callback<RegisterNotification.Data> callback) {
        RegisterNotification mutation = RegisterNotification.builder()
                .device_token(deviceId)
                .user_id(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutation).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);

    }

    public void deregisterNotification(int userId, String deviceId, ApolloCall.Callback<UnregisterNotification.Data> callback) {
        UnregisterNotification mutation = UnregisterNotification.builder()
                .device_token(deviceId)
                .user_id(userId)
                .build();
        ApolloApi apolloApi = new ApolloApi(context);
        apolloApi.apollo().mutate(mutation).cacheControl(CacheControl.NETWORK_FIRST).enqueue(callback);
    }

}
