/*
 * Drives a paged home feed in a RecyclerView whose arrayList always starts with a HomeFilter
 * header row, followed on the home tab by pinned announcements and then by activity posts. Header
 * clicks reach onClick, which resets state and calls filterChange; that records the tab and filter
 * and either sends the getFollowing request or reloads announcements, whose callback then asks for
 * page 1 of activities. dataCallback sends each page to loadedData or loadedFollowingData, which
 * rebuild the list through clearData on page 1 and append on later pages. Results from the Apollo
 * callbacks reach arrayList and the adapter through mainActivity.runOnUiThread. Row actions open
 * comment, reaction, edit and report screens, and onActivityResult uses the row positions they
 * return to refresh counts, reactions or the whole page.
 */
package com.dorneto.waa.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloCanceledException;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerFragment;
import com.dorneto.waa.activities.ArticleActivity;
import com.dorneto.waa.activities.CommentActivity;
import com.dorneto.waa.activities.CommentArticleActivity;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.ReactionActivity;
import com.dorneto.waa.activities.ReportActivity;
import com.dorneto.waa.activities.ViewFullScreenVideo;
import com.dorneto.waa.activities.ViewImageFullScreen;
import com.dorneto.waa.adapters.CategoryDialogAdapter;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.adapters.RecyclerAdapter;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Announcement;
import com.dorneto.waa.models.Attachments;
import com.dorneto.waa.models.FilterItem;
import com.dorneto.waa.models.HomeFilter;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.NoData;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.Reaction;
import com.dorneto.waa.models.SharedContent;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.Categories;
import com.dorneto.waa.queries.DeleteActivity;
import com.dorneto.waa.queries.GetActivities;
import com.dorneto.waa.queries.GetActivity;
import com.dorneto.waa.queries.GetAnnouncementReactions;
import com.dorneto.waa.queries.GetAnnouncements;
import com.dorneto.waa.queries.GetFollowing;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.GetUserVote;
import com.dorneto.waa.queries.MarkAsDone;
import com.dorneto.waa.queries.SubmitPollVote;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Text clicks inside rows arrive through OnTextClickListener, which initData registers on the
 * adapter; all other row clicks come through the onClick(View, int, boolean) override.
 */
public class HomeFragment extends BaseRecyclerFragment implements OnTextClickListener {
    /**
     * Position of the HomeFilter header in arrayList, as last passed to filterChange; loadedData
     * and loadedFollowingData cast the row at this position to HomeFilter, so it has to point at
     * the header, which clearData always puts at row 0.
     */
    private int filterIndex = 0;
    /**
     * 0 while the home tab is shown, 1 otherwise; on 0 clearData keeps announcements above the
     * posts, loadAnnouncements fetches them before page 1, and loadData always sends the
     * topic-shaped request.
     */
    private int homeTab_index = 1;
    /**
     * Filter chosen in the header: onClick sets 0 for txt_home, 1 for txt_following and
     * txt_show_me, 2 for txt_company and 3 for txt_topic; filterChange fetches on its own for 1,
     * and 3 makes loadData and dataCallback take the topic path.
     */
    private int topicSelected_index = 0;
    private boolean isPostOpen = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean reloadData = false;
    private RelativeLayout view_loading;
    private TextView noResult_txt;
    /**
     * Row of the post whose menu was opened last; deleteActivityCallback removes this row after a
     * successful delete, so it must still index the same row when the response arrives.
     */
    private int activityPos = 0;
    private MainActivity mainActivity;
    private MenuDialogAdapter menuDialogAdapter;
    /**
     * Holds arrayList itself as its single element after initData and clearData, so its size is 1
     * and onPause uses that size as the offset for the header row.
     */
    private ArrayList homeFilterArrayCount;
    private CategoryDialogAdapter adapterCompany;
    private CategoryDialogAdapter adapterTopics;
    private ArrayList<FilterItem> filterItemsCompany;
    private  ArrayList<FilterItem> filterItemTopics;
    /**
     * Announcement rows kept apart from arrayList so clearData can put them back right under the
     * header on the home tab; every page-1 rebuild of arrayList would otherwise drop them.
     */
    private ArrayList<Announcement> announcements;
    private ArrayList<JSONObject> jsonObjectPost = new ArrayList<JSONObject>();
    private ArrayList<Integer> secondaryAssociation = new ArrayList<Integer>();
    private int jsonCounter = 0;
    private int announcementPosition;
    private MenuDialogAdapter reportDialogAdapter;
    public ArrayList topicsList;
    private ArrayList<ItemPost> itemPosts;
    private boolean isPaused = true;
    private boolean isPaused2 = true;
    /**
     * Row whose reactions are being refetched; onActivityResult sets it from the returned
     * "position" extra and the two reaction callbacks read it when their response arrives.
     */
    private int position;
    private boolean isReactSuccess = false;
    private int sharedId = 0;
    private int pollActivityPosition;
    ArrayList<String> pollOptions = new ArrayList<String>();
    /**
     * Comma-joined slugs of the checked dialog items, or empty for no topic; loadData sends it in
     * the topic request, and on tab 1 with a filter other than 3 an empty value switches loadData
     * to the request getFollowing sends.
     */
    String selectedTopic;
    /**
     * Set once a categories response arrives with no errors and at least one result; it is public
     * and nothing here resets it.
     */
    public boolean isCategoriesLoaded = false;



    //region Call Backs

