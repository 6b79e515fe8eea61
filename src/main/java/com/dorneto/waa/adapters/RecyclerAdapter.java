/*
 * Turns one mixed ArrayList of Object into RecyclerView rows, choosing a row layout and holder
 * type from the runtime class of each item. getItemViewType maps an item to one of the VIEW_TYPE
 * constants, onCreateViewHolder turns that number into an inflated layout and matching holder, and
 * onBindViewHolder casts the item back to its model class and hands it, with the listeners and
 * settings, to that holder's setData. Comment and CommentArticle items are split into two types by
 * comparing their author's id with the id of the User given to setUser, and plain String items
 * become the "show more" or loading rows. The setters are expected to run before rows are bound,
 * because several bind paths read user, currentAuthor, screenWidth and the boolean flags without
 * checking them.
 */
package com.dorneto.waa.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.holders.AlbumHolder;
import com.dorneto.waa.holders.AnnouncementHolder;
import com.dorneto.waa.holders.ArticleHolder;
import com.dorneto.waa.holders.BayaniCitizenHolder;
import com.dorneto.waa.holders.CommentArticleHolder;
import com.dorneto.waa.holders.CommentHolder;
import com.dorneto.waa.holders.EventsHolder;
import com.dorneto.waa.holders.FollowersHolder;
import com.dorneto.waa.holders.FollowingHolder;
import com.dorneto.waa.holders.GroupHolder;
import com.dorneto.waa.holders.GroupSectionHolder;
import com.dorneto.waa.holders.HomeFilterHolder;
import com.dorneto.waa.holders.ItemPostHolder;
import com.dorneto.waa.holders.LoadingHolder;
import com.dorneto.waa.holders.MediaHolder;
import com.dorneto.waa.holders.MembersHolder;
import com.dorneto.waa.holders.MembershipRequestHolder;
import com.dorneto.waa.holders.NoActivitiesHolder;
import com.dorneto.waa.holders.NotificationHolder;
import com.dorneto.waa.holders.ProfileInfoHolder;
import com.dorneto.waa.holders.ReactionHolder;
import com.dorneto.waa.holders.SearchArticleHolder;
import com.dorneto.waa.holders.SearchCommentHolder;
import com.dorneto.waa.holders.SearchCommunityHolder;
import com.dorneto.waa.holders.SearchPostHolder;
import com.dorneto.waa.holders.SearchProfileHolder;
import com.dorneto.waa.holders.SearchUserHolder;
import com.dorneto.waa.holders.SharedArticleHolder;
import com.dorneto.waa.holders.ShowMoreHolder;
import com.dorneto.waa.models.Album;
import com.dorneto.waa.models.Announcement;
import com.dorneto.waa.models.Article;
import com.dorneto.waa.models.BayaniCitizen;
import com.dorneto.waa.models.Comment;
import com.dorneto.waa.models.CommentArticle;
import com.dorneto.waa.models.Events;
import com.dorneto.waa.models.Followers;
import com.dorneto.waa.models.Following;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.models.GroupSection;
import com.dorneto.waa.models.HomeFilter;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Media;
import com.dorneto.waa.models.Members;
import com.dorneto.waa.models.MembershipRequest;
import com.dorneto.waa.models.NoData;
import com.dorneto.waa.models.Notification;
import com.dorneto.waa.models.ProfileInfo;
import com.dorneto.waa.models.ReactionUser;
import com.dorneto.waa.models.SearchArticleInfo;
import com.dorneto.waa.models.SearchCOmmentInfo;
import com.dorneto.waa.models.SearchCommunityInfo;
import com.dorneto.waa.models.SearchPostInfo;
import com.dorneto.waa.models.SearchProfileInfo;
import com.dorneto.waa.models.SharedContent;
import com.dorneto.waa.models.User;
import com.dorneto.waa.models.UserSearch;

import java.util.ArrayList;

