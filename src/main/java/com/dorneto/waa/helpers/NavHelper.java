/*
 * Starts the app's screens from one host activity, packing each screen's inputs into intent extras
 * and mostly playing the slide_in/zoom_out animation. The constructor keeps both the activity and
 * its base context. Plain launches go through the base context with FLAG_ACTIVITY_NEW_TASK.
 * Launches that need a result or a shared-element animation go through the activity, and their
 * request codes must match the caller's onActivityResult. gotoDeepLink routes a link type to these
 * same methods, and the sign-out methods clear the login flag in Preferences before opening a
 * login screen and finishing the caller.
 */
package com.dorneto.waa.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.dorneto.waa.R;
import com.dorneto.waa.activities.AboutThisCommunity;
import com.dorneto.waa.activities.ArticleWebActivity;
import com.dorneto.waa.activities.BayanihanCornerActivity;
import com.dorneto.waa.activities.CommentActivity;
import com.dorneto.waa.activities.CommentArticleActivity;
import com.dorneto.waa.activities.CommunityMembersList;
import com.dorneto.waa.activities.CreateAlbumActivity;
import com.dorneto.waa.activities.CreateCommunityActivity;
import com.dorneto.waa.activities.FollowersListActivity;
import com.dorneto.waa.activities.FollowingListActivity;
import com.dorneto.waa.activities.LoginActivity;
import com.dorneto.waa.activities.LoginActivityACP;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.MembershipRequestActivity;
import com.dorneto.waa.activities.PostActivity;
import com.dorneto.waa.activities.ProfileActivity;
import com.dorneto.waa.activities.ProfileCommunityActivity;
import com.dorneto.waa.activities.ProfileUserActivity;
import com.dorneto.waa.activities.ReactionActivity;
import com.dorneto.waa.activities.Search1Activity;
import com.dorneto.waa.activities.ShowAlbumActivity;
import com.dorneto.waa.activities.SurveyActivity;
import com.dorneto.waa.activities.ViewImageActivity;
import com.dorneto.waa.activities.ViewPostActivity;
import com.dorneto.waa.activities.ViewVideoActivity;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.models.Article;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.SharedContent;
import com.dorneto.waa.models.SharedPost;
import com.dorneto.waa.models.User;

public class NavHelper {
    /**
     * Base context of the constructor's activity. Launches made through it do not come from an
     * Activity, which is why those methods set FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    /**
     * The owning activity. It plays the transition animations and receives results and
     * shared-element launches, so it must still be alive when a method runs.
     */
    private Activity activity;

    public NavHelper(Activity fromActivity) {
        this.activity = fromActivity;
        this.context = fromActivity.getBaseContext();
    }