    private ApolloCall.Callback<GetFollowing.Data> followingCallback = new ApolloCall.Callback<GetFollowing.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetFollowing.Data> response) {
            Log.d("FollowingCallBack", response.toString());
            final int count = response.data().following().pagination().total_items();
            Log.e("counttt", "::" + count);
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HideLoading();
                    if (count == 0) {
                        noResult_txt.setText("No followed user yet.");
                        noResult_txt.setVisibility(View.VISIBLE);
                    } else {
                        apiHelper.getActivities(1, perPage, mainActivity.getCurrentUser().getId(), null, null, null, mainActivity.getCurrentUser().getId(), "", true, dataCallback);
                    }
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };
    /**
     * Receives every page of getActivities, whether loadData, getFollowing, the topic dialog or
     * the retry sent it, and decides what to do from the page carried by the request and from the
     * current tab and filter.
     */
    private ApolloCall.Callback<GetActivities.Data> dataCallback = new ApolloCall.Callback<GetActivities.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivities.Data> response) {
            Log.d("CallbackLoad", "callback GetActivities");

            // The page number is read back from the request's own variables, so each response is
            // handled as the page it actually asked for rather than by currentPage.
            final int page = (int) response.operation().variables().valueMap().get("page");
            final List<GetActivities.Result> results;
            if (response.hasErrors()) {
                Log.e("errrr", "GetActivities : " + response.errors());
            } else {
                Log.e("GetActivities posts", "GetActivities posts : " + response.data().activities().result());
                results = response.data().activities().result();
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HideLoading();
                        // An empty page after the first means there is nothing more to load;
                        // reading the last row relies on clearData having left the HomeFilter
                        // header at row 0, so arrayList is not empty here.
                        if (results.isEmpty() && page > 1) {
                            // add the end-of-page marker only once
                            if (arrayList.get(arrayList.size() - 1) instanceof NoData) {
                                if (!((NoData) arrayList.get(arrayList.size() - 1)).getTitle().equals("End of page")) {
                                    NoData nodata = new NoData();
                                    nodata.setTitle("End of page");
                                    arrayList.add(nodata);
                                }
                            } else {
                                NoData nodata = new NoData();
                                nodata.setTitle("End of page");
                                arrayList.add(nodata);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                // The generated result objects are serialised with Gson and parsed into a
                // JSONArray so that ItemPost can be built from JSONObject entries, the same route
                // the reaction callbacks use.
                JSONArray jsonArray = Utils.getJSONArray(new Gson().toJson(results));
                // The empty message shows only when page 1 is empty and no announcements are held;
                // announcements is read here on the callback thread, while the tab-1 clear below
                // is posted to the UI thread and runs later.
                if (page == 1 && results.isEmpty() && announcements.isEmpty()) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            noResult_txt.setText("No activity yet.");
                            noResult_txt.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != noResult_txt) {
                                noResult_txt.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                // Tab 1 shows no announcements, so the held list is emptied and clearData and the
                // empty-message check stop seeing old entries.
                if (homeTab_index == 1) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            announcements.clear();
                        }
                    });
                }

                // The home tab and the topic filter go to loadedData, which can add an End of page
                // row when page 1 is short; every other combination goes to loadedFollowingData.
                if (homeTab_index==0 || topicSelected_index==3) {
                    loadedData(jsonArray, page);
                } else {
                    Log.e("followww", ":::");
                    loadedFollowingData(jsonArray, page);
                }
            }
        }

        @Override
        public void onCanceledError(@Nonnull ApolloCanceledException e) {
            super.onCanceledError(e);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("onFailure::", ":" + e.fillInStackTrace());
            // On the home tab, a failed request is reissued five seconds later, for currentPage
            // with the current topic. Other tabs keep their list as it is.
            if (homeTab_index == 0) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        apiHelper.getActivities(currentPage, perPage, 0, null, null, null, mainActivity.getCurrentUser().getId(), selectedTopic, false, dataCallback);
                    }
                }, 5000);
            }

        }
    };
    /**
     * Reports the outcome of the unpin request sent by markAsDone; the row was already taken out
     * of the list before the request, so neither branch touches arrayList.
     */
    private ApolloCall.Callback<MarkAsDone.Data> dataCallBackMark = new ApolloCall.Callback<MarkAsDone.Data>() {
        @Override
        public void onResponse(@Nonnull Response<MarkAsDone.Data> response) {
            Log.d("CallbackLoad", "callback");
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (response.hasErrors()) {
                        Log.e("errrr", "" + String.valueOf(response.errors()));
                        mainActivity.showToastWhite("Failed to unpin the announcement.");
                    } else {
                        mainActivity.showToastWhite("You've successfully unpinned the announcement.");
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showToastWhite("Failed to unpin the announcement.");
                }
            });
        }
    };
    /**
     * Categories are requested once, from initData; an error or an empty result leaves
     * isCategoriesLoaded false and adapterTopics unset.
     */
    private ApolloCall.Callback<Categories.Data> dataCategoriesCallback = new ApolloCall.Callback<Categories.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Categories.Data> response) {
            if (!response.hasErrors() && !response.data().categories().result().isEmpty()) {
                isCategoriesLoaded = true;
                loadedData(response.data().categories().result());
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("cattt", "" + e);
        }
    };

    /**
     * Answers loadAnnouncements on the home tab; an error response is only logged, and then no
     * page of activities is requested either, because that request is made from loadedData after
     * the announcements are added.
     */
    private ApolloCall.Callback<GetAnnouncements.Data> annnouncementCallback = new ApolloCall.Callback<GetAnnouncements.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetAnnouncements.Data> response) {
            Log.d("ResponseANN", response.toString());
            if (response.hasErrors()) {
                Log.e("annnouncementError", "" + response.errors());
            } else {
                loadedData(response.data().announcements().result(), 1);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };
    /**
     * After a vote is saved, asks GetUserVote for the current user's vote on the activity at
     * pollActivityPosition; the row is read inside the posted runnable, on the thread that changes
     * arrayList.
     */
    private ApolloCall.Callback<SubmitPollVote.Data> pollCallback = new ApolloCall.Callback<SubmitPollVote.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SubmitPollVote.Data> response) {
            Log.e("Poll Vote Response ", "" + response.data().save_poll_user_vote());
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ItemPost messageItem = (ItemPost) arrayList.get(pollActivityPosition);
                          apiHelper.GetUserVote(mainActivity.getCurrentUser().getId()
                                            ,messageItem.getActivityId()
                                            , pollUserVoteCallback);
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };
    /**
     * Stores the returned vote on the same row pollCallback read and redraws it; both callbacks
     * rely on pollActivityPosition still pointing at that poll row.
     */
    private ApolloCall.Callback<GetUserVote.Data> pollUserVoteCallback = new ApolloCall.Callback<GetUserVote.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetUserVote.Data> response) {
            Log.e("Poll UserVote Response", "" + response.data().get_user_vote());
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ItemPost)arrayList.get(pollActivityPosition)).setPollUserVote(response.data().get_user_vote());
                    adapter.notifyItemChanged(pollActivityPosition);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };
    /**
     * Completes the delete confirmed in showDeleteAlertDialog; on success the row at activityPos
     * is dropped locally instead of reloading the feed, and on a response with errors the list is
     * kept and the post is reported as no longer available.
     */
    private ApolloCall.Callback<DeleteActivity.Data> deleteActivityCallback = new ApolloCall.Callback<DeleteActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<DeleteActivity.Data> response) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (response.hasErrors()) {
                        Log.e("errrr", "" + String.valueOf(response.errors()));
                        mainActivity.showToastWhite("Activity no longer available");
                    } else {
                        mainActivity.showToastWhite("You've successfully deleted your post.");
                        arrayList.remove(activityPos);
                        adapter.notifyDataSetChanged();
                    }
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showToastWhite("Could not delete post. Please try again.");
                }
            });
        }
    };
    /**
     * Handles counters refetched after the reaction screen returns: the user's own reaction and
     * the per-reaction totals replace the values on the ItemPost at position.
     */
    private ApolloCall.Callback<GetActivity.Data> dataCallbackActivity = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
            } else {
                List<GetActivity.Activity_reactions_total> results = response.data().activity().activity_reactions_total();
                // position was set by onActivityResult; the model is changed on the callback
                // thread and only the adapter notification is posted to the UI thread.
                ItemPost post = (ItemPost) arrayList.get(position);
                ArrayList<Reaction> reactions = new ArrayList<>();
                JSONArray jsonArray = Utils.getJSONArray(new Gson().toJson(results));
                // A null smiley_id means the user has not reacted, which is stored as 0.
                if (response.data().activity().activity_reaction_user().smiley_id() != null) {
                    post.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
                } else {
                    post.setUserReaction(0);
                }
                // Each totals entry becomes a Reaction built from its JSON form; an empty totals
                // list leaves the post with an empty reaction list instead of the old one.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    Reaction r = new Reaction(jsonObject);
                    reactions.add(r);
                }
                post.setTotalReaction(reactions);
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };
    /**
     * Same update as dataCallbackActivity, for an Announcement row, taken from the post reaction
     * fields of the announcement response.
     */
    private ApolloCall.Callback<GetAnnouncementReactions.Data> announcementReactionCallback = new ApolloCall.Callback<GetAnnouncementReactions.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetAnnouncementReactions.Data> response) {
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
            } else {

                List<GetAnnouncementReactions.Post_reactions_total> results = response.data().post().post_reactions_total();
                Announcement post = (Announcement) arrayList.get(position);
                ArrayList<Reaction> reactions = new ArrayList<>();
                JSONArray jsonArray = Utils.getJSONArray(new Gson().toJson(results));
                if (response.data().post().post_reaction_user().smiley_id() != null) {
                    post.setUserReaction(response.data().post().post_reaction_user().smiley_id());
                } else {
                    post.setUserReaction(0);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    Reaction r = new Reaction(jsonObject);
                    reactions.add(r);
                }
                post.setTotalReaction(reactions);
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    //endregion

    //region Init Overrides
    @Override
    public void initData() {
        // Builds the state that lasts for the fragment's life: the header row, the menu and
        // company dialog adapters, the company filter items from resources and a categories
        // request; mainActivity is cast here, and every later callback that uses it depends on
        // this having run.
        super.initData();
        mainActivity = (MainActivity) getActivity();
        // The HomeFilter header goes in at row 0 before any data, which filterChange and
        // loadedData assume.
        arrayList.add(new HomeFilter(homeTab_index, topicSelected_index));
        homeFilterArrayCount = new ArrayList();
        homeFilterArrayCount.add(arrayList);
        filterItemsCompany = new ArrayList<>();
        filterItemTopics = new ArrayList<>();
        announcements = new ArrayList<>();
        menuDialogAdapter = new MenuDialogAdapter(context, Utils.getPostMenu());
        reportDialogAdapter = new MenuDialogAdapter(context, Utils.getReportMenu());
        adapter.setCurrentAuthor(mainActivity.getCurrentUser());
        itemPosts = new ArrayList<>();

        // Each company name becomes a FilterItem with 0 and the name; the company dialog is built
        // only from these resources and never from a server response.
        String[] companies = context.getResources().getStringArray(R.array.arr_companies);
        for (String s : companies) {
            FilterItem item = new FilterItem(0, s);
            filterItemsCompany.add(item);
        }
        adapterCompany = new CategoryDialogAdapter(context, filterItemsCompany);
        // The topic dialog's items come from this request; dataCategoriesCallback fills
        // filterItemTopics and creates adapterTopics.
        apiHelper.GetCategories(22, dataCategoriesCallback);
        adapter.setOnTextClickListener(this);
    }

    @Override
    public void iniViews() {
        // Resets the screen to tab 1 with filter 1 and no topic, and cancels any activities
        // request still pending so its response cannot land in the fresh list before loading
        // starts again.
        super.iniViews();
        swipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.refresh);

        view_loading = (RelativeLayout) mainView.findViewById(R.id.view_loading);
        noResult_txt = (TextView) mainView.findViewById(R.id.noResult_txt);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage();
            }
        });
        // Pull-to-refresh stays off until txt_home is clicked; the other header clicks turn it off
        // again.
        swipeRefreshLayout.setEnabled(false);
        homeTab_index = 1;
        currentPage = 1;
        selectedTopic = "";
        clearData();
        announcements.clear();
        if (apiHelper.getActivitiesCallback != null) {
            apiHelper.getActivitiesCallback.cancel();
        }
        // position is 0 unless a reaction screen has returned, so this points filterChange at the
        // header row; with filter 1 it adds a loading row and sends the getFollowing request.
        filterChange(1, position, 1);
        // On tab 1 loadAnnouncements skips the announcement request and calls loadData(1)
        // directly.
        loadAnnouncements();
    }

    /**
     * Resets the list to the header, updates the notification count, stops the spinner and
     * reloads; on the home tab announcements are fetched again before page 1, on other tabs page 1
     * is requested at once.
     */
    private void refreshPage() {
        clearData();
        mainActivity.getNotificationsCount();
        swipeRefreshLayout.setRefreshing(false);
        // Cleared after clearData, so clearData has just put back the old announcements; the fresh
        // ones replace them when the announcement response runs clearData again with this empty
        // list.
        announcements.clear();
        loadAnnouncements();
    }

    @Override
    public void initRecycler() {
        super.initRecycler();
        iniRecyclerListener();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_home;
    }
    //endregion

    //region
    private void filterChange(int selectedTab, int index, int selectedFilter) {
        // Tab and filter are stored first, so the loads started below see them when dataCallback
        // routes their responses.
        filterIndex = index;
        homeTab_index = selectedTab;
        topicSelected_index = selectedFilter;
        adapter.notifyDataSetChanged();
        // index has to be the header row; any other row fails the HomeFilter cast.
        final HomeFilter filter = (HomeFilter) arrayList.get(index);
        filter.setSelectedTab(selectedTab);
        filter.setSelectedFilter(selectedFilter);
        this.noResult_txt.setVisibility(View.GONE);
        // Only filter 1 and the home tab fetch here; filters 2 and 3 leave loading to the dialog
        // that onClick opens right after this call.
        if (topicSelected_index == 1) {
            isLoading = true;
            arrayList.add(getString(R.string.view_type_loading));
            getFollowing();
        }
        // On the home tab the announcements are fetched again, and their callback requests page 1
        // of activities; the loading row stays until clearData rebuilds the list.
        if (homeTab_index==0) {
            isLoading = true;
            arrayList.add(getString(R.string.view_type_loading));
            announcements.clear();
            loadAnnouncements();
        }

    }
    @Override
    public void loadData(int page) {
        // Called with page 1 from the reload paths here and with later pages by the inherited
        // paging; it picks one of two request shapes from the tab, the filter and selectedTopic.
        super.loadData(page);
        jsonObjectPost.clear();
        secondaryAssociation.clear();
        System.out.println("idddd" + mainActivity.getCurrentUser().getId() + "pagee:" + page);
        // Topic shape: 0 in the third argument, selectedTopic and false; the home tab uses it even
        // with an empty topic. Example: tab 1, filter 3 and selectedTopic "news,hr" send the page,
        // perPage, 0 and "news,hr".
        if( homeTab_index==0 || topicSelected_index==3) {
            System.out.println("HOMEEEEE : "+page+" : "+perPage);
            apiHelper.getActivities(page, perPage, 0, null, null, null, mainActivity.getCurrentUser().getId(), selectedTopic,false,dataCallback);
        }else {
            // Outside the home tab and topic filter, a non-empty topic still uses the topic shape;
            // an empty one sends the current user's id in the third argument, an empty topic and
            // true, the same request getFollowing makes.
            if (!TextUtils.isEmpty(selectedTopic))
                apiHelper.getActivities(page, perPage, 0, null, null, null, mainActivity.getCurrentUser().getId(), selectedTopic, false, dataCallback);
            else
                apiHelper.getActivities(page, perPage, mainActivity.getCurrentUser().getId(), null, null, null, mainActivity.getCurrentUser().getId(), "", true, dataCallback);
        }
    }
    /**
     * Always asks for page 1, in the shape loadData uses on tab 1 with no topic.
     */
    private void getFollowing() {
        apiHelper.getActivities(1, perPage, mainActivity.getCurrentUser().getId(), null, null, null, mainActivity.getCurrentUser().getId(), "", true, dataCallback);
    }
    //endregion

    //region PostPageLoaded

    private void loadedFollowingData(final JSONArray jsonArray, final int page) {
        // Rebuilds the list on page 1 and appends on later pages; unlike loadedData it never adds
        // an End of page row after a short first page.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // clearData rebuilds arrayList from the header, which also removes the loading row
                // that filterChange added.
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }
                jsonObjectPost.clear();
                secondaryAssociation.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    isPaused = true;
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    ItemPost post = new ItemPost(jsonObject);
                    itemPosts.add(post);
                    arrayList.add(post);
                }
                // The header is given the current filter only on page 1, right after clearData has
                // recreated it.
                if (homeTab_index == 1 && page == 1) {
                    ((HomeFilter) arrayList.get(filterIndex)).setSelectedFilter(topicSelected_index);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Same rebuild-or-append as loadedFollowingData, used for the home tab and the topic filter,
     * with an extra End of page check for short first pages.
     */
    private void loadedData(final JSONArray jsonArray, final int page) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }
                jsonObjectPost.clear();
                secondaryAssociation.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    isPaused = true;
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    ItemPost post = new ItemPost(jsonObject);
                    itemPosts.add(post);
                    arrayList.add(post);
                }
                // Unlike loadedFollowingData, the header's filter is set again on every page of
                // tab 1, not only the first.
                if (homeTab_index == 1) {
                    ((HomeFilter) arrayList.get(filterIndex)).setSelectedFilter(topicSelected_index);
                }
                // A non-empty first page shorter than perPage has no second page, so End of page
                // is added now; with perPage at 10 and 4 results it follows the fourth post, while
                // 0 results leave the empty message from dataCallback instead.
                if (page == 1 && jsonArray.length() < perPage && jsonArray.length() != 0) {
                    NoData nodata = new NoData();
                    nodata.setTitle("End of page");
                    arrayList.add(nodata);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Builds the topic lists from categories: topicsList gets a FilterItem for each result, and
     * filterItemTopics gets a copy with the same name, slug, id and selected icon for the dialog.
     */
    private void loadedData(final List<Categories.Result> results) {
        topicsList = new ArrayList<>();
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Categories.Result result : results) {
                    FilterItem item = new FilterItem(result);
                    topicsList.add(item);
                    // The copy is created with 0 as its first argument, like the company items,
                    // and marked as having an icon so the dialog can show the category's selected
                    // icon.
                    FilterItem item2 = new FilterItem(0, item.getName(), item.getSlug(), item.getId());
                    item2.setSelected_icon(item.getSelected_icon());
                    item2.setHasIcon(true);
                    // Items with id "39" stay in topicsList but are left out of the dialog list.
                    if(!item2.getId().equals("39"))
                    filterItemTopics.add(item2);
                }
            }
        });

        // adapterTopics is created at once over filterItemTopics, before the loop posted to the UI
        // thread has added any items to it.
        adapterTopics = new CategoryDialogAdapter(mainActivity, filterItemTopics);
    }

    /**
     * Starts a reload: an announcements request still pending is cancelled first so its response
     * cannot add rows; the home tab then fetches announcements, and any other tab goes straight to
     * page 1 of activities.
     */
    private void loadAnnouncements() {
        Log.d("LoadAnnouncement","LOaded");
        if (apiHelper.getAnnouncementsCallback != null) {
            apiHelper.getAnnouncementsCallback.cancel();
        }
        if (homeTab_index == 0) {
            apiHelper.getAnnouncements(mainActivity.getCurrentUser().getId(), annnouncementCallback);
        }
        else {
            loadData(1);
        }
    }

    /**
     * Puts the announcements into arrayList under the header and into announcements, then asks for
     * page 1 of activities; that page's loadedData calls clearData, which re-adds these
     * announcements from the held list before the posts.
     */
    private void loadedData(final List<GetAnnouncements.Result> results, final int page) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }
                // Each result goes into both lists, because arrayList is rebuilt on page 1 and
                // only announcements survives that rebuild.
                for (GetAnnouncements.Result result : results) {
                    Announcement post = new Announcement(result);
                    arrayList.add(post);
                    announcements.add(post);
                }
                // A loading row shows below the announcements until page 1 arrives; any exception
                // from getString or loadData is caught and dropped, and the adapter is still
                // notified below.
                try {
                    arrayList.add(getString(R.string.view_type_loading));
                    loadData(1);
                } catch (Exception e) {

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks up the system status bar height by resource name in the android package; getIdentifier
     * returns 0 when no such dimension exists, and the method then returns 0 pixels.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    //#endregion

    //region PageActions
    private void showFilterDialog(int type) {
        // type 0 shows the company items and any other value the topic items; both share the same
        // Done handling, which turns the checked items into selectedTopic and reloads page 1.
        String title;
        if (type == 0) {
            title = "Filter By Company";
        } else {
            title = "Filter Posts By Topics";
        }

        CategoryDialogAdapter dialogAdapter;
        if (type == 0) {
            dialogAdapter = adapterCompany;
        } else {
            dialogAdapter = adapterTopics;
        }

        View headerView = LayoutInflater.from(context).inflate(R.layout.view_header_dialog, null);
        TextView done_txt = (TextView) headerView.findViewById(R.id.txt_done);
        TextView title_txt = (TextView) headerView.findViewById(R.id.txt_filter);
        title_txt.setText(title);
        final CategoryDialogAdapter finalDialogAdapter = dialogAdapter;
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setHeader(headerView)
                .setAdapter(dialogAdapter).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // position -1 is skipped; any other item is toggled in the adapter and
                        // sent to analytics as a topic.
                        if (position != -1) {
                            finalDialogAdapter.selectItem(position);
                            analyticsHelper.sendTopic((FilterItem) finalDialogAdapter.getItem(position));
                        }

                    }
                }).create();
        dialog.show();
        done_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalDialogAdapter.hasSelected()) {
                    // join the slugs of the checked items into selectedTopic, comma separated
                    ArrayList<FilterItem> list = new ArrayList<FilterItem>();
                    list = finalDialogAdapter.getArrayList();
                    selectedTopic = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            selectedTopic += list.get(i).getSlug() + ",";
                            Log.e("selectedTopic", "::" + selectedTopic);
                        }
                    }
                    // Drops the trailing comma left by the loop: checked slugs "news" and "hr"
                    // give "news,hr," and then "news,hr".
                    selectedTopic = selectedTopic.substring(0, selectedTopic.length() - 1);
                    clearData();
                    // clearData has just removed any loading row, so one is added back unless
                    // isLoading says a load is already shown.
                    if (!isLoading) {
                        isLoading = true;
                        arrayList.add(getString(R.string.view_type_loading));
                    }
                    // Sent directly rather than through loadData, so it uses the topic shape
                    // whatever the current tab and filter are.
                    apiHelper.getActivities(1, perPage, 0, null, null, null, mainActivity.getCurrentUser().getId(), selectedTopic, false, dataCallback);

                    dialog.dismiss();
                } else {
                    // Confirming with nothing checked only empties the topic; the list is not
                    // reloaded.
                    selectedTopic = "";
                    dialog.dismiss();

                }
            }
        });

    }

    /**
     * Asks for confirmation before unpinning; the dialog is not cancelable, so only Ok or Cancel
     * closes it.
     */
    private void showGotItDialog(final int po) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want to unpin this announcement?")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        markAsDone(po);

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Rows 1 up to announcements.size() hold announcements, right after the header at row 0; with
     * 2 announcements, rows 1 and 2 are read as Announcement and row 3 onward as ItemPost. Where
     * announcements is empty, every row past the header is read as ItemPost.
     */
    private void viewProfile(int po) {
        User user;
        if (po <= announcements.size()) {
            Announcement item = (Announcement) arrayList.get(po);
            user = item.getUser();
            navHelper.gotoUserProfile(user.getId());
        } else {
            ItemPost item = (ItemPost) arrayList.get(po);
            user = item.getUser();
            navHelper.gotoUserProfile(user.getId());
        }
    }

    /**
     * Used for the sharer's name and avatar on rows that hold SharedContent.
     */
    private void viewProfileShared(int po) {
        SharedContent item = (SharedContent) arrayList.get(po);
        User user = item.getUser();
        navHelper.gotoUserProfile(user.getId());
    }

    /**
     * Chooses the comment screen by row type: announcement posts open CommentArticleActivity with
     * request 1, other posts CommentActivity with request 3, and SharedContent rows go through
     * navHelper.
     */
    private void viewComments(int po) {
        if (po == RecyclerView.NO_POSITION) return;
        if (arrayList.get(po) instanceof Post) {
            Post post = (Post) arrayList.get(po);
            if ("announcement".equals(post.getPostType())) {
                    Intent intent = new Intent(context, CommentArticleActivity.class);
                    intent.putExtra("item_post", (Post) arrayList.get(po));
                    intent.putExtra("position", po);
                    intent.putExtra("type", 0);
                    // Request 1 comes back to onActivityResult, which refreshes the whole page on
                    // RESULT_OK.
                    startActivityForResult(intent, 1);
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
            }
            else {
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("item_post", (Post) arrayList.get(po));
                intent.putExtra("position", po);
                // Request 3 comes back with the row position and the new comment count, which
                // onActivityResult writes into that row.
                startActivityForResult(intent, 3);
                getActivity().overridePendingTransition(R.anim.slide_in,R.anim.zoom_out);
            }
        } else {
            SharedContent en = (SharedContent) (arrayList.get(po));
            navHelper.gotoComment(en);
        }
    }

    /**
     * Unpins optimistically: the row leaves arrayList and announcements before the request is
     * sent, and dataCallBackMark only shows a toast with the outcome.
     */
    private void markAsDone(int po) {
        final User user = preferences.getUser();
        if (arrayList.get(po) instanceof  Post) {
            final Post announcement = (Post) arrayList.get(po);
            this.announcementPosition = po;
            // Removing it from announcements as well keeps clearData from putting the row back on
            // the next page-1 rebuild.
            arrayList.remove(announcementPosition);
            announcements.remove(announcement);
            adapter.updateData(arrayList);
            // The id goes through parseInt and back to text, so "0042" is sent as "42", and a
            // non-numeric id throws NumberFormatException before any request is sent.
            apiHelper.markAsDone(Integer.toString(Integer.parseInt(announcement.getId())), user.getId(),dataCallBackMark);
        }

    }

    /**
     * Resets the list to its first-page shape: the HomeFilter header at row 0 with the current tab
     * and filter, then on the home tab the held announcements; loading and End of page rows are
     * gone afterwards and currentPage is back to 1.
     */
    private void clearData() {
        arrayList.clear();
        currentPage = 1;
        // homeFilterArrayCount is refilled with arrayList itself so its size stays 1 for the
        // offset in onPause.
        homeFilterArrayCount.clear();
        arrayList.add(new HomeFilter(homeTab_index, topicSelected_index));
        homeFilterArrayCount.add(arrayList);
        jsonCounter=0;
        jsonObjectPost.clear();

          if (homeTab_index == 0) {
              for (int i = 0; i < announcements.size(); i++) {
                 arrayList.add(announcements.get(i));
              }
          }
        // The adapter is handed the rebuilt list at once, so the header shows before any data
        // arrives.
        adapter.updateData(arrayList);
    }

    /**
     * The row to drop on success is taken from activityPos, which showPostMenu sets before the
     * confirmation dialog.
     */
    private void deletePost(final int postId) {
        apiHelper.deleteActivity(postId, deleteActivityCallback);
    }

    /**
     * Scrolls to the top and starts a refresh only when no load is in progress, so a call during a
     * load only scrolls.
     */
    public void moveUp() {
        if (recyclerView != null){
            recyclerView.scrollToPosition(0);
            if (!isLoading) {
                refreshPage();
            }
        }
    }

    //region Json Load
    @Override
    public void onLoadJsonArrayListener(int index, JSONArray jsonArray, boolean isCache) {
        super.onLoadJsonArrayListener(index, jsonArray, isCache);
        Log.d("APP", jsonArray.toString());
    }

    @Override
    public void onLoadJsonListener(int index, JSONObject jsonObject) {
        super.onLoadJsonListener(index, jsonObject);
        Log.d("APP", jsonObject.toString());
    }
    //#endregion

    @Override
    public void onClick(View v, int po, boolean longClick) {
        super.onClick(v, po, longClick);
        // Negative positions such as RecyclerView.NO_POSITION are ignored before any arrayList
        // access.
        if (po < 0) return;

        switch (v.getId()) {
            case R.id.btn_article: {
                SharedContent en = (SharedContent) (arrayList.get(po));
                navHelper.gotoArticleWeb(en.getPostId());
                break;
            }
            case R.id.btn_comment:
                viewComments(po);
                break;
            // Unpinning needs confirmation first; markAsDone runs only after Ok.
            case R.id.btn_done:
                showGotItDialog(po);
                break;
            case R.id.btn_like:
                // Post rows open the reaction screen with request 2. Its result makes
                // onActivityResult refetch that row's reactions. Other rows are SharedContent,
                // which opens it as type 1, as viewComments does.
                if(arrayList.get(po) instanceof Post) {
                    Post post = (Post) arrayList.get(po);
                    if ( post.getPostType() == null) {
                        Intent intent = new Intent(context, ReactionActivity.class);
                        intent.putExtra("item_post", (Post) arrayList.get(po));
                        intent.putExtra("type", 3);
                        intent.putExtra("position", po);
                        intent.putExtra("activity_id",  post.getPostId());
                        startActivityForResult(intent, 2);
                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
                    }
                    else {
                        Intent intent = new Intent(context, ReactionActivity.class);
                        intent.putExtra("item_post", (Post) arrayList.get(po));
                        intent.putExtra("type", 3);
                        intent.putExtra("position", po);
                        intent.putExtra("activity_id",  post.getPostId());
                        startActivityForResult(intent, 2);
                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
                    }
                }
                else{
                    navHelper.gotoReact((SharedContent) arrayList.get(po));
                }

                break;
            // Opens the reaction screen with no extras and no request code, so nothing comes back
            // to onActivityResult.
            case R.id.txt_react_count:
                navHelper.gotoAcvtity(ReactionActivity.class);
                break;
            case R.id.img_profile:
                viewProfile(po);
                break;
            case R.id.shared_img_profile:
                viewProfileShared(po);
                break;
            // Opens the full post by activity id, read from an Announcement row or otherwise from
            // an ItemPost row.
            case R.id.txt_see_more:
                if (arrayList.get(po) instanceof Announcement) {
                    Announcement en = (Announcement) arrayList.get(po);
                    navHelper.gotoViewPostActivity(en.getActivityId());
                } else {
                    ItemPost itemPost = (ItemPost) arrayList.get(po);
                    navHelper.gotoViewPostActivity(itemPost.getActivityId());
                }
                break;
            case R.id.shared_post_menu:
                SharedContent sharedContent = (SharedContent) arrayList.get(po);
                showPostMenu(po, sharedContent.getPostId());
                break;
            case R.id.post_menu:

                // Readers who neither wrote the post nor are admins get the report menu; authors
                // and admins get a post menu, whose entry 0 edits when it has more than one entry.
                User user = preferences.getUser();
                if (arrayList.get(po) instanceof ItemPost) {
                    ItemPost mainpost = (ItemPost) arrayList.get(po);
                    if (mainpost.getUser().getId() != user.getId() && !user.isAdmin()) {
                        showReportMenu(po, mainpost.getPostId());
                    } else {
                        // Authors get the edit menu unless the post type is "new_blog_post";
                        // admins looking at someone else's post, and authors of that type, get the
                        // plain post menu.
                        if (mainpost.getUser().getId() == user.getId() && !"new_blog_post".equals(mainpost.getPostType())) {
                            menuDialogAdapter = new MenuDialogAdapter(context, Utils.getPostEditMenu());
                        } else if (mainpost.getUser().getId() == user.getId() && !mainpost.getPostType().equals("new_blog_post")) {
                            menuDialogAdapter = new MenuDialogAdapter(context, Utils.getPostEditMenu());
                        } else {
                            menuDialogAdapter = new MenuDialogAdapter(context, Utils.getPostMenu());
                        }

                        showPostMenu(po, mainpost.getPostId());
                    }
                } else {

                    // Rows that are not ItemPost are read as Announcement; the same author or
                    // admin check then picks the report menu or the plain post menu.
                    Announcement announcement = (Announcement) arrayList.get(po);
                    if (announcement.getUser().getId() != user.getId() && !user.isAdmin()) {
                        showReportMenu(po, announcement.getPostId());
                    } else {
                        menuDialogAdapter = new MenuDialogAdapter(context, Utils.getPostMenu());
                        showPostMenu(po, announcement.getPostId());
                    }
                }
                break;
            case R.id.txt_name:
                viewProfile(po);
                break;
            case R.id.txt_shared_name:
                viewProfileShared(po);
                break;
            case R.id.img_post:
                if (po < 0) return;
                ItemPost post = (ItemPost) arrayList.get(po);
                // Only the first media item opens; a link containing ".mp4" goes to the video
                // viewer and anything else to the image viewer.
                final String mediaUrl = post.getMedias().get(0).getLink();
                if (!mediaUrl.contains(".mp4")) {
                    Intent profIntent = new Intent(getContext(), ViewImageFullScreen.class);
                    profIntent.putExtra("url", mediaUrl);
                    getContext().startActivity(profIntent);
                } else {
                    Intent profIntent = new Intent(context, ViewFullScreenVideo.class);
                    profIntent.putExtra("url", mediaUrl);
                    startActivity(profIntent);
                }
                break;
            case R.id.post_mainLayout:
                // A post that carries a survey opens it to be answered.
                Post surveyPost = (Post) arrayList.get(po);
                if (surveyPost.getSurveyQuestions() > 0) {
                    navHelper.goToSurvey(surveyPost.getActivityId());
                }
                break;
            case R.id.layout_article:
                // The shared post id is held as text and parsed to an int for the article screen.
                ItemPost itemPost = (ItemPost) arrayList.get(po);
                navHelper.gotoArticleWeb(Integer.parseInt(itemPost.getSharedPostId()));
                break;
            case R.id.txt_comment_count:
                viewComments(po);
                break;

            case R.id.txt_show_me:
                // Same reset as iniViews: tab 1, filter 1, empty topic, pending request cancelled,
                // then filterChange sends the getFollowing request; unlike iniViews,
                // loadAnnouncements is not called afterwards.
                swipeRefreshLayout.setEnabled(false);
                homeTab_index = 1;
                currentPage = 1;
                selectedTopic = "";
                clearData();
                announcements.clear();
                if (apiHelper.getActivitiesCallback != null) {
                    apiHelper.getActivitiesCallback.cancel();
                }
                filterChange(1, po, 1);
                break;

            case R.id.txt_topic:
                swipeRefreshLayout.setEnabled(false);
                    TextUtils.isEmpty(selectedTopic);
                    currentPage = 1;
                    // For a valid header position the pending request is cancelled and the filter
                    // becomes 3 without loading, so the list is not reloaded until Done in the
                    // topic dialog sends the request.
                    if (po != RecyclerView.NO_POSITION) {
                        apiHelper.getActivitiesCallback.cancel();
                        filterChange(1, po, 3);
                    }
                    showFilterDialog(1);

                break;
            // Like txt_show_me, but the pending request is cancelled after clearData; filterChange
            // with filter 1 then sends the getFollowing request.
            case R.id.txt_following:
                swipeRefreshLayout.setEnabled(false);
                selectedTopic = "";
                announcements.clear();
                    currentPage=1;
                    clearData();
                    apiHelper.getActivitiesCallback.cancel();
                    filterChange(1, po, 1);
                break;
            case R.id.txt_home:
                // Pull-to-refresh is turned on only here. Both branches below reset to tab 0,
                // filter 0 and no topic, cancel the pending request and call filterChange, which
                // reloads announcements and then page 1.
                swipeRefreshLayout.setEnabled(true);
                if (homeTab_index != 0) {
                    homeTab_index = 0;
                    currentPage = 1;
                    selectedTopic = "";
                    clearData();
                    if (apiHelper.getActivitiesCallback != null) {
                        apiHelper.getActivitiesCallback.cancel();
                    }
                    filterChange(0, po, 0);
                }
                else {
                    homeTab_index = 0;
                    currentPage = 1;
                    selectedTopic = "";
                    clearData();
                    if (apiHelper.getActivitiesCallback != null) {
                        apiHelper.getActivitiesCallback.cancel();
                    }

                    filterChange(0, po, 0);
                }
                break;
            // The company filter is recorded as filter 2 without loading; Done in the company
            // dialog then sends the request.
            case R.id.txt_company:
                filterChange(1, po, 2);
                showFilterDialog(0);
                break;
        }
    }

    private void loadedGetPostData(final GetPost.Post results) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Post post = new Post(results);
                JSONArray jsonArray = Utils.getJSONArray(new Gson().toJson(results.attachments()));
                ArrayList<Attachments> media = new ArrayList<Attachments>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    Attachments attachments = new Attachments(jsonObject);
                    media.add(attachments);
                }
                post.setAttachedVideo(media);
                Intent selectedPost = new Intent(context, ArticleActivity.class);
                selectedPost.putExtra("article", post);
                selectedPost.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(selectedPost);
                mainActivity.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
            }
        });
    }

    //endregion

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.sendScreen("HomePage", this);
        // If a post screen was opened from the edit menu, page 1 is reloaded on return so the
        // change shows; the flag is cleared first so the reload happens once.
        if (mainActivity.isPostOpened()) {
            mainActivity.setPostOpened(false);
            currentPage = 1;
            loadData(currentPage);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * position is the row and id the post id; entry 0 edits when the menu has more than one entry
     * and otherwise deletes, and entry 1 always deletes.
     */
    private void showPostMenu(final int position, final int id) {

        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setAdapter(menuDialogAdapter).setExpanded(false).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position1) {
                        switch (position1) {
                            case 0:
                                dialog.dismiss();
                                // Saved before the dialog chain so that deleteActivityCallback
                                // removes the right row.
                                activityPos = position;

                                if (menuDialogAdapter.getCount() > 1) {
                                    ItemPost messageItem = (ItemPost) arrayList.get(position);
                                    // Marks the post as opened so onResume reloads page 1 after
                                    // the editor closes.
                                    mainActivity.setPostOpened(true);
                                    navHelper.gotoPost(getActivity(), PostType.Update, messageItem);
                                } else {
                                    showDeleteAlertDialog(id);
                                }
                                break;
                            case 1:
                                dialog.dismiss();
                                activityPos = position;
                                showDeleteAlertDialog(id);
                                break;
                        }
                    }
                }).create();
        dialog.show();
    }

    /**
     * Only entry 0 is handled; it opens ReportActivity with the post id.
     */
    private void showReportMenu(final int position, final int id) {

        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setAdapter(reportDialogAdapter).setExpanded(false).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position1) {
                        switch (position1) {
                            case 0:
                                dialog.dismiss();
                                activityPos = position;
                                navHelper.gotoAcvtityReport(ReportActivity.class, id);
                                break;
                        }
                    }
                }).create();
        dialog.show();
    }

    /**
     * Deletion runs only after the positive button; the negative button just closes the dialog.
     */
    private void showDeleteAlertDialog(final int id) {
        new AlertDialog.Builder(context)
                .setMessage("Are you sure you want to delete this post?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        deletePost(id);
                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from the announcement comment screen; any result other than RESULT_OK
        // leaves the list as it is.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                refreshPage();
            }

        } else if (requestCode == 2) {
            // Request 2 is the reaction screen; it is handled whatever the result code, but needs
            // the data intent for the position and activity id.
            if (data == null) return;
            // Stored in the field rather than a local because the reaction callbacks read it when
            // the response arrives.
            position = data.getIntExtra("position", 0);
            int activity_id = data.getIntExtra("activity_id", 0);
            // Announcements refetch by their own id through getAnnouncementReactions; other rows
            // refetch by the returned activity_id through getActivityCounters.
            if (arrayList.get(position) instanceof Announcement) {
                Announcement item = (Announcement) arrayList.get(position);
                apiHelper.getAnnouncementReactions(Integer.parseInt(item.getId()), mainActivity.getCurrentUser().getId(), announcementReactionCallback);
            } else {
                apiHelper.getActivityCounters(activity_id, mainActivity.getCurrentUser().getId(), dataCallbackActivity);
            }


        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                int pos = data.getIntExtra("position", 0);
                int count = data.getIntExtra("counts", 0);
                int type = data.getIntExtra("type", 0);
                // The returned position must still hold an ItemPost, so this relies on the list
                // not having been rebuilt while the comment screen was open.
                ItemPost messageItem = (ItemPost) (arrayList.get(pos));
                messageItem.setTotalComment(count);
                adapter.notifyDataSetChanged();
                adapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops the video marked as played: its row is the header offset plus the announcement
            // count plus RecyclerAdapter.videoPosition, so 1 + 2 + 3 gives row 6; a row out of
            // range or not an ItemPost throws, and the exception is dropped.
            ItemPost currentpostMessage = (ItemPost) arrayList.get( homeFilterArrayCount.size()+announcements.size()+ RecyclerAdapter.videoPosition);
            currentpostMessage.setPlayedVideo(false);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(int adapterPosition, TextClickType textclicktype ,String value) {
        // Rows that send text clicks are read as Post; for ContinueReading the value "Continue
        // Reading" expands the text and any other value collapses it, and a Hashtag click opens
        // search with the tag text.
        Post post = (Post) arrayList.get(adapterPosition);
        if(textclicktype==TextClickType.ContinueReading) {
            if("Continue Reading".equals(value)) {
                Log.d("HASHTAGTEXT", value);
                post.setExpanded(true);
            }else{
                post.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }
        else if(textclicktype==TextClickType.Hashtag)
            navHelper.gotoSearchActivity(value);
    }
}