/**
 * One adapter serves many screens; which rows appear depends only on what the caller puts into the
 * list, so a single list may mix posts, section headers, marker strings and so on.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed only into CommentHolder.setData; defaults to false until setCommunityAdmin is called.
     */
    boolean isCommunityAdmin = false;
    private Context context;
    /**
     * Held by reference, not copied: the constructor and updateData store the caller's list, so
     * later changes by the caller show up only after a notify call on this adapter.
     */
    private ArrayList<Object> arrayList;
    /**
     * Both listeners are handed to holders during binding, so they must be set before the first
     * bind; a holder bound earlier keeps whatever value was current at that time.
     */
    private OnItemClickListener onItemClickListener;
    private OnTextClickListener onTextClickListener;
    /**
     * Used by getItemViewType to spot the viewer's own comments and passed to post, comment and
     * article-comment holders; any list with a Comment or CommentArticle needs this set first,
     * since user.getId() is dereferenced.
     */
    private User user;
    /**
     * Supplies the id passed to profile, announcement, member, membership request and shared
     * content holders; those rows dereference it, so it must be set before such items are bound.
     */
    private User currentAuthor;
    /**
     * When true, every bound post row also gets hideViewForSearch applied.
     */
    boolean isSearchPage = false;
    /**
     * When true, post rows are bound and then have hideIsMediaList applied.
     */
    boolean isMediaList = false;
    /**
     * Stays 0 until setScreenWidth is called, and is passed unchanged to each ItemPostHolder.
     */
    private float screenWidth;
    /**
     * Static, so one player and one stored index are shared by every RecyclerAdapter instance and
     * can be reached without an adapter reference.
     */
    public static SimpleExoPlayer videoPlayer;
    public static int videoPosition;

    /**
     * These numbers are the contract between getItemViewType, onCreateViewHolder and
     * onBindViewHolder; they must stay distinct and keep literal initializers on final fields so
     * they remain constants usable as case labels.
     */
    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_POST = 1;
    private final int VIEW_TYPE_ARTICLE = 2;
    private final int VIEW_TYPE_GROUP = 3;
    private final int VIEW_TYPE_GROUP_SECTION = 4;
    private final int VIEW_TYPE_PROFILE_INFO = 5;
    private final int VIEW_TYPE_HOME_FILTER = 6;
    private final int VIEW_TYPE_COMMENT = 7;
    /**
     * A separate type from VIEW_TYPE_COMMENT even though the same holder class is used, so
     * RecyclerView pools the two layouts apart and never binds a viewer comment into a row_comment
     * view.
     */
    private final int VIEW_TYPE_COMMENT_USER = 8;
    private final int VIEW_TYPE_SHOW_MORE = 9;
    private final int VIEW_TYPE_BAYANI_CITIZEN = 10;
    private final int VIEW_TYPE_NOTIFICATION = 11;
    private final int VIEW_TYPE_REACTION = 12;
    private final int VIEW_TYPE_ALBUM = 13;
    private final int VIEW_TYPE_MEDIA = 14;
    private final int VIEW_TYPE_ANNOUNCEMENT = 15;
    private final int VIEW_TYPE_FOLLOWERS = 16;
    private final int VIEW_TYPE_MEMBERS = 17;
    private final int VIEW_TYPE_USER_SEARCH = 18;
    private final int VIEW_TYPE_SEARCH_POST = 19;
    private final int VIEW_TYPE_SEARCH_ARTICLE = 20;
    private final int VIEW_TYPE_SEARCH_COMMUNITY = 21;
    private final int VIEW_TYPE_SEARCH_PROFILE = 22;
    private final int VIEW_TYPE_MEMBERSHIP_REQUEST = 23;
    private final int VIEW_TYPE_SHARED_ARTICLE = 24;
    private final int VIEW_TYPE_COMMENT_ARTICLE_USER = 25;
    private final int VIEW_TYPE_COMMENT_ARTICLE = 26;
    private final int VIEW_TYPE_NO_ACTIVITIES = 27;
    /**
     * Shares the row_followers layout with VIEW_TYPE_FOLLOWERS but gets its own number so that a
     * FollowersHolder is never recycled for a Following item.
     */
    private final int VIEW_TYPE_FOLLOWING = 28;
    private final int VIEW_TYPE_SEARCH_COMMENT = 29;
    private final int VIEW_TYPE_EVENTS = 30;

    /**
     * Only the context and list are taken here; the user, author, listeners, width and flags come
     * from setters and must be in place before the RecyclerView starts binding.
     */
    public RecyclerAdapter(Context context, ArrayList<Object> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType received here is whatever getItemViewType returned for some position, so
        // every number that method can produce for a real item needs a case here with a holder
        // class that the matching bind case can cast to.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                // Every row here is inflated against the parent without attaching, so the
                // layout_width and layout_height set on the root of the row XML are applied.
                View loadingView = LayoutInflater.from(context).inflate(R.layout.row_loading, parent, false);
                return new LoadingHolder(loadingView);
            case VIEW_TYPE_POST:
                View view = LayoutInflater.from(context).inflate(R.layout.row_post, parent, false);
                return new ItemPostHolder(view);
            case VIEW_TYPE_ARTICLE:
                View articleView = LayoutInflater.from(context).inflate(R.layout.row_article, parent, false);
                return new ArticleHolder(articleView);
            case VIEW_TYPE_EVENTS:
                View eventsView = LayoutInflater.from(context).inflate(R.layout.row_events, parent, false);
                return new EventsHolder(eventsView);
            case VIEW_TYPE_GROUP:
                View groupView = LayoutInflater.from(context).inflate(R.layout.row_groups, parent, false);
                return new GroupHolder(groupView);
            case VIEW_TYPE_GROUP_SECTION:
                View sectionView = LayoutInflater.from(context).inflate(R.layout.row_section, parent, false);
                return new GroupSectionHolder(sectionView);
            case VIEW_TYPE_PROFILE_INFO:
                View profileInfoView = LayoutInflater.from(context).inflate(R.layout.row_profile_top, parent, false);
                return new ProfileInfoHolder(profileInfoView);
            case VIEW_TYPE_HOME_FILTER:
                View filterView = LayoutInflater.from(context).inflate(R.layout.row_home_filter, parent, false);
                return new HomeFilterHolder(filterView);
            case VIEW_TYPE_COMMENT:
                View commentView = LayoutInflater.from(context).inflate(R.layout.row_comment, parent, false);
                return new CommentHolder(commentView);
            // Same holder class as the plain comment case, but inflated from row_comment_user so
            // the viewer's own comments use a different layout.
            case VIEW_TYPE_COMMENT_USER:
                View commentUserView = LayoutInflater.from(context).inflate(R.layout.row_comment_user, parent, false);
                return new CommentHolder(commentUserView);
            case VIEW_TYPE_SHOW_MORE:
                View showMoreView = LayoutInflater.from(context).inflate(R.layout.row_show_more, parent, false);
                return new ShowMoreHolder(showMoreView);
            case VIEW_TYPE_BAYANI_CITIZEN:
                View bayaniCitizen = LayoutInflater.from(context).inflate(R.layout.row_bayani, parent, false);
                return new BayaniCitizenHolder(bayaniCitizen);
            case VIEW_TYPE_NOTIFICATION:
                View notificationView = LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false);
                return new NotificationHolder(notificationView);
            case VIEW_TYPE_REACTION:
                View reactionView = LayoutInflater.from(context).inflate(R.layout.row_reaction, parent, false);
                return new ReactionHolder(reactionView);
            case VIEW_TYPE_ALBUM:
                View albumView = LayoutInflater.from(context).inflate(R.layout.row_user_album, parent, false);
                return new AlbumHolder(albumView);
            case VIEW_TYPE_MEDIA:
                View mediaView = LayoutInflater.from(context).inflate(R.layout.row_user_photo, parent, false);
                return new MediaHolder(mediaView);
            case VIEW_TYPE_ANNOUNCEMENT:
                View announcementView = LayoutInflater.from(context).inflate(R.layout.row_announcement, parent, false);
                return new AnnouncementHolder(announcementView);
            case VIEW_TYPE_FOLLOWERS:
                View followersView = LayoutInflater.from(context).inflate(R.layout.row_followers, parent, false);
                return new FollowersHolder(followersView);
            // Reuses the followers row layout, paired with a FollowingHolder.
            case VIEW_TYPE_FOLLOWING:
                View followingView = LayoutInflater.from(context).inflate(R.layout.row_followers, parent, false);
                return new FollowingHolder(followingView);
            case VIEW_TYPE_MEMBERS:
                View membersView = LayoutInflater.from(context).inflate(R.layout.row_members, parent, false);
                return new MembersHolder(membersView);
            case VIEW_TYPE_USER_SEARCH:
                View searchUserView = LayoutInflater.from(context).inflate(R.layout.row_user_invite, parent, false);
                return new SearchUserHolder(searchUserView);
            case VIEW_TYPE_SEARCH_POST:
                View searchPostView = LayoutInflater.from(context).inflate(R.layout.search_post_content, parent, false);
                return new SearchPostHolder(searchPostView);
            case VIEW_TYPE_SEARCH_COMMENT:
                View searchCommentView = LayoutInflater.from(context).inflate(R.layout.search_comment_content, parent, false);
                return new SearchCommentHolder(searchCommentView);
            case VIEW_TYPE_SEARCH_ARTICLE:
                View searchArticleView = LayoutInflater.from(context).inflate(R.layout.search_article_content, parent, false);
                return new SearchArticleHolder(searchArticleView);
            case VIEW_TYPE_SEARCH_COMMUNITY:
                View searchCommunityView = LayoutInflater.from(context).inflate(R.layout.search_community_content, parent, false);
                return new SearchCommunityHolder(searchCommunityView);
            case VIEW_TYPE_SEARCH_PROFILE:
                View searchProfileView = LayoutInflater.from(context).inflate(R.layout.search_profile_content, parent, false);
                return new SearchProfileHolder(searchProfileView);
            case VIEW_TYPE_MEMBERSHIP_REQUEST:
                View membershipRequestView = LayoutInflater.from(context).inflate(R.layout.row_membership_request, parent, false);
                return new MembershipRequestHolder(membershipRequestView);
            case VIEW_TYPE_SHARED_ARTICLE:
                View sharedArticleView = LayoutInflater.from(context).inflate(R.layout.row_shared_post, parent, false);
                return new SharedArticleHolder(sharedArticleView);
            case VIEW_TYPE_COMMENT_ARTICLE_USER:
                // Article comments follow the same split as post comments: the viewer's own
                // comment uses row_comment_user and others use row_comment, both inside a
                // CommentArticleHolder.
                View commentArticleUserView = LayoutInflater.from(context).inflate(R.layout.row_comment_user, parent, false);
                return new CommentArticleHolder(commentArticleUserView);
            case VIEW_TYPE_COMMENT_ARTICLE:
                View commentArticleView = LayoutInflater.from(context).inflate(R.layout.row_comment, parent, false);
                return new CommentArticleHolder(commentArticleView);
            case VIEW_TYPE_NO_ACTIVITIES:
                View noActivitiesView = LayoutInflater.from(context).inflate(R.layout.row_no_activities, parent, false);
                return new NoActivitiesHolder(noActivitiesView);
        }
        return null;
    }

    /**
     * Binds one row by casting both the holder and the item, which only works because
     * getItemViewType derived the type from that same item's class; no case exists for the loading
     * row, so it is shown without binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // holder.getItemViewType() is the type the holder was created for, and RecyclerView only
        // hands this method a holder whose type matches the item now at position.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_POST:
                ItemPostHolder postHolder = (ItemPostHolder) holder;
                // For example, an ItemPost at position 4 makes getItemViewType return 1,
                // onCreateViewHolder build an ItemPostHolder from row_post, and this line cast the
                // same object back to ItemPost.
                ItemPost post = (ItemPost) arrayList.get(position);
                postHolder.setData(post, user, screenWidth, onItemClickListener, onTextClickListener);
                // Shown again on every bind before the optional hide below, because holders are
                // recycled and a view hidden for an earlier media-list item would otherwise stay
                // hidden.
                postHolder.showIsMediaList();
                // Runs after setData so the search-specific hiding is applied last and is not
                // undone by the data binding.
                if (isSearchPage) {
                    postHolder.hideViewForSearch();
                }
                // Same order rule: show first, then hide only for media lists, so the result
                // depends only on the current isMediaList value.
                if (isMediaList)
                    postHolder.hideIsMediaList();

                System.out.println("isMediaList : " + isMediaList);
                break;
            case VIEW_TYPE_EVENTS:
                EventsHolder eventsHolder = (EventsHolder) holder;
                Events events = (Events) arrayList.get(position);
                eventsHolder.setData(events, onItemClickListener);
                break;
            case VIEW_TYPE_ARTICLE:
                ArticleHolder articleHolder = (ArticleHolder) holder;
                Article article = (Article) arrayList.get(position);
                articleHolder.setData(article, onItemClickListener);
                break;
            case VIEW_TYPE_GROUP:
                GroupHolder groupHolder = (GroupHolder) holder;
                Group group = (Group) arrayList.get(position);
                groupHolder.setData(group, onItemClickListener);
                break;
            case VIEW_TYPE_GROUP_SECTION:
                GroupSectionHolder groupSectionHolder = (GroupSectionHolder) holder;
                GroupSection groupSection = (GroupSection) arrayList.get(position);
                groupSectionHolder.setData(groupSection);
                break;
            case VIEW_TYPE_PROFILE_INFO:
                ProfileInfoHolder profileInfoHolder = (ProfileInfoHolder) holder;
                ProfileInfo profileInfo = (ProfileInfo) arrayList.get(position);
                System.out.println("Profile info - " + profileInfo);
                // currentAuthor must already be set; its id goes to the holder together with the
                // profile model.
                profileInfoHolder.setData(currentAuthor.getId(), profileInfo, onItemClickListener);
                break;
            case VIEW_TYPE_HOME_FILTER:
                HomeFilterHolder filterHolder = (HomeFilterHolder) holder;
                HomeFilter homeFilter = (HomeFilter) arrayList.get(position);
                // The filter holder takes only the listener in setData; the chosen state comes
                // from the HomeFilter item via setSelected on the next line.
                filterHolder.setData(onItemClickListener);
                filterHolder.setSelected(homeFilter);
                break;
            case VIEW_TYPE_COMMENT:
            // Both comment types fall through to one branch; they differ only in the layout chosen
            // at creation and in the color picked below.
            case VIEW_TYPE_COMMENT_USER:
                CommentHolder commentHolder = (CommentHolder) holder;
                Comment comment = (Comment) arrayList.get(position);
                commentHolder.setData(comment, user, isCommunityAdmin, onItemClickListener, onTextClickListener);
                // The color is set on every bind rather than once in the layout so that a recycled
                // holder always ends with the color for its current type; both branches currently
                // resolve R.color.darkGrey.
                int colorTextUser;
                if (holder.getItemViewType() == VIEW_TYPE_COMMENT_USER) {
                    colorTextUser = ContextCompat.getColor(context, R.color.darkGrey);
                } else {
                    colorTextUser = ContextCompat.getColor(context, R.color.darkGrey);
                }
                commentHolder.getTxtContent().setTextColor(colorTextUser);
                break;
            case VIEW_TYPE_SHOW_MORE:
                // The "show more" row has no model of its own and only needs the listener to
                // report clicks.
                ShowMoreHolder showMoreHolder = (ShowMoreHolder) holder;
                showMoreHolder.setData(onItemClickListener);
                break;
            case VIEW_TYPE_BAYANI_CITIZEN:
                BayaniCitizenHolder bayaniCitizenHolder = (BayaniCitizenHolder) holder;
                BayaniCitizen bayaniCitizen = (BayaniCitizen) arrayList.get(position);
                bayaniCitizenHolder.setData(bayaniCitizen, onItemClickListener);
                break;
            case VIEW_TYPE_NOTIFICATION:
                NotificationHolder notificationHolder = (NotificationHolder) holder;
                Notification notification = (Notification) arrayList.get(position);
                notificationHolder.setData(notification, onItemClickListener);
                break;
            case VIEW_TYPE_REACTION:
                ReactionHolder reactionHolder = (ReactionHolder) holder;
                ReactionUser reactionUser = (ReactionUser) arrayList.get(position);
                reactionHolder.setData(reactionUser, onItemClickListener);
                break;
            case VIEW_TYPE_ALBUM:
                AlbumHolder albumHolder = (AlbumHolder) holder;
                Album album = (Album) arrayList.get(position);
                albumHolder.setData(album, onItemClickListener);
                break;
            case VIEW_TYPE_MEDIA:
                MediaHolder mediaHolder = (MediaHolder) holder;
                Media media = (Media) arrayList.get(position);
                mediaHolder.setData(media, onItemClickListener);
                break;
            case VIEW_TYPE_ANNOUNCEMENT:
                AnnouncementHolder announcementHolder = (AnnouncementHolder) holder;
                Announcement announcement = (Announcement) arrayList.get(position);
                // The row counts as a user announcement when its text contains the substring
                // "link-" anywhere: for example, content "joined via link-15" gives true, while
                // "welcome" gives false.
                boolean isUser = announcement.getContent().contains("link-");
                // Besides the flag worked out above, the holder receives the current author's id
                // and both listeners, so currentAuthor must be set before any Announcement is in
                // the list.
                announcementHolder.setData(isUser, announcement, currentAuthor.getId(), onItemClickListener, onTextClickListener);
                break;
            case VIEW_TYPE_FOLLOWERS:
                FollowersHolder followersHolder = (FollowersHolder) holder;
                Followers followers = (Followers) arrayList.get(position);
                followersHolder.setData(followers, onItemClickListener);
                break;
            case VIEW_TYPE_FOLLOWING:
                FollowingHolder followingHolder = (FollowingHolder) holder;
                Following following = (Following) arrayList.get(position);
                followingHolder.setData(following, onItemClickListener);
                break;
            case VIEW_TYPE_MEMBERS:
                MembersHolder membersHolder = (MembersHolder) holder;
                Members members = (Members) arrayList.get(position);
                // Member rows get the current author's id as well as the model, so they need
                // setCurrentAuthor too.
                membersHolder.setData(members, currentAuthor.getId(), onItemClickListener);
                break;
            case VIEW_TYPE_USER_SEARCH:
                SearchUserHolder searchUserHolder = (SearchUserHolder) holder;
                UserSearch userSearch = (UserSearch) arrayList.get(position);
                searchUserHolder.setData(userSearch, onItemClickListener);
                break;
            case VIEW_TYPE_SEARCH_POST:
                SearchPostHolder searchPostHolder = (SearchPostHolder) holder;
                SearchPostInfo searchPostInfo = (SearchPostInfo) arrayList.get(position);
                searchPostHolder.setData(searchPostInfo, onItemClickListener);
                break;
            case VIEW_TYPE_SEARCH_COMMENT:
                SearchCommentHolder searchCommentHolder = (SearchCommentHolder) holder;
                // The model class name is used exactly as declared, with its mixed case.
                SearchCOmmentInfo searchCOmmentInfo = (SearchCOmmentInfo) arrayList.get(position);
                searchCommentHolder.setData(searchCOmmentInfo, onItemClickListener, onTextClickListener);
                break;
            case VIEW_TYPE_SEARCH_ARTICLE:
                SearchArticleHolder searchArticleHolder = (SearchArticleHolder) holder;
                SearchArticleInfo searchArticleInfo = (SearchArticleInfo) arrayList.get(position);
                searchArticleHolder.setData(searchArticleInfo, onItemClickListener);
                break;
            case VIEW_TYPE_SEARCH_COMMUNITY:
                SearchCommunityHolder searchCommunityHolder = (SearchCommunityHolder) holder;
                SearchCommunityInfo searchCommunityInfo = (SearchCommunityInfo) arrayList.get(position);
                searchCommunityHolder.setData(searchCommunityInfo, onItemClickListener);
                break;
            case VIEW_TYPE_SEARCH_PROFILE:
                SearchProfileHolder searchProfileHolder = (SearchProfileHolder) holder;
                SearchProfileInfo searchProfileInfo = (SearchProfileInfo) arrayList.get(position);
                searchProfileHolder.setData(searchProfileInfo, onItemClickListener);
                break;
            case VIEW_TYPE_MEMBERSHIP_REQUEST:
                MembershipRequestHolder membershipRequestHolder = (MembershipRequestHolder) holder;
                MembershipRequest membershipRequest = (MembershipRequest) arrayList.get(position);
                // Like members, membership request rows read currentAuthor's id when they are
                // bound.
                membershipRequestHolder.setData(membershipRequest, currentAuthor.getId(), onItemClickListener);
                break;
            case VIEW_TYPE_SHARED_ARTICLE:
                SharedArticleHolder sharedArticleHolder = (SharedArticleHolder) holder;
                SharedContent sharedContent = (SharedContent) arrayList.get(position);
                // A SharedContent item is drawn by SharedArticleHolder from the row_shared_post
                // layout.
                sharedArticleHolder.setData(sharedContent, currentAuthor.getId(), onItemClickListener);
                break;
            case VIEW_TYPE_COMMENT_ARTICLE_USER:
            // Mirrors the post comment branch: both article-comment types share one holder and
            // bind path, and only the text color step differs between them.
            case VIEW_TYPE_COMMENT_ARTICLE:
                CommentArticleHolder commentArticleHolder = (CommentArticleHolder) holder;
                CommentArticle commentArticle = (CommentArticle) arrayList.get(position);
                commentArticleHolder.setData(commentArticle, user, onItemClickListener, onTextClickListener);
                int colorComment;
                if (holder.getItemViewType() == VIEW_TYPE_COMMENT_ARTICLE_USER) {
                    colorComment = ContextCompat.getColor(context, R.color.darkGrey);
                } else {
                    colorComment = ContextCompat.getColor(context, R.color.darkGrey);
                }
                // Reset on each bind for the same recycling reason as the post comment color; both
                // branches currently pick R.color.darkGrey.
                commentArticleHolder.getTxtContent().setTextColor(colorComment);
                break;
            case VIEW_TYPE_NO_ACTIVITIES:
                NoActivitiesHolder noActivitiesHolder = (NoActivitiesHolder) holder;
                // The NoData item is passed through to the holder together with the listener, for
                // the empty-state row.
                NoData noData = (NoData) arrayList.get(position);
                noActivitiesHolder.setData(noData, onItemClickListener);
                break;
        }
    }

    /**
     * Tests the item against each model class in turn and returns on the first instanceof match,
     * so the order of the checks decides the type whenever an object could satisfy more than one
     * of them.
     */
    @Override
    public int getItemViewType(int position) {
        // Each check calls arrayList.get(position) again; position must be within 0 to
        // getItemCount() - 1, as RecyclerView guarantees for its own calls.
        if (arrayList.get(position) instanceof ItemPost) return VIEW_TYPE_POST;
        if (arrayList.get(position) instanceof Article) return VIEW_TYPE_ARTICLE;
        if (arrayList.get(position) instanceof Events) return VIEW_TYPE_EVENTS;
        if (arrayList.get(position) instanceof Group) return VIEW_TYPE_GROUP;
        if (arrayList.get(position) instanceof GroupSection) return VIEW_TYPE_GROUP_SECTION;
        if (arrayList.get(position) instanceof ProfileInfo) return VIEW_TYPE_PROFILE_INFO;
        if (arrayList.get(position) instanceof HomeFilter) return VIEW_TYPE_HOME_FILTER;
        if (arrayList.get(position) instanceof BayaniCitizen) return VIEW_TYPE_BAYANI_CITIZEN;
        if (arrayList.get(position) instanceof Notification) return VIEW_TYPE_NOTIFICATION;
        if (arrayList.get(position) instanceof ReactionUser) return VIEW_TYPE_REACTION;
        // Comments are split by ownership: the type depends both on the item and on the adapter's
        // user, so changing the user with setUser without a notify call leaves existing rows typed
        // by the old user.
        if (arrayList.get(position) instanceof Comment) {
            Comment comment = (Comment) arrayList.get(position);
            // Ids are compared with ==, and both comment.getUser() and user must be non-null here,
            // otherwise this throws a NullPointerException.
            if (comment.getUser().getId() == user.getId()) {
                return VIEW_TYPE_COMMENT_USER;
            }
            return VIEW_TYPE_COMMENT;
        }
        if (arrayList.get(position) instanceof Album) return VIEW_TYPE_ALBUM;
        if (arrayList.get(position) instanceof Media) return VIEW_TYPE_MEDIA;
        if (arrayList.get(position) instanceof Announcement) return VIEW_TYPE_ANNOUNCEMENT;
        if (arrayList.get(position) instanceof Followers) return VIEW_TYPE_FOLLOWERS;
        if (arrayList.get(position) instanceof Following) return VIEW_TYPE_FOLLOWING;
        if (arrayList.get(position) instanceof Members) return VIEW_TYPE_MEMBERS;
        if (arrayList.get(position) instanceof UserSearch) return VIEW_TYPE_USER_SEARCH;
        if (arrayList.get(position) instanceof SearchPostInfo) return VIEW_TYPE_SEARCH_POST;
        if (arrayList.get(position) instanceof SearchCOmmentInfo) return VIEW_TYPE_SEARCH_COMMENT;
        if (arrayList.get(position) instanceof SearchArticleInfo) return VIEW_TYPE_SEARCH_ARTICLE;
        if (arrayList.get(position) instanceof SearchCommunityInfo) return VIEW_TYPE_SEARCH_COMMUNITY;
        if (arrayList.get(position) instanceof SearchProfileInfo) return VIEW_TYPE_SEARCH_PROFILE;
        if (arrayList.get(position) instanceof MembershipRequest) return VIEW_TYPE_MEMBERSHIP_REQUEST;
        if (arrayList.get(position) instanceof SharedContent) return VIEW_TYPE_SHARED_ARTICLE;
        if (arrayList.get(position) instanceof NoData) return VIEW_TYPE_NO_ACTIVITIES;
        // Checked after NoData, with the same rule as post comments, so an article comment by the
        // viewer becomes type 25 and any other becomes type 26.
        if (arrayList.get(position) instanceof CommentArticle) {
            CommentArticle commentArticle = (CommentArticle) arrayList.get(position);
            if (commentArticle.getUser().getId() == user.getId()) {
                return VIEW_TYPE_COMMENT_ARTICLE_USER;
            }
            return VIEW_TYPE_COMMENT_ARTICLE;
        }
        // Remaining items are marker strings for the "show more" and loading rows
        String str = (String) arrayList.get(position);
        // String.matches treats the resource text as a regular expression that must match the
        // whole item string, so the marker added to the list must equal the resource text unless
        // that text contains regex metacharacters.
        if (str.matches(context.getString(R.string.view_show_more))) {
            return VIEW_TYPE_SHOW_MORE;
        }
        // A string equal to the loading resource maps to type 0, which onCreateViewHolder turns
        // into a LoadingHolder.
        if (str.matches(context.getString(R.string.view_type_loading))) {
            return VIEW_TYPE_LOADING;
        }
        return -1;
    }

    /**
     * Counts every entry, including marker strings, so loading and "show more" rows take up
     * positions like real items.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Stored only; holders pick it up during their next bind, so rows that are already on screen
     * see a new listener only after they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Needed before any comment item is typed or any post or comment row is bound, since those
     * paths read this user.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Needed before binding profile, announcement, member, membership request or shared content
     * rows, which call getId on it.
     */
    public void setCurrentAuthor(User author) {
        this.currentAuthor = author;
    }

    /**
     * Replaces the whole list and redraws every row; there is no merge or diff with the previous
     * contents.
     */
    public void updateData(ArrayList<Object> arrayList) {
        Log.e("updateDataa", ":::");
        // The new list is stored by reference, so the caller should not keep changing it without
        // telling the adapter afterwards.
        this.arrayList = arrayList;
        // A full refresh makes RecyclerView call getItemViewType and bind again for every visible
        // position, which also picks up any changed user or flags.
        notifyDataSetChanged();
    }

    /**
     * Read during each post bind, so a change shows on rows as they are bound again, for example
     * after updateData.
     */
    public void setSearchPage(boolean isSearchPage) {
        this.isSearchPage = isSearchPage;
    }

    /**
     * Read during each post bind; rows already on screen keep their current look until they are
     * rebound.
     */
    public void setIsMediaList(boolean isMediaList) {
        this.isMediaList = isMediaList;
    }

    /**
     * Read only when binding comment rows and passed into CommentHolder.setData.
     */
    public void setCommunityAdmin(boolean communityAdmin) {
        isCommunityAdmin = communityAdmin;
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    /**
     * Should be set before post rows are bound, since each ItemPostHolder takes the value current
     * at its bind.
     */
    public void setScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Passed to post, comment, announcement, search comment and article comment holders when they
     * are bound.
     */
    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }
}