    /**
     * Opens any screen with no extras. For MainActivity it also adds CLEAR_TOP, so an instance
     * already in the task comes forward and the screens above it close. The flags are added rather
     * than set, so both take effect.
     */
    public void gotoAcvtity(Class nActivity) {
        Intent intent = new Intent(context, nActivity);
        if (nActivity == MainActivity.class) {
            Log.d("MAINACTIVITY", "TEST");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Called right after startActivity so the slide_in/zoom_out pair replaces the default
        // transition for this launch; most methods here repeat this step.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Passes the page address under weburl. setFlags replaces any flags on the new intent, leaving
     * only NEW_TASK.
     */
    public void gotoWebAcvtity(Class nActivity, String weburl) {
        Intent intent = new Intent(context, nActivity);
        intent.putExtra("weburl", weburl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * The search text travels under the query key to Search1Activity.
     */
    public void gotoSearchActivity(String query) {
        Intent intent = new Intent(context, Search1Activity.class);
        intent.putExtra("query", query);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Same launch as gotoAcvtity(MainActivity.class) without the log line: it returns to the main
     * screen and clears whatever was opened on top of it.
     */
    public void gotoAcvtityMain() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * The id goes under postid, without an underscore, unlike post_id in gotoViewPostActivity; the
     * target must read this exact key.
     */
    public void gotoAcvtityReport(Class nActivity, int report_postid) {
        Intent intent = new Intent(context, nActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("postid", report_postid);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Unlike most launches here, this one sets no custom transition, so the system default
     * animation plays. Deep links of type activity arrive here.
     */
    public void gotoViewPostActivity(int post_id) {
        Intent intent = new Intent(context, ViewPostActivity.class);
        intent.putExtra("post_id", post_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The category travels as a String here, while goToPhotoAlbum puts an int under the same key,
     * so each target reads the type it is sent.
     */
    public void gotoArticle(Class nActivity, String category) {
        Intent intent = new Intent(context, nActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("category", category);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Launches through the activity instead of the base context and without NEW_TASK, so the
     * result returns to the activity with request code 5. goToUpdateCommunity returns the same
     * code.
     */
    public void gotoUserProfile(int profile_id) {
        Intent intent = new Intent(context, ProfileUserActivity.class);
        intent.putExtra("profile_id", profile_id);
        activity.startActivityForResult(intent, 5);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Opens a community profile by id with no result expected; deep links of type community land
     * here.
     */
    public void gotoCommunityProfile(int profile_id) {
        Intent intent = new Intent(context, ProfileCommunityActivity.class);
        intent.putExtra("profile_id", profile_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Fullest of the three ProfileActivity launches. It sends the User object whole, along with
     * privacy, creator_id and is_member, each under its own key.
     */
    public void gotoProfile(int type, User user, String privacy, int creator_id, int is_member) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("type", type);
        intent.putExtra("privacy", privacy);
        intent.putExtra("creator_id", creator_id);
        intent.putExtra("is_member", is_member);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Sends only the User and type; the privacy, creator_id and is_member extras are absent from
     * this intent.
     */
    public void gotoProfile(int type, User user) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Sends the user as an id under user_id instead of as a User object.
     */
    public void gotoProfile(int type, int user_id) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * The PostType travels as its name() string, so renaming a constant changes what the composer
     * receives. The animation runs on fromActivity, not on the stored activity.
     */
    public void gotoPost(Activity fromActivity, PostType postType) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_type", postType.name());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Adds the given Post under item_post next to the post kind.
     */
    public void gotoPost(Activity fromActivity, PostType postType, Post item_post) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_type", postType.name());
        intent.putExtra("item_post", item_post);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Also sends a Group object under group, so the intent carries both a post and a community.
     */
    public void gotoPost(Activity fromActivity, PostType postType, Post item_post, Group group) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_type", postType.name());
        intent.putExtra("item_post", item_post);
        intent.putExtra("group", group);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Sends only the group id under group_id, not a Group object.
     */
    public void gotoPost(Activity fromActivity, PostType postType, int group_id) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_type", postType.name());
        intent.putExtra("group_id", group_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * The article id goes under post_id, not article_id; the title and thumbnail have their own
     * keys.
     */
    public void gotoPost(Activity fromActivity, PostType postType, String article_title, String article_thumb, int article_id) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("post_type", postType.name());
        intent.putExtra("article_title", article_title);
        intent.putExtra("article_thumbnail", article_thumb);
        intent.putExtra("post_id", article_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Opens an article page by id. Deep links of type shared_story, article and announcement all
     * resolve here.
     */
    public void gotoArticleWeb(int article_id) {
        Intent intent = new Intent(context, ArticleWebActivity.class);
        intent.putExtra("article_id", article_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Opens the screen that a deep link names by its last path segment, for its "id" query
     * parameter. Types not listed, or a link with no path, open nothing; so does a link whose id is
     * missing or not a number.
     */
    public void gotoDeepLink(Uri deepLink) {
        // Logs the raw id before any parsing, so a link that fails can still be traced.
        Log.d("DYNAMIC", "" + deepLink.getQueryParameter("id"));
        String actionId = deepLink.getQueryParameter("id");
        // String.valueOf turns a null last segment into the text null, so the equals chain below
        // never throws and simply matches nothing.
        String type = String.valueOf(deepLink.getLastPathSegment());
        // Example: a last segment of community with id 7 calls gotoCommunityProfile(7). An id of
        // abc makes parseInt throw, and the catch below handles it.
        try {
            if (type.equals("community")) {
                gotoCommunityProfile(Integer.parseInt(actionId));
            } else if (type.equals("shared_story")) {
                // The log line parses the id as well, so a bad id throws here before
                // gotoArticleWeb is reached; both paths end in the same catch.
                Log.d("", "Integer.parseInt(actionId) Shared Story: " + Integer.parseInt(actionId));
                gotoArticleWeb(Integer.parseInt(actionId));
            } else if (type.equals("article")) {
                Log.d("", "Integer.parseInt(actionId) Article : " + Integer.parseInt(actionId));
                gotoArticleWeb(Integer.parseInt(actionId));
            } else if (type.equals("activity")) {
                gotoViewPostActivity(Integer.parseInt(actionId));
            } else if (type.equals("announcement")) {
                gotoArticleWeb(Integer.parseInt(actionId));
            }
            else if(type.equals("follow")){
                // A follow link opens the profile through the result-returning launch, so the
                // activity later receives request code 5.
                gotoUserProfile(Integer.parseInt(actionId));
            }
        } catch (NumberFormatException e) {
            Log.e("DYNAMIC", "No numeric id: " + actionId);
        }
    }

    /**
     * Sends the whole Article object, whereas gotoArticleWeb sends only article_id to the same
     * screen.
     */
    public void gotoArticleWebArticle(Article articles) {
        Intent intent = new Intent(context, ArticleWebActivity.class);
        intent.putExtra("article", articles);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void goToCreateCommunity() {
        Intent intent = new Intent(context, CreateCommunityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Reuses the create screen with a Group attached. The result goes to the given ProfileActivity
     * with request code 5, while the animation plays on this helper's own activity.
     */
    public void goToUpdateCommunity(Group group, ProfileActivity fromActivity) {
        Intent intent = new Intent(context, CreateCommunityActivity.class);
        intent.putExtra("group", group);
        fromActivity.startActivityForResult(intent, 5);
        this.activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void goToAboutThisCommunity(Group group) {
        Intent intent = new Intent(context, AboutThisCommunity.class);
        intent.putExtra("group", group);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void goToCreateAlbum() {
        Intent intent = new Intent(context, CreateAlbumActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Sends 1 only when category is 1 and sends 2 for every other value, so 0 or 3 both arrive as
     * 2.
     */
    public void goToPhotoAlbum(int category) {
        Intent intent = new Intent(context, ShowAlbumActivity.class);
        if (category == 1) {
            intent.putExtra("category", 1);
        } else {
            intent.putExtra("category", 2);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void goToBayanihanCorner() {
        Intent intent = new Intent(context, BayanihanCornerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Other comment overloads reuse the item_post key for different model types, and the
     * SharedContent and SharedPost ones add type 1, so the comment screen must tell the object
     * kinds apart.
     */
    public void gotoComment(ItemPost item_post) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("item_post", item_post);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Returns a result to the activity with request code 3. isOwnerCreator travels under
     * is_community_admin, beside membership, privacy and position.
     */
    public void gotoComment(ItemPost item_post, int is_community_member, boolean isOwnerCreator, String privacy_type, int position) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("is_community_member", is_community_member);
        intent.putExtra("privacy_type", privacy_type);
        intent.putExtra("position", position);
        intent.putExtra("is_community_admin", isOwnerCreator);
        activity.startActivityForResult(intent, 3);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void gotoComment(Post item_post) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("item_post", item_post);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Result launch with request code 1, the same code that gotoCommentArticle and
     * gotoArticleReact use.
     */
    public void gotoComment(Post item_post, int position) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * The position argument is stored under type, not under position.
     */
    public void gotoCommentArticle(Post item_post, int position) {
        Intent intent = new Intent(context, CommentArticleActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("type", position);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Shared content is marked with type 1, the same marker the SharedPost overload below sends.
     */
    public void gotoComment(SharedContent item_post) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void gotoComment(SharedPost item_post) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Sends no type extra, unlike the Post variants, which send 0 or 3.
     */
    public void gotoReact(ItemPost item_post) {
        Intent intent = new Intent(context, ReactionActivity.class);
        intent.putExtra("item_post", item_post);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Article reactions send type 3 and return a result with request code 1.
     */
    public void gotoArticleReact(Post item_post) {
        Intent intent = new Intent(context, ReactionActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("type", 3);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Plain post reactions send type 0 and return no result.
     */
    public void gotoReact(Post item_post) {
        Intent intent = new Intent(context, ReactionActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("type", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Returns a result with request code 2. The isCommunity argument goes under type, instead of
     * the fixed type values the other overloads send.
     */
    public void gotoReact(Post item_post, int is_community_member, String privacy_type, int position, int activity_id, int isCommunity) {
        Intent intent = new Intent(context, ReactionActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("is_community_member", is_community_member);
        intent.putExtra("privacy_type", privacy_type);
        intent.putExtra("position", position);
        intent.putExtra("activity_id", activity_id);
        intent.putExtra("type", isCommunity);
        activity.startActivityForResult(intent, 2);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void gotoReact(SharedContent item_post) {
        Intent intent = new Intent(context, ReactionActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void gotoReact(SharedPost item_post) {
        Intent intent = new Intent(context, ReactionActivity.class);
        intent.putExtra("item_post", item_post);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Only the login flag and type are cleared; tokens and the stored user stay in Preferences.
     * apply() updates memory at once, so the login screen already reads false. Finishing
     * fromActivity last keeps Back from returning to it.
     */
    public void signOut(Activity fromActivity, Preferences preferences) {
        preferences.setLogin(false, 0);
        gotoAcvtity(LoginActivity.class);
        fromActivity.finish();
    }

    /**
     * Same sequence as signOut, ending on LoginActivityACP instead.
     */
    public void signOutACP2(Activity fromActivity, Preferences preferences) {
        preferences.setLogin(false, 0);
        gotoAcvtity(LoginActivityACP.class);
        fromActivity.finish();
    }

    /**
     * The thumbnail's transition name is sent as image_transition and also used to build the scene
     * animation; the names must match for the shared element to carry over. The launch must go
     * through the activity, because scene transitions are built from an Activity, and no
     * overridePendingTransition is applied.
     */
    public void gotoImageView(final ImageView imgPhoto, ItemPost itemPost) {
        Intent intent = new Intent(context, ViewImageActivity.class);
        intent.putExtra("item_post", itemPost);
        intent.putExtra("image_transition", ViewCompat.getTransitionName(imgPhoto));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imgPhoto, ViewCompat.getTransitionName(imgPhoto));
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * Same shared-element launch as gotoImageView, opening the video viewer instead.
     */
    public void gotoVideoView(final ImageView imgPhoto, ItemPost itemPost) {
        Intent intent = new Intent(context, ViewVideoActivity.class);
        intent.putExtra("item_post", itemPost);
        intent.putExtra("image_transition", ViewCompat.getTransitionName(imgPhoto));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imgPhoto, ViewCompat.getTransitionName(imgPhoto));
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * Picks the owner menu or the general one and shows it at once; no item listener is attached
     * here.
     */
    public void showPostMenu(boolean isOwn, View forView) {
        PopupMenu popupMenu = new PopupMenu(context, forView);
        int menuXml = isOwn ? R.menu.menu_post_own : R.menu.menu_post;
        popupMenu.getMenuInflater().inflate(menuXml, popupMenu.getMenu());
        popupMenu.show();
    }

    /**
     * Inflates the owner menu without showing it; the caller attaches any listener and calls
     * show().
     */
    public PopupMenu showReactView(View forView) {
        PopupMenu popupMenu = new PopupMenu(context, forView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_post_own, popupMenu.getMenu());
        return popupMenu;
    }

    /**
     * Opens the library's multi-image picker with limit as an extra. The selection comes back to
     * the activity under the caller's RequId.
     */
    public void gotoDeviceGalleryMultiple(int limit, int RequId) {
        Intent intent = new Intent(context, AlbumSelectActivity.class);
        intent.putExtra("limit", limit);
        this.activity.startActivityForResult(intent, RequId);
    }

    /**
     * Sends type and groupId to whichever search screen class is given.
     */
    public void gotoSearch(Class nActivity, int type, int groupId) {
        Bundle b = new Bundle();
        Intent i = new Intent(context, nActivity);
        i.putExtra("type", type);
        i.putExtra("groupId", groupId);
        i.putExtras(b);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void goToFollowersList() {
        Intent intent = new Intent(context, FollowersListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void goToFollowingList() {
        Intent intent = new Intent(context, FollowingListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * The community id and privacy value travel under groupId and privacy.
     */
    public void goToMembersList(int groupId, String privacy) {
        Intent intent = new Intent(context, CommunityMembersList.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("privacy", privacy);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void goToMembershipRequest(int groupId) {
        Intent intent = new Intent(context, MembershipRequestActivity.class);
        intent.putExtra("groupId", groupId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * The survey id goes under activityId, in camel case, unlike activity_id in gotoReact.
     */
    public void goToSurvey(int activityId) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra("activityId", activityId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }
}
