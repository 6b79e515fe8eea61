/*
 * Shows the full, paged result list for one search category (Articles, Activities, Comments,
 * Profiles or Communities), taken with the keyword from the launching intent, and opens the
 * matching screen when a row is tapped. loadDataByPage picks the Apollo query and its callback by
 * category. Each callback reads back the page it asked for, sets the no-results text, and passes
 * the result list to a load*Data method, which on the UI thread clears the rows on page 1 and
 * appends to them otherwise. Row taps come to onClick and are routed by view id. Community join
 * and leave run as chains of callbacks that share the progress dialog, btnJoinLeave, groupPos and
 * groupId, all set by the tap that starts the chain.
 */
package com.dorneto.waa.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.SearchArticleInfo;
import com.dorneto.waa.models.SearchCOmmentInfo;
import com.dorneto.waa.models.SearchCommunityInfo;
import com.dorneto.waa.models.SearchProfileInfo;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.AcceptMembershipRequest;
import com.dorneto.waa.queries.GetActivity;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.IsCommunityMember;
import com.dorneto.waa.queries.JoinGroup;
import com.dorneto.waa.queries.RemoveMember;
import com.dorneto.waa.queries.SearchArticle;
import com.dorneto.waa.queries.SearchCommunity;
import com.dorneto.waa.queries.SearchPost;
import com.dorneto.waa.queries.SearchProfile;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * arrayList holds one row type per category (SearchArticleInfo, ItemPost, SearchCOmmentInfo,
 * SearchProfileInfo or SearchCommunityInfo), so every cast in the click handlers and callbacks
 * assumes the tapped view belongs to the category this screen loaded.
 */
public class SearchViewAllCategory extends BaseRecyclerActivity implements OnTextClickListener {

    /**
     * Both are read again from the intent on every loadDataByPage call; getKeyword is also used to
     * filter activity rows on the client side.
     */
    String getCategory, getKeyword;
    // Activity id of each comment row, in the order the rows were added
    ArrayList commentIds;
    /**
     * Full-screen progress overlay built in iniViews; it is shown before the slower requests and
     * dismissed by their callbacks, dismissDialog or restoreJoinLeave.
     */
    Dialog dialog;
    /**
     * The join/leave button of the community row tapped last; its text shows the current state
     * ("join", "joining", "leave", "leaving") and it stays disabled while a request is in flight.
     */
    Button btnJoinLeave;
    /**
     * Row index and community id of the last tapped community; the callbacks read them when the
     * response arrives, so they always point at the most recently tapped row.
     */
    private int groupPos, groupId;

    /**
     * Handles one page of article results: it sets the no-results text, then hands the list to
     * loadArticlesData.
     */
    private ApolloCall.Callback<SearchArticle.Data> dataArticleCallback = new ApolloCall.Callback<SearchArticle.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchArticle.Data> response) {
            if (response.hasErrors()) {
                Log.e("errrr", "" + response.errors());
                return;
            }

            // The page number is read from the variables the query was sent with, so no field is
            // needed to match a response to its request; the cast assumes the "page" entry is an
            // Integer.
            final com.apollographql.apollo.api.Operation.Variables variables = response.operation().variables();
            final int page = (int) variables.valueMap().get("page");

            if (response.data().search_article().result().isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only an empty first page means "no results"; an empty later page just
                        // means the list has ended, so the rows already shown stay and the text
                        // stays hidden.
                        if (page < 2) {
                            posts_no_results_txt_search.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posts_no_results_txt_search.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            // loadArticlesData queues its own UI runnable after the one above, so the visibility
            // change always runs before the rows are rebuilt.
            loadArticlesData(response.data().search_article().result(), page);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Same flow as the article callback, for the SearchPost query run in the Activities category,
     * passing its results to loadActivitiesData.
     */
    private ApolloCall.Callback<SearchPost.Data> dataActivityCallback = new ApolloCall.Callback<SearchPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchPost.Data> response) {

            if (response.hasErrors()) {
                Log.e("errrr", "" + response.errors());
                return;
            }
            final com.apollographql.apollo.api.Operation.Variables variables = response.operation().variables();
            final int page = (int) variables.valueMap().get("page");
            if (response.data().search_post().result().isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page < 2) {
                            posts_no_results_txt_search.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posts_no_results_txt_search.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            loadActivitiesData(response.data().search_post().result(), page);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Receives the same SearchPost query as the Activities category, but passes the results to
     * loadCommentsData, which lists matching comments instead of posts.
     */
    private ApolloCall.Callback<SearchPost.Data> dataCommentCallback = new ApolloCall.Callback<SearchPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchPost.Data> response) {

            if (response.hasErrors()) {
                Log.e("errrr", "" + response.errors());
                return;
            }
            final com.apollographql.apollo.api.Operation.Variables variables = response.operation().variables();
            final int page = (int) variables.valueMap().get("page");

            if (response.data().search_post().result().isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page < 2) {
                            posts_no_results_txt_search.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posts_no_results_txt_search.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            loadCommentsData(response.data().search_post().result(), page);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Same flow for profile results; the first-page rule for the no-results text matches the other
     * categories.
     */
    private ApolloCall.Callback<SearchProfile.Data> dataProfileCallback = new ApolloCall.Callback<SearchProfile.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchProfile.Data> response) {

            if (response.hasErrors()) {
                Log.e("errrr", "" + response.errors());
                return;
            }

            final com.apollographql.apollo.api.Operation.Variables variables = response.operation().variables();
            final int page = (int) variables.valueMap().get("page");

            if (response.data().search_profile().result().isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page < 2) {
                            posts_no_results_txt_search.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posts_no_results_txt_search.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            loadProfilesData(response.data().search_profile().result(), page);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Community results also carry membership data, because SearchCommunities is sent with the
     * current user's id.
     */
    private ApolloCall.Callback<SearchCommunity.Data> dataCommunityCallback = new ApolloCall.Callback<SearchCommunity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchCommunity.Data> response) {

            if (response.hasErrors()) {
                Log.e("errrr", "" + response.errors());
                return;
            }

            final com.apollographql.apollo.api.Operation.Variables variables = response.operation().variables();
            final int page = (int) variables.valueMap().get("page");

            if (response.data().search_community().result().isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the other categories, any empty page shows the text here;
                        // loadCommunitiesData then sets it again from whether arrayList is empty,
                        // and its runnable is queued after this one, so that value is the one that
                        // stays.
                        posts_no_results_txt_search.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        posts_no_results_txt_search.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            loadCommunitiesData(response.data().search_community().result(), page);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Result of an article tap: it fetches the full post and opens ArticleActivity.
     */
    private ApolloCall.Callback<GetPost.Data> getPostCallback = new ApolloCall.Callback<GetPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetPost.Data> response) {
            // The overlay shown in onClick is dismissed before the error check, so it goes away
            // whether or not the request succeeded.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            });
            if (response.hasErrors()) {
                Log.e("getPostError", "" + response.errors());
                return;
            }

            loadedGetPostData(response.data().post());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            dismissDialog();
        }
    };

    /**
     * Loads a full activity, turns it into a JSONObject and opens the post view through
     * loadedGetActivityData with the "activity" tag.
     */
    private ApolloCall.Callback<GetActivity.Data> getActivityCallback = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {
            Log.d("CallbackLoad", "callback");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            });
            if (response.hasErrors()) {
                Log.e("itemPossstError", "" + response.errors());
                return;
            }
            // The Apollo data object is serialized with Gson and parsed back, because ItemPost is
            // built here from a JSONObject rather than from the generated type.
            String json = new Gson().toJson(response.data().activity());
            JSONObject jsonObject = Utils.getJsonObject(json);
            loadedGetActivityData(jsonObject, "activity");
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) { }
    };

    /**
     * Same as getActivityCallback but with the "activity_comment" tag, so loadedGetActivityData
     * opens CommentActivity; viewPost uses it for rows whose post type is activity_comment.
     */
    private ApolloCall.Callback<GetActivity.Data> getActivityCommentCallback = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {
            Log.d("CallbackLoad", "callback");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            });
            if (response.hasErrors()) {
                Log.e("itemPossstError", "" + response.errors());
                return;
            }
            String json = new Gson().toJson(response.data().activity());
            JSONObject jsonObject = Utils.getJsonObject(json);
            loadedGetActivityData(jsonObject, "activity_comment");
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            dismissDialog();
        }
    };

    /**
     * Second step of a public join: once the membership request is sent, autoJoinToGroup accepts
     * it for groupId, so the user joins without waiting for approval.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinAcceptCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull Response<JoinGroup.Data> response) {

            if (response.hasErrors()) {
                // Any error or failure puts the button back to "join", enables it and dismisses
                // the overlay.
                restoreJoinLeave("join");
                return;
            }

            Log.e("JOIN?", "" + response.data().membership_request_send().result());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    autoJoinToGroup();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            restoreJoinLeave("join");
        }
    };

    /**
     * Last step of a public join: it marks the row as a member, switches the button to "leave" and
     * opens the community profile.
     */
    private ApolloCall.Callback<AcceptMembershipRequest.Data> acceptMembershipCallback = new ApolloCall.Callback<AcceptMembershipRequest.Data>() {
        @Override
        public void onResponse(@Nonnull Response<AcceptMembershipRequest.Data> response) {

            if (response.hasErrors()) {
                restoreJoinLeave("join");
                return;
            }

            Log.e("MembershipRequest", "Membership Request Response " + response.data().toString());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnJoinLeave.setEnabled(true);
                    btnJoinLeave.setText("leave");;
                    // groupPos was set by the tap that started the chain; the row object is
                    // changed in place, so the adapter shows the new state on its next bind.
                    SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(groupPos);
                    communityInfo.setIs_member(1);
                    dialog.dismiss();
                    // viewProfile starts ProfileCommunityActivity under request code 5, and
                    // onActivityResult copies back any membership change made there.
                    viewProfile(groupPos);
                    showToastWhite("Congratulations! You are now a member of this community.");
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            restoreJoinLeave("join");
        }
    };

    /**
     * Last step of leaving: on success the button returns to "join", the row is marked as a
     * non-member and the list is redrawn; on error the button goes back to "leave".
     */
    private ApolloCall.Callback<RemoveMember.Data> removeMemberCallback = new ApolloCall.Callback<RemoveMember.Data>() {
        @Override
        public void onResponse(@Nonnull Response<RemoveMember.Data> response) {
            if (response.hasErrors()) {
                restoreJoinLeave("leave");
                return;
            }

            Log.e("Profile Activity", "Leave Group " + response.data().toString());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnJoinLeave.setEnabled(true);
                    btnJoinLeave.setText("join");
                    SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(groupPos);
                    communityInfo.setIs_member(0);
                    dialog.dismiss();
                    showToastWhite("You left the Community.");
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            restoreJoinLeave("leave");
        }
    };

    /**
     * Used for communities whose status is not "public": it only sends the membership request and
     * leaves the button and row unchanged, showing a toast if the response has errors.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull Response<JoinGroup.Data> response) {

            if (response.hasErrors()) {
                showToastWhite("Try again!");
                return;
            }

            Log.e("JOIN?", "" + response.data().membership_request_send().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Checks membership for the community at groupPos, stores the answer on the row and opens
     * ProfileActivity with the community passed as a User.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMember = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {

            Log.e("IS COMM MEMBER?", "" + response.data().is_community_member());

            if (response.hasErrors()) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    int isMember = response.data().is_community_member();
                    SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(groupPos);
                    communityInfo.setIs_member(isMember);
                    adapter.notifyDataSetChanged();
                    User tempUser = new User();
                    tempUser.setId(communityInfo.getId());
                    tempUser.setName(communityInfo.getName());
                    tempUser.setDescription(communityInfo.getDescription());
                    // type is 1 for members and 3 otherwise; for example is_member 0 sends type 3
                    // and joined false.
                    int type = (communityInfo.getIs_member() == 1 ? 1 : 3);

                    Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);

                    intent.putExtra("user", tempUser);
                    intent.putExtra("type", type);
                    intent.putExtra("privacy", communityInfo.getStatus());
                    intent.putExtra("creator_id", communityInfo.getCreator_id());
                    intent.putExtra("is_member", isMember);
                    intent.putExtra("position", groupPos);
                    intent.putExtra("joined", (isMember == 1 ? true : false));
                    startActivityForResult(intent, 5);
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * First step of a public join: the server is asked whether the user is already a member before
     * any request is sent.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberJoinCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {

            if (response.hasErrors()) {
                restoreJoinLeave("join");
                return;
            }

            Log.e("IS COMM MEMBER?", "" + response.data().is_community_member());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int isMember = response.data().is_community_member();
                    SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(groupPos);
                    // 0 means not a member, so the join request goes out and the overlay stays up;
                    // any other value is stored as the membership and the button becomes "leave".
                    if (isMember == 0)
                        apiHelper.joinGroup(communityInfo.getId(), currentUser.getId(), joinAcceptCallback);
                    else {
                        dialog.dismiss();
                        showToastWhite("You\'re already a member in this community.");
                        communityInfo.setIs_member(isMember);
                        btnJoinLeave.setEnabled(true);
                        btnJoinLeave.setText("leave");
                        adapter.notifyDataSetChanged();
                    }

                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            restoreJoinLeave("join");
        }
    };

    /**
     * First step of leaving: membership is checked with the server before the confirmation dialog
     * appears.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberLeaveCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {

            if (response.hasErrors()) {
                dismissDialog();
                return;
            }

            Log.e("IS COMM MEMBER?", "" + response.data().is_community_member());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    int isMember = response.data().is_community_member();
                    SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(groupPos);
                    // Only a confirmed member (1) gets the dialog; otherwise the row is corrected
                    // to the server's value and the button is set back to "join".
                    if (isMember == 1)
                        showLeaveAlertDialog();
                    else {
                        showToastWhite("Something went wrong. Please try again.");
                        communityInfo.setIs_member(isMember);
                        btnJoinLeave.setEnabled(true);
                        btnJoinLeave.setText("join");
                        adapter.notifyDataSetChanged();
                    }

                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            dismissDialog();
        }
    };

    @Override
    public void onFailListener(int tag, String errorMessage, boolean loadingFinish) {

    }

    @Override
    public void onLoadJsonArrayListener(int tag, JSONArray jsonArray, boolean hasMorePage) {

    }

    @Override
    public void onLoadJsonListener(int tag, JSONObject jsonObject) {

    }

    /**
     * Runs the base setup, then sets the toolbar flags and configures the shared adapter for
     * search rows, with this activity receiving text clicks.
     */
    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        viewTitle = "Keyword";
        hasLogo = false;
        adapter.setCurrentAuthor(currentUser);
        adapter.setSearchPage(true);
        adapter.setOnTextClickListener(this);
        // Created here so loadCommentsData and viewComments can use it once results arrive.
        commentIds = new ArrayList();
        commentIds.clear();
    }

    @Override
    public void iniViews() {
        super.iniViews();
        // A dialog with no title bar and a transparent window, holding a centred white spinner
        // over a translucent black layer (alpha 0x30 out of 0xFF), blocks taps while requests run.
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout layout = new RelativeLayout(this);
        ProgressBar pBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        pBar.setIndeterminate(true);
        pBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        pBar.setVisibility(View.VISIBLE);
        // These sizes are raw pixels, so the spinner's physical size depends on screen density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                100, 100
        );
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.setBackgroundColor(0x30000000);
        layout.addView(pBar, params);
        dialog.setContentView(layout);
    }

    /**
     * Loads one page of ten results for the category taken from the intent; offset is passed to
     * the query unchanged.
     */
    @Override
    public void loadDataByPage(final int offset) {
        super.loadDataByPage(offset);
        getCategory = getIntent().getStringExtra("category");
        getKeyword = getIntent().getStringExtra("keyword");
        // For example category "Communities" and keyword "chess" give the title "Communities with:
        // chess".
        viewTitle = getCategory + " with: " + getKeyword;
        setupToolbar();
        // The category names are matched exactly and are case-sensitive; any other value sends no
        // request, so the list stays empty.
        if (getCategory.equals("Articles")) {
            apiHelper.SearchArticles(getKeyword, offset, 10, dataArticleCallback);
        }  else if (getCategory.equals("Activities")){
            apiHelper.SearchPost(getKeyword, offset, 10, dataActivityCallback);
        } else if (getCategory.equals("Comments")) {
            apiHelper.SearchPost(getKeyword, offset, 10, dataCommentCallback);
        } else if (getCategory.equals("Profiles")) {
            apiHelper.SearchProfile(getKeyword, offset, 10, dataProfileCallback);
        } else if (getCategory.equals("Communities")) {
            // Only the community search sends the user id, which lets each result carry its
            // membership state.
            apiHelper.SearchCommunities(getKeyword, offset, 10, currentUser.getId(), dataCommunityCallback);
        }
    }

    /**
     * Empties the shared list and hands the same list object back to the adapter.
     */
    private void clearData() {
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    /**
     * The recycler listener is attached before loadMoreData is called.
     */
    @Override
    public void iniRecycler() {
        super.iniRecycler();
        iniRecyclerListener();
        loadMoreData();
    }

    /**
     * The community id and the row's position are sent to ProfileCommunityActivity. The result
     * comes back under request code 5.
     */
    private void viewProfile(int index) {
        SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(index);
        User tempUser = new User();
        tempUser.setId(communityInfo.getId());
        tempUser.setName(communityInfo.getName());
        tempUser.setDescription(communityInfo.getDescription());

        Intent intent = new Intent(this, ProfileCommunityActivity.class);
        intent.putExtra("profile_id", tempUser.getId());
        intent.putExtra("position", index);
        startActivityForResult(intent, 5);
        overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    /**
     * Converts article results into rows on the UI thread, since arrayList and the adapter are
     * also touched there.
     */
    private void loadArticlesData(final List<SearchArticle.Result> response, final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 means a new search or a reload, so isLoading is reset and the old rows
                // are cleared; later pages call HideLoading and append.
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }
                for(SearchArticle.Result result : response){

                    SearchArticleInfo item = new SearchArticleInfo(result);
                    arrayList.add(item);

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds activity rows, but only those whose content contains the keyword.
     */
    private void loadActivitiesData(final List<SearchPost.Result> response, final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }
                for(SearchPost.Result result : response){

                    ItemPost item = new ItemPost(result);
                    // The match ignores case: keyword "Run" keeps a post whose content is "running
                    // late". A page can therefore add fewer than ten rows, or none.
                    if (item.getContent().toLowerCase().contains(getKeyword.toLowerCase())) {
                        arrayList.add(item);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Turns each matching post into up to two comment rows and records, in commentIds, the post's
     * activity id for each row.
     */
    private void loadCommentsData(final List<SearchPost.Result> response, final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                    // commentIds is cleared together with arrayList so that index i in both lists
                    // still refers to the same row.
                    commentIds.clear();
                } else {
                    HideLoading();
                }
                for (SearchPost.Result result : response) {

                    SearchCOmmentInfo item;
                    ItemPost post;
                    post = new ItemPost(result);
                    System.out.println("Debug Post : " + result);
                    // Row headers count all comments of the post, not just the rows listed.
                    for(int i = 0; i < result.comments().size(); i++){
                        String commentsTotal = "";

                        // Only the first row of each post gets a header; for 3 comments it reads
                        // "3 matching comments on <name>'s post", for 1 comment "1 matching
                        // comment …", and the other rows get an empty string.
                        if (i == 0) {
                            if (result.comments().size() == 1) {
                                commentsTotal = result.comments().size() + " matching comment on " + result.user_info().name() + "\'s post";
                            } else {
                                commentsTotal = result.comments().size() + " matching comments on " + result.user_info().name() + "\'s post";
                            }
                        }

                        // Only the first two comments of each post are listed
                        if (i < 2) {
                            item = new SearchCOmmentInfo(result.comments().get(i), commentsTotal, post);
                            // One id is added for each added row, so for post A with 3 comments
                            // and post B with 1, commentIds becomes [A, A, B], matching the three
                            // rows.
                            commentIds.add(post.getActivityId());
                            arrayList.add(item);
                        }

                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds one profile row for each result, with the same page-1 reset rule as the other loaders.
     */
    private void loadProfilesData(final List<SearchProfile.Result> response, final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }
                for(SearchProfile.Result result : response){

                    SearchProfileInfo item = new SearchProfileInfo(result);
                    arrayList.add(item);

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds community rows and then sets the no-results text from the whole list, so a later empty
     * page does not hide rows already shown.
     */
    private void loadCommunitiesData(final List<SearchCommunity.Result> response, final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }
                for(SearchCommunity.Result result : response){

                    SearchCommunityInfo item = new SearchCommunityInfo(result);
                    // Each row is given the current user's id before it is added.
                    item.setCurrentUserId(currentUser.getId());
                    arrayList.add(item);

                }

                // The text is shown only when no row has been loaded at all, for example when the
                // first page is empty.
                if (arrayList.isEmpty()) {
                    posts_no_results_txt_search.setVisibility(View.VISIBLE);
                } else {
                    posts_no_results_txt_search.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Chooses the target by type: "activity" opens the post view by activity id, and
     * "activity_comment" opens CommentActivity with the whole ItemPost under request code 1.
     */
    private void loadedGetActivityData(final JSONObject jsonObject, final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type.equals("activity")) {
                    ItemPost post = new ItemPost(jsonObject);
                    navHelper.gotoViewPostActivity(post.getActivityId());
                } else if (type.equals("activity_comment")) {
                    ItemPost post = new ItemPost(jsonObject);
                    Intent commentIntent = new Intent(SearchViewAllCategory.this, CommentActivity.class);
                    commentIntent.putExtra("item_post", post);
                    commentIntent.putExtra("type", 0);
                    startActivityForResult(commentIntent, 1);
                    overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
                }
            }
        });
    }

    /**
     * Wraps the fetched post in a Post and opens ArticleActivity with it.
     */
    private void loadedGetPostData(final GetPost.Post results) {
        Log.d("Comment", "Posted");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Post post = new Post(results);

                Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);

                intent.putExtra("article", post);
                // The intent is built from the application context and carries
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Accepts the membership request for groupId on the user's behalf; the result goes to
     * acceptMembershipCallback.
     */
    private void autoJoinToGroup() {
        apiHelper.acceptMembershipRequest(groupId, currentUser.getId(), acceptMembershipCallback);
    }

    /**
     * Can be called from network callback threads, because the dismiss is posted to the UI thread.
     */
    private void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Used on join or leave errors to put the button back to its earlier label, enable it and
     * remove the overlay.
     */
    private void restoreJoinLeave(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                btnJoinLeave.setEnabled(true);
                btnJoinLeave.setText(text);
            }
        });
    }

    /**
     * Asks for confirmation before leaving; "yes" disables the button, shows "leaving", shows the
     * overlay and calls removeMember for groupId, while "no" only closes the dialog.
     */
    private void showLeaveAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Leave Community");
        builder.setMessage("Are you sure you want to leave this community?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("leaving");
                        // The click parameter is also named dialog, so the activity's progress
                        // overlay is reached through SearchViewAllCategory.this.
                        SearchViewAllCategory.this.dialog.show();
                        apiHelper.removeMember(groupId, currentUser.getId(), removeMemberCallback);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Only request code 5 (the community profile screens) is handled: the returned is_member value
     * is copied onto the row at the returned position.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other codes, such as 1 from CommentActivity, are left to the superclass.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                try {
                    // This method runs on the UI thread, where runOnUiThread runs the task at
                    // once, so the catch also covers a null data intent, a bad position or a row
                    // that is not a community.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Missing extras default to 0, so a result without "position" updates
                            // the first row.
                            int isMember = data.getIntExtra("is_member", 0);
                            int position = data.getIntExtra("position", 0);
                            SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(position);
                            communityInfo.setIs_member(isMember);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception err) {
                    Log.e("ERROR", "" + err.getMessage());
                }
            }
        }
    }

    /**
     * The reverse transition is applied after the activity finishes, matching the
     * slide_in/zoom_out used when screens are opened from here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out);
    }

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    /**
     * Routes row taps by view id; the chosen case fixes which row type arrayList.get(index) is
     * cast to.
     */
    @Override
    public void onClick(final View v, final int index, boolean isLongClick) {
        switch (v.getId()) {
            case R.id.article_mainLayout:
                SearchArticleInfo articleItem = (SearchArticleInfo) arrayList.get(index);
                dialog.show();
                // The overlay stays up until getPostCallback responds, and that callback opens the
                // article.
                apiHelper.getPost(articleItem.getId(), currentUser.getId(), getPostCallback);
                break;
            case R.id.btn_join:
                SearchCommunityInfo communityInfo = (SearchCommunityInfo) arrayList.get(index);
                // The tapped view is kept with the row index and community id, so the join or
                // leave callbacks can update the same row and button later.
                btnJoinLeave = (Button) v;
                groupPos = index;
                groupId = communityInfo.getId();
                if (communityInfo.getIs_member() == 0) {
                    // For an open community the join is checked first and then accepted
                    // automatically; for any other status only a request is sent through
                    // joinCallback.
                    if (communityInfo.getStatus().equals("public")) {
                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("joining");
                        dialog.show();
                        apiHelper.isCommunityMember(communityInfo.getId(), currentUser.getId(), isCommunityMemberJoinCallback);
                    } else {
                        apiHelper.joinGroup(communityInfo.getId(), currentUser.getId(), joinCallback);
                    }
                } else {
                    dialog.show();
                    apiHelper.isCommunityMember(communityInfo.getId(), currentUser.getId(), isCommunityMemberLeaveCallback);
                }
                break;
            // A User is built from the profile row, but only its id is passed on to the profile
            // screen.
            case R.id.mainProfile_layout:
                SearchProfileInfo profileItem = (SearchProfileInfo) arrayList.get(index);
                User tempUser = new User();
                tempUser.setId(profileItem.getId());
                tempUser.setName(profileItem.getDisplay_name());
                tempUser.setProfileLink(profileItem.getAvatar_url());
                navHelper.gotoUserProfile(tempUser.getId());
                break;
            // Opening a community stores its position in groupPos before viewProfile starts the
            // screen.
            case R.id.layout_root:
                groupPos = index;
                viewProfile(index);
                break;
            case R.id.post_mainLayout:
                System.out.println("Debug click : post_mainLayout");
                viewPost(index);
                break;
            case R.id.post_mainLayout_comment:
                System.out.println("Debug click : post_mainLayout_comment");
                viewComments(index);
                break;
            case R.id.img_post:
                viewPost(index);
                break;
        }
    }

    /**
     * Opens an activity row: comment-type posts are fetched first and shown in CommentActivity,
     * while others go straight to the post view.
     */
    private void viewPost(int index) {
        ItemPost item = (ItemPost) arrayList.get(index);
        System.out.println("go to activity with id:: " + item.getId() + " userId: " + currentUser.getId());

        if (item.getPostType().equals("activity_comment")) {
            // The progress dialog stays up until getActivityCommentCallback responds.
            dialog.show();
            apiHelper.getActivity(item.getActivityId(), currentUser.getId(), getActivityCommentCallback);
        } else {
            navHelper.gotoViewPostActivity(item.getActivityId());
        }
    }

    /**
     * Looks up the activity id stored for this comment row and opens that post.
     */
    private void viewComments(int index) {
        // The list is untyped, so the stored id is turned back into an int through its string
        // form.
        int postId = Integer.parseInt(commentIds.get(index).toString());
        navHelper.gotoViewPostActivity(postId);
    }

    /**
     * Handles taps on text inside a row: a hashtag starts a new search with the tag text, a Post
     * link only prints a debug line, and any other type opens the post of the ItemPost at idx.
     */
    @Override
    public void onClick(int idx, TextClickType type, String data) {
        if (type == TextClickType.Hashtag) {
            navHelper.gotoSearchActivity(data);
        } else if (type == TextClickType.Post){
            System.out.println("Debug Post click");
        } else {
            // This cast assumes the row is an ItemPost, as in the Activities category.
            ItemPost i = (ItemPost) arrayList.get(idx);
            navHelper.gotoViewPostActivity(i.getActivityId());
        }
    }

    /**
     * All categories use the same recycler layout.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }
}
