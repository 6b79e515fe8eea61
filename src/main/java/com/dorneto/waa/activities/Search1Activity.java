/*
 * Runs a combined search screen that sends the typed keyword to the server for posts, profiles,
 * articles and communities, and lists a few hits per category with a link to each full list. Each
 * edit of the search field restarts a 1.5 second countdown. When it finishes, startSearch clears
 * the lists, shows per-category spinners and fires four ApiHelper requests. Each Apollo callback
 * then hides its spinner and fills its list on the UI thread through a matching load method.
 * Community rows also drive a join/leave flow: onClick stores the tapped button, position and id
 * in btnJoinLeave, groupPos and groupId, and a chain of membership-check, join, accept or remove
 * callbacks reads those fields back, so only one such flow should be in progress at a time.
 */
package com.dorneto.waa.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.ApplicationAyala;
import com.dorneto.waa.R;
import com.dorneto.waa.adapters.ArticlesRecyclerAdapter;
import com.dorneto.waa.adapters.CommunitiesRecyclerAdapter;
import com.dorneto.waa.adapters.ProfileRecyclerAdapter;
import com.dorneto.waa.adapters.RecyclerAdapter;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.ApolloApi;
import com.dorneto.waa.helpers.NavHelper;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.SearchArticleInfo;
import com.dorneto.waa.models.SearchCOmmentInfo;
import com.dorneto.waa.models.SearchCommunityInfo;
import com.dorneto.waa.models.SearchProfileInfo;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.AcceptMembershipRequest;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.IsCommunityMember;
import com.dorneto.waa.queries.JoinGroup;
import com.dorneto.waa.queries.RemoveMember;
import com.dorneto.waa.queries.SearchArticle;
import com.dorneto.waa.queries.SearchCommunity;
import com.dorneto.waa.queries.SearchPost;
import com.dorneto.waa.queries.SearchProfile;
import com.dorneto.waa.widgets.CustomTextViewBold;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * Implements three listener interfaces: item clicks from every adapter, clicks on the category
 * labels, and text clicks from the post and comment adapters all arrive here and are dispatched by
 * view id or click type.
 */
public class Search1Activity extends AppCompatActivity implements OnItemClickListener, View.OnClickListener, OnTextClickListener {

    ImageView back_img;
    /**
     * Category links shown under each result section after its results load. Each one is visible
     * only when its category reached three rows, and startSearch hides it again at the start of
     * every search.
     */
    CustomTextViewBold view_all_posts_txt,view_all_profiles_txt,view_all_comments_txt,view_all_articles_txt,view_all_communities_txt;
    TextView all_txt,posts_txt,comment_txt,profiles_txt,articles_txt,communities_txt;
    RelativeLayout posts_layout,profile_layout,comments_layout,articles_layout,communities_layout;
    /**
     * Countdown that delays the search until typing pauses. afterTextChanged replaces it on every
     * edit and onDestroy cancels it.
     */
    CountDownTimer timer;
    EditText search_eTxt;
    RecyclerView postsRecycler,commentsRecycler,profileRecyclerView,articlesRecyclerView,communitiesRecyclerView;
    RecyclerAdapter adapter,commentAdapter;
    ProfileRecyclerAdapter profileAdapter;
    ArticlesRecyclerAdapter articleAdapter;
    CommunitiesRecyclerAdapter communityAdapter;
    LinearLayoutManager layoutManager,commentLayoutManager,profileLayoutManager,articleLayoutManager,communityLayoutManager;
    /**
     * Raw lists backing the adapters; onCreate builds each adapter from these same objects, and
     * every later change clears or adds items in place followed by a notify call. commentIds runs
     * parallel to commentList and holds, for each comment row, the activity id of the post it
     * belongs to, which viewComments reads by the same position.
     */
    ArrayList arrayList,commentList, commentIds, profileList,articleList,communityList;
    CustomTextViewBold posts_no_results_txt,profile_no_results_txt,comments_no_results_txt,article_no_results_txt,community_no_results_txt;
    /**
     * view_loading is the overlay shown while a join, leave or membership check runs; the other
     * five are the spinners of the individual result sections.
     */
    RelativeLayout view_loading,post_loading,profile_loading,article_loading,community_loading,comments_loading;
    /**
     * Keyword of the last search whose countdown finished; loadedData filters post results against
     * it.
     */
    private String searhString;
    SearchCOmmentInfo itemPostComment;
    protected Toolbar toolbar;
    public static final String TAG = "SearchTag";

    private String initialQuery;
    protected User currentUser;
    protected Preferences preferences;
    protected ApiHelper apiHelper;
    protected ApolloApi apolloApi;
    protected NavHelper navHelper;
    /**
     * Join/leave state set in onClick's btn_join case and read back by the membership callbacks.
     * groupPos is looked up again from groupId with indexOfGroup in most callbacks, because a new
     * search can clear and refill communityList while a request is still running.
     */
    Button btnJoinLeave;
    private int groupPos;
    private int groupId;
    /**
     * Assigned in onCreate only when the application object is an ApplicationAyala; onResume reads
     * the pending deep link from it.
     */
    public ApplicationAyala applicationAyala;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.activity_search1);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setupToolbar calls setSupportActionBar(toolbar), so the toolbar field has to be assigned
        // first.
        setupToolbar();
        back_img = (ImageView) findViewById(R.id.img_back);

        search_eTxt = (EditText) findViewById(R.id.et_search);

        all_txt = (TextView) findViewById(R.id.all_txt);
        posts_txt = (TextView) findViewById(R.id.posts_txt);
        comment_txt = (TextView) findViewById(R.id.comments_txt);
        profiles_txt = (TextView) findViewById(R.id.profiles_txt);
        articles_txt = (TextView) findViewById(R.id.articles_txt);
        communities_txt = (TextView) findViewById(R.id.communites_txt);

        view_all_posts_txt = (CustomTextViewBold) findViewById(R.id.view_all_posts_txt);
        view_all_profiles_txt = (CustomTextViewBold) findViewById(R.id.view_all_profiles_txt);
        view_all_comments_txt = (CustomTextViewBold) findViewById(R.id.view_all_comments_txt);
        view_all_articles_txt = (CustomTextViewBold) findViewById(R.id.view_all_articles_txt);
        view_all_communities_txt = (CustomTextViewBold) findViewById(R.id.view_all_communities_txt);

        posts_no_results_txt = (CustomTextViewBold) findViewById(R.id.posts_no_results_txt);
        profile_no_results_txt = (CustomTextViewBold) findViewById(R.id.profile_no_results_txt);
        comments_no_results_txt = (CustomTextViewBold) findViewById(R.id.comments_no_results_txt);
        article_no_results_txt = (CustomTextViewBold) findViewById(R.id.article_no_results_txt);
        community_no_results_txt = (CustomTextViewBold) findViewById(R.id.communities_no_results_txt);

        view_loading = (RelativeLayout) findViewById(R.id.view_loading);
        post_loading = (RelativeLayout) findViewById(R.id.post_loading);
        comments_loading = (RelativeLayout) findViewById(R.id.comments_loading);
        profile_loading = (RelativeLayout) findViewById(R.id.profile_loading);
        article_loading = (RelativeLayout) findViewById(R.id.article_loading);
        community_loading = (RelativeLayout) findViewById(R.id.community_loading);

        posts_layout = (RelativeLayout) findViewById(R.id.posts_layout);
        comments_layout = (RelativeLayout) findViewById(R.id.comments_layout);
        profile_layout = (RelativeLayout) findViewById(R.id.profile_layout);
        articles_layout = (RelativeLayout) findViewById(R.id.articles_layout);
        communities_layout = (RelativeLayout) findViewById(R.id.communities_layout);

        /*******************
         * set button width
         ******************/
        communities_txt.measure(0,0);

        // measure(0,0) passes an unspecified measure spec, so the label measures to its natural
        // text width. That width is then applied to the other five labels so all category tabs end
        // up the same width as the communities label.
        int width = communities_txt.getMeasuredWidth(); /*get width from communities_txt */
        /*set width size to the other text view.*/
        all_txt.setWidth(width);
        posts_txt.setWidth(width);
        comment_txt.setWidth(width);
        profiles_txt.setWidth(width);
        articles_txt.setWidth(width);


        /*******************
         * Recycler view
         ******************/
        postsRecycler = (RecyclerView) findViewById(R.id.recycler);
        commentsRecycler = (RecyclerView) findViewById(R.id.comments_recycler);
        profileRecyclerView = (RecyclerView) findViewById(R.id.profileRecycler);
        articlesRecyclerView = (RecyclerView) findViewById(R.id.articleRecycler);
        communitiesRecyclerView = (RecyclerView) findViewById(R.id.communityRecycler);

      /*********
       * Layout manager
       ***********/
        layoutManager = new LinearLayoutManager(this);
        commentLayoutManager = new LinearLayoutManager(this);
        profileLayoutManager = new LinearLayoutManager(this);
        articleLayoutManager = new LinearLayoutManager(this);
        communityLayoutManager = new LinearLayoutManager(this);

      /**********
       * Array list
       ***********/
        arrayList = new ArrayList<>();
        profileList = new ArrayList<>();
        commentList = new ArrayList();
        commentIds = new ArrayList();
        articleList = new ArrayList<>();
        communityList = new ArrayList();

        preferences = new Preferences(this);
        // The stored user is read once here. Its id is later passed to the community search and to
        // every join, accept and remove request, and it is handed to both post-style adapters.
        currentUser = preferences.getUser();

        /********
         * Set Adapters
         ********/
        adapter = new RecyclerAdapter(this,arrayList);
        // Posts and comments share RecyclerAdapter in search-page mode, each over its own list.
        // Their text clicks, such as hashtags, come back to onClick(int, TextClickType, String).
        adapter.setUser(currentUser);
        adapter.setSearchPage(true);
        adapter.setOnTextClickListener(this);
        adapter.setOnItemClickListener(this);

        commentAdapter = new RecyclerAdapter(this, commentList);
        commentAdapter.setUser(currentUser);
        commentAdapter.setSearchPage(true);
        commentAdapter.setOnTextClickListener(this);

        profileAdapter = new ProfileRecyclerAdapter(this,profileList);
        articleAdapter = new ArticlesRecyclerAdapter(this,articleList);
        communityAdapter = new CommunitiesRecyclerAdapter(this,communityList);

        /*********
         * Set adapter to recycler view
         ********/
        postsRecycler.setLayoutManager(layoutManager);
        postsRecycler.setAdapter(adapter);

        commentsRecycler.setLayoutManager(commentLayoutManager);
        commentsRecycler.setAdapter(commentAdapter);

        profileRecyclerView.setLayoutManager(profileLayoutManager);
        profileRecyclerView.setAdapter(profileAdapter);

        articlesRecyclerView.setLayoutManager(articleLayoutManager);
        articlesRecyclerView.setAdapter(articleAdapter);

        communitiesRecyclerView.setLayoutManager(communityLayoutManager);
        communitiesRecyclerView.setAdapter(communityAdapter);

        navHelper = new NavHelper(this);

        apiHelper = new ApiHelper(this);
        apolloApi = new ApolloApi(this);

        // The starting intent must carry extras with a "query" string. Its value is compared with
        // the empty string below and, when non-empty, put into the search field.
        initialQuery = getIntent().getExtras().getString("query");

        // Every adapter reports row clicks to onClick(View, int, boolean). There, the id of the
        // clicked view decides which list the position indexes into.
        adapter.setOnItemClickListener(this);
        commentAdapter.setOnItemClickListener(this);
        profileAdapter.setOnItemClickListener(this);
        articleAdapter.setOnItemClickListener(this);
        communityAdapter.setOnItemClickListener(this);

        // The category labels go to onClick(View), which opens the full category list only when
        // the search field is not empty.
        posts_txt.setOnClickListener(this);
        comment_txt.setOnClickListener(this);
        profiles_txt.setOnClickListener(this);
        articles_txt.setOnClickListener(this);
        communities_txt.setOnClickListener(this);

        // Checked with instanceof so the cast cannot throw; when the check fails, the field stays
        // null.
        if (getApplication() instanceof ApplicationAyala) {
            applicationAyala = (ApplicationAyala) getApplication();
        }

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each view-all link opens SearchViewAllCategory for its category, using whatever text is
        // in the search field at the moment of the click.
        view_all_articles_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAllArticle();
            }
        });

        view_all_posts_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAllPost();
            }
        });

        view_all_comments_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAllComments();
            }
        });

        view_all_profiles_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               viewAllProfile();
            }
        });

        view_all_communities_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAllCommunity();

            }
        });


        search_eTxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                // restart the delay so the search only runs once typing pauses
                if(timer != null){
                    timer.cancel();

                }
                // Fires 1.5 seconds after the last edit; the 500 ms ticks do nothing. Example:
                // typing "cat" with 300 ms between keys cancels the timers started for "c" and
                // "ca", so only one search, for "cat", runs 1.5 seconds after the "t".
                timer = new CountDownTimer(1500,500) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // searhString is set just after startSearch. This is still in time,
                        // because the results reach loadedData only through a runnable posted to
                        // the UI thread, and that runnable cannot run before this onFinish
                        // returns.
                        startSearch(s.toString());
                        searhString = s.toString();

                    }
                };
                timer.start();

                // An emptied field clears the post, profile, article and community lists and hides
                // their sections at once. The countdown still starts for the empty text, but
                // startSearch returns early on an empty keyword, so nothing is requested.
                if (TextUtils.isEmpty(s)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            arrayList.clear();
                            profileList.clear();
                            articleList.clear();
                            communityList.clear();
                            adapter.notifyDataSetChanged();
                            commentAdapter.notifyDataSetChanged();
                            profileAdapter.notifyDataSetChanged();
                            articleAdapter.notifyDataSetChanged();
                            communityAdapter.notifyDataSetChanged();

                            posts_layout.setVisibility(View.GONE);
                            comments_layout.setVisibility(View.GONE);
                            profile_layout.setVisibility(View.GONE);
                            articles_layout.setVisibility(View.GONE);
                            communities_layout.setVisibility(View.GONE);


                        }
                    });


                }
            }
        });

        // Setting the text fires the watcher above, so the initial query goes through the same 1.5
        // second delay and search as typed text.
        if (!initialQuery.equals("")) {
            search_eTxt.setText(initialQuery);
        }

    }



    /**
     * Guards the countdown that also fires after the field is cleared; without it, an empty
     * keyword would be sent to all four searches.
     */
    private void startSearch(final String keyword) {
        if (keyword.length() == 0) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Old rows are removed before new requests go out, so rows from the previous
                // keyword do not mix with the new results. Each list is notified only when it
                // actually held items.
                if (arrayList.isEmpty() == false){
                    arrayList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (commentList.isEmpty() == false){
                    commentList.clear();
                    commentIds.clear();
                    commentAdapter.notifyDataSetChanged();
                }
                if (profileList.isEmpty() == false){
                    profileList.clear();
                    profileAdapter.notifyDataSetChanged();
                }
                if (articleList.isEmpty() == false){
                    articleList.clear();
                    articleAdapter.notifyDataSetChanged();
                }
                if (communityList.isEmpty() == false){
                    communityList.clear();
                    communityAdapter.notifyDataSetChanged();
                }

                // Sections become visible with their spinners on, while no-results texts and
                // view-all links stay hidden until each answer decides them.
                posts_layout.setVisibility(View.VISIBLE);
                profile_layout.setVisibility(View.VISIBLE);
                articles_layout.setVisibility(View.VISIBLE);
                communities_layout.setVisibility(View.VISIBLE);

                post_loading.setVisibility(View.VISIBLE);
                posts_no_results_txt.setVisibility(View.GONE);
                view_all_posts_txt.setVisibility(View.GONE);

                comments_loading.setVisibility(View.VISIBLE);
                comments_no_results_txt.setVisibility(View.GONE);
                view_all_comments_txt.setVisibility(View.GONE);

                profile_loading.setVisibility(View.VISIBLE);
                profile_no_results_txt.setVisibility(View.GONE);
                view_all_profiles_txt.setVisibility(View.GONE);

                article_loading.setVisibility(View.VISIBLE);
                article_no_results_txt.setVisibility(View.GONE);
                view_all_articles_txt.setVisibility(View.GONE);

                community_loading.setVisibility(View.VISIBLE);
                community_no_results_txt.setVisibility(View.GONE);
                view_all_communities_txt.setVisibility(View.GONE);

                // cancel requests still running for an earlier keyword
                if (apiHelper.getSearchPostCallback != null) {
                    apiHelper.getSearchPostCallback.cancel();
                }
                if (apiHelper.getSearchProfileCallback != null) {
                    apiHelper.getSearchProfileCallback.cancel();
                }
                if (apiHelper.getSearchArticleCallback != null) {
                    apiHelper.getSearchArticleCallback.cancel();
                }
                if (apiHelper.getSearchCommunityCallback != null) {
                    apiHelper.getSearchCommunityCallback.cancel();
                }
                if (apiHelper.getSearchCommunityCallback != null) {
                    apiHelper.getSearchCommunityCallback.cancel();
                }

                // Each search is sent with the arguments 1 and 3; the same 3 is the row count at
                // which the load methods show a category's view-all link. The community search
                // also sends the current user's id.
                apiHelper.SearchPost(keyword, 1, 3,dataCallback);
                apiHelper.SearchProfile(keyword, 1, 3,dataSearchProfileCallback);
                apiHelper.SearchArticles(keyword, 1, 3,dataSearchArticleCallback);
                apiHelper.SearchCommunities(keyword, 1, 3, currentUser.getId(),dataSearchCommunityCallback);

            }
        });
    }
    /**
     * Shows a dark-on-light toast; it is used for every join and leave message on this screen.
     */
    public void showToastWhite(String data){
        new StyleableToast.Builder(this)
                .text(data)
                .textColor(Color.BLACK)
                .backgroundColor(Color.parseColor("#F5F5F5"))
                .show();
    }

    /**
     * Handles post results. A response with errors is only logged, so the post spinner set by
     * startSearch stays visible. Otherwise the results are handed to loadedData, which filters
     * them before showing them.
     */
    private ApolloCall.Callback<SearchPost.Data> dataCallback = new ApolloCall.Callback<SearchPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchPost.Data> response) {
            if (response.hasErrors()) {
                Log.e("errrr",""+ response.errors());
            } else {

                // The response arrives off the UI thread, so every list and view change is posted
                // with runOnUiThread. Runnables posted from one thread run in order, so this clear
                // happens before the rows that loadedData adds later.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (arrayList.isEmpty() == false) {
                            arrayList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        post_loading.setVisibility(View.GONE);
                        // The comments spinner is hidden here too, together with the post spinner,
                        // once post results arrive.
                        comments_loading.setVisibility(View.GONE);
                    }
                });

                System.out.println("Mira search activity : " + response.data().search_post().result());
                // An empty result list shows the no-results text and keeps the view-all link
                // hidden.
                if (response.data().search_post().result().isEmpty()) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view_all_posts_txt.setVisibility(View.GONE);
                            posts_no_results_txt.setVisibility(View.VISIBLE);

                            if (arrayList.isEmpty() == false) {
                                arrayList.clear();
                                adapter.notifyDataSetChanged();
                            }

                        }

                    });


                } else {


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            posts_no_results_txt.setVisibility(View.GONE);
                        }

                    });

                 loadedData(response.data().search_post().result());
                }
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };


    /**
     * Handles profile results in the same order as the post callback: hide the spinner and clear,
     * then either show no-results or pass the list to loadSearchProfileData. On a response with
     * errors it only logs.
     */
    private ApolloCall.Callback<SearchProfile.Data> dataSearchProfileCallback = new ApolloCall.Callback<SearchProfile.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchProfile.Data> response) {
            if (response.hasErrors()) {
                Log.e("errrr",""+ response.errors());
            }else {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        profile_loading.setVisibility(View.GONE);

                        if (profileList.isEmpty() == false) {
                            profileList.clear();
                            profileAdapter.notifyDataSetChanged();
                        }
                    }
                });



                System.out.println("response.data().search_profile().result() - " + response.data().search_profile().result());

                // Results are read through response.data(), which is only reached when hasErrors()
                // was false above.
                if (response.data().search_profile().result().isEmpty()) {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            view_all_profiles_txt.setVisibility(View.GONE);
                            profile_no_results_txt.setVisibility(View.VISIBLE);

                            if (profileList.isEmpty() == false) {
                                profileList.clear();
                                profileAdapter.notifyDataSetChanged();
                            }

                        }

                    });


                } else {


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            profile_no_results_txt.setVisibility(View.GONE);
                        }

                    });

                    loadSearchProfileData(response.data().search_profile().result());
                }
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Handles article results: hides the article spinner, clears old rows, and either shows
     * no-results or fills the list through loadSearchArticleData.
     */
    private ApolloCall.Callback<SearchArticle.Data> dataSearchArticleCallback = new ApolloCall.Callback<SearchArticle.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchArticle.Data> response) {
            if (response.hasErrors()) {
                Log.e("errrr",""+ response.errors());
            }else {
                Log.e("articleResponse: ", "response:" + response.data().search_article().result());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        article_loading.setVisibility(View.GONE);

                        if (articleList.isEmpty() == false) {
                            articleList.clear();
                            articleAdapter.notifyDataSetChanged();
                        }
                    }
                });


                if (response.data().search_article().result().isEmpty()) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view_all_articles_txt.setVisibility(View.GONE);
                            article_no_results_txt.setVisibility(View.VISIBLE);

                            if (articleList.isEmpty() == false) {
                                articleList.clear();
                                articleAdapter.notifyDataSetChanged();
                            }

                        }

                    });


                } else {


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            article_no_results_txt.setVisibility(View.GONE);
                        }

                    });

                    loadSearchArticleData(response.data().search_article().result());
                }
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Handles community results the same way. The rows then get the current user's id in
     * loadSearchCommunityData, so each row holds that id alongside its own membership flag.
     */
    private ApolloCall.Callback<SearchCommunity.Data> dataSearchCommunityCallback = new ApolloCall.Callback<SearchCommunity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchCommunity.Data> response) {
            if (response.hasErrors()) {
                Log.e("errrr",""+ response.errors());
            } else {

                Log.e("communityResponse: ", "response:" + response.data().search_community().result());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        community_loading.setVisibility(View.GONE);

                        if (communityList.isEmpty() == false) {
                            communityList.clear();
                            communityAdapter.notifyDataSetChanged();
                        }
                    }
                });


                if (response.data().search_community().result().isEmpty()) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view_all_communities_txt.setVisibility(View.GONE);
                            community_no_results_txt.setVisibility(View.VISIBLE);

                            if (communityList.isEmpty() == false) {
                                communityList.clear();
                                communityAdapter.notifyDataSetChanged();
                            }

                        }

                    });


                } else {


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            community_no_results_txt.setVisibility(View.GONE);
                        }

                    });

                    loadSearchCommunityData(response.data().search_community().result());
                }
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };


    /**
     * Opens the community profile for the row at groupPos with request code 5. The profile id and
     * position go along, so onActivityResult can write the returned membership flag back to that
     * same row.
     */
    private void viewProfile(int groupPos, boolean is_member){
        SearchCommunityInfo groupInfo = (SearchCommunityInfo) communityList.get(groupPos);
        User profile = new User();
        profile.setId(groupInfo.getId());
        profile.setName(groupInfo.getName());
        profile.setDescription(groupInfo.getDescription());
        int index = groupInfo.getIs_member();

        Intent i = new Intent(this, ProfileCommunityActivity.class);
        i.putExtra("profile_id",profile.getId());
        i.putExtra("position", groupPos);
        startActivityForResult(i, 5);
        Search1Activity.this.overridePendingTransition(R.anim.slide_in,R.anim.zoom_out);
    }

    /**
     * Adds only the posts whose content contains the last keyword, ignoring case. Example: keyword
     * "Yoga" and content "Morning yoga class" both become lower case, and "morning yoga class"
     * contains "yoga", so the post is kept.
     */
    private void loadedData(final List<SearchPost.Result> results) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.print("Search activity : " + results.toString());
                for (SearchPost.Result result : results) {
                    ItemPost itemPost = new ItemPost(result);

                    String strLowerCase = searhString.toLowerCase();

                    // keep only posts whose text contains the keyword
                    if (itemPost.getContent().toLowerCase().contains(strLowerCase)) {

                        arrayList.add(itemPost);
                    }
                }
                // The threshold counts kept rows, not returned ones. Example: three results with
                // one filtered out leave 2 rows, so the view-all link stays hidden.
                if (arrayList.size() < 3){   view_all_posts_txt.setVisibility(View.GONE);}
                else {view_all_posts_txt.setVisibility(View.VISIBLE);}
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Turns each post's matching comments into rows. A header line is built only for a post's
     * first comment, and count counts posts that have at least one comment. Rows are added only
     * while count is below 3, which means for the first two such posts. Example: posts with 2, 1
     * and 4 comments give rows 2 + 1 + 0 = 3 and end with count 3, which shows the view-all link.
     */
    private void loadedComments(final List<SearchPost.Result> results) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                for (SearchPost.Result result : results) {
                    ItemPost itemPost = new ItemPost(result);
                    System.out.println("Mira Post : " + result);
                    for (int i = 0; i < result.comments().size(); i++) {
                        String postTitle = "";
                        if (i == 0) {
                            count++;
                            int size = result.comments().size();
                            // The header text picks the singular form for exactly one comment.
                            // Example: size 2 gives "2 matching comments on <name>'s post".
                            postTitle = size == 1 ? size + " matching comment on " + result.user_info().name() + "'s post" : size + " matching comments on " + result.user_info().name() + "'s post";
                        }

                        if (count < 3) {

                            SearchCOmmentInfo commentInfo = new SearchCOmmentInfo(result.comments().get(i), postTitle, itemPost);
                            commentList.add(commentInfo);
                            // Keeps commentIds aligned with commentList, one post id per comment
                            // row, for viewComments.
                            commentIds.add(itemPost.getActivityId());
                        }
                    }
                }

                if (count < 3) {
                    view_all_comments_txt.setVisibility(View.GONE);

                } else {
                    view_all_comments_txt.setVisibility(View.VISIBLE);
                }

                commentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends every returned profile. Unlike posts, there is no keyword filter, and the view-all
     * threshold uses the number of results returned.
     */
    private void loadSearchProfileData(final List<SearchProfile.Result> results) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (SearchProfile.Result result : results) {

                    SearchProfileInfo searchProfile = new SearchProfileInfo(result);
                    profileList.add(searchProfile);

                    Log.e("searchProfileInfo","name: "+searchProfile.getDisplay_name());

                }
                Log.e("profile_size",""+results.size());
                if (results.size() < 3){   view_all_profiles_txt.setVisibility(View.GONE);}
                else {view_all_profiles_txt.setVisibility(View.VISIBLE);}
                profileAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Appends every returned article; the view-all link appears when the server returned three or
     * more.
     */
    private void loadSearchArticleData(final List<SearchArticle.Result> results) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (SearchArticle.Result result : results) {

                    SearchArticleInfo searchArticle = new SearchArticleInfo(result);
                    articleList.add(searchArticle);
                    Log.e("searchArticleInfo","title: "+searchArticle.getPost_title());
                }
                Log.e("article_size",""+results.size());

                if (results.size() < 3){   view_all_articles_txt.setVisibility(View.GONE);}
                else {view_all_articles_txt.setVisibility(View.VISIBLE);}

                articleAdapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * Appends every returned community and stamps each with the current user's id. The membership
     * flag on each row is what the btn_join case in onClick checks to choose between join and
     * leave.
     */
    private void loadSearchCommunityData(final List<SearchCommunity.Result> results) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (SearchCommunity.Result result : results) {

                    SearchCommunityInfo searchCommunity = new SearchCommunityInfo(result);
                    searchCommunity.setCurrentUserId(currentUser.getId());
                    communityList.add(searchCommunity);
                    Log.e("searchCommunityInfo","group_name: "+searchCommunity.getName());

                }
                Log.e("community_size",""+results.size());

                if (results.size() < 3){   view_all_communities_txt.setVisibility(View.GONE);}
                else {view_all_communities_txt.setVisibility(View.VISIBLE);}

                communityAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Wraps the fetched post in a Post and opens ArticleActivity. FLAG_ACTIVITY_NEW_TASK is needed
     * because the start uses the application context instead of this activity.
     */
    private void loadedGetPostData(final GetPost.Post results) {
        Log.d("Comment","Posted");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Post post = new Post(results);

                Intent i = new Intent(getApplicationContext(),ArticleActivity.class);
                i.putExtra("article", post);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
    }
    /**
     * Dispatches on type: "activity" opens the post view by activity id, and "activity_comment"
     * opens CommentActivity with type 0 and request code 1. Any other type does nothing.
     */
    private void loadedGetActivityData(final JSONObject jsonObject, final String type) {
        Log.d("Comment","Posted");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type.equals("activity")){
                    ItemPost itemPost = new ItemPost(jsonObject);
                    Log.e("itemPossst:"," "+itemPost.getPostType());
                    navHelper.gotoViewPostActivity(itemPost.getActivityId());
                        }else
                if (type.equals("activity_comment")) {
                    Log.e("posssssttt", "::"+String.valueOf(jsonObject));
                    ItemPost itemPost = new ItemPost(jsonObject);
                    Intent i = new Intent(Search1Activity.this, CommentActivity.class);
                    i.putExtra("item_post", itemPost);
                    i.putExtra("type",0);
                    startActivityForResult(i, 1);
                    Search1Activity.this.overridePendingTransition(R.anim.slide_in,R.anim.zoom_out);

                }


            }
        });
    }



    /**
     * Used for communities that are not public, where onClick has already hidden the button. A
     * response with errors only shows a toast, and the button is not shown again here.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull Response<JoinGroup.Data> response) {
            if (response.hasErrors()) {
                showToastWhite("Try again!");
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Runs after the join request. On errors the button and overlay are given back. Otherwise it
     * accepts the request for the current user on the UI thread.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinAcceptCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        // Second step of joining a public community: isCommunityMemberJoinCallback sends the join
        // request with this callback, and on success autoJoinToGroup sends the accept request.
        @Override
        public void onResponse(@Nonnull Response<JoinGroup.Data> response) {
            if (response.hasErrors()) {
                joinFailed();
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
            joinFailed();
        }
    };

    /**
     * Uses groupId saved at click time rather than a list position, so a newer search that refills
     * the list does not change which community is accepted.
     */
    private void autoJoinToGroup() {
        apiHelper.acceptMembershipRequest(groupId, currentUser.getId(), acceptMembershipCallback);
    }

    /**
     * Linear search for a community id in the current list. It returns -1 when a newer search
     * dropped that community. Example: with ids [7, 12, 30], id 12 gives 1 and id 5 gives -1.
     */
    private int indexOfGroup(int id) {
        for (int i = 0; i < communityList.size(); i++) {
            if (((SearchCommunityInfo) communityList.get(i)).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Final step of joining. On errors the button goes back to "join". On success the button
     * switches to "leave" before the row lookup, so its label is updated even when the row is
     * gone. The row is then marked as a member and the community profile is opened.
     */
    private ApolloCall.Callback<AcceptMembershipRequest.Data> acceptMembershipCallback = new ApolloCall.Callback<AcceptMembershipRequest.Data>() {
        @Override
        public void onResponse(@Nonnull Response<AcceptMembershipRequest.Data> response) {
            if (response.hasErrors()) {
                restoreJoinLeave("join", "Try again!");
                return;
            }
            Log.e("MembershipRequest", "Membership Request Response " + response.data().toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnJoinLeave.setEnabled(true);
                    btnJoinLeave.setText("leave");
                    groupPos = indexOfGroup(groupId);
                    if (groupPos < 0) {
                        view_loading.setVisibility(View.GONE);
                        return;
                    }
                    final SearchCommunityInfo searchCommunityInfo = (SearchCommunityInfo) communityList.get(groupPos);
                    searchCommunityInfo.setIs_member(1);
                    view_loading.setVisibility(View.GONE);
                    showToastWhite("Congratulations! You are now a member of this community.");

                    viewProfile(groupPos,true);
                }
            });


        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            joinFailed();
        }
    };

    /**
     * After leaving, a community that is not public loses its button. A "hidden" community also
     * loses its row, and the removal is signalled with notifyItemRemoved before the full refresh.
     * The flag is still reset on the row object, and an empty list shows the no-results text.
     */
    private ApolloCall.Callback<RemoveMember.Data> removeMemberCallback = new ApolloCall.Callback<RemoveMember.Data>() {

        @Override
        public void onResponse(@Nonnull Response<RemoveMember.Data> response) {
            if (response.hasErrors()) {
                leaveFailed();
                return;
            }
            Log.e("Profile Activity", "Leave Group " + response.data().toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupPos = indexOfGroup(groupId);
                    if (groupPos < 0) {
                        view_loading.setVisibility(View.GONE);
                        return;
                    }
                    final SearchCommunityInfo searchCommunityInfo = (SearchCommunityInfo) communityList.get(groupPos);
                    // Rows whose status is not "public" hide the button after leaving, because
                    // joining them goes through the other branch in onClick, which sends a request
                    // instead of joining directly.
                    if (!searchCommunityInfo.getStatus().equals("public")) {
                        btnJoinLeave.setVisibility(View.GONE);
                        if (searchCommunityInfo.getStatus().equals("hidden")) {
                            communityList.remove(groupPos);
                            communityAdapter.notifyItemRemoved(groupPos);

                        }
                    }
                    btnJoinLeave.setEnabled(true);
                    btnJoinLeave.setText("join");
                    searchCommunityInfo.setIs_member(0);
                    view_loading.setVisibility(View.GONE);
                    showToastWhite("You left the community.");

                    if (communityList.size() == 0){
                        community_no_results_txt.setVisibility(View.VISIBLE);
                    }

                    communityAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            leaveFailed();
        }
    };

    // Gives the leave button back and hides the overlay when leaving fails
    private void leaveFailed() {
        restoreJoinLeave("leave", "Something went wrong. Please try again.");
    }

    /**
     * Stores the returned flag (1 member, 0 not) on the row at the current groupPos. It then opens
     * ProfileCommunityActivity with request code 5, whose answer onActivityResult handles. A
     * response with errors returns without hiding the overlay.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMember = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            if (response.hasErrors()){
                return;
            }
            Log.e("IS COMM MEMBER?",""+ response.data().is_community_member());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view_loading.setVisibility(View.GONE);
                    int index = response.data().is_community_member();//1  = yes ; 0 = no
                    final SearchCommunityInfo searchCommunityInfo = (SearchCommunityInfo) communityList.get(groupPos);
                    searchCommunityInfo.setIs_member(index);//store is_member status

                    adapter.notifyDataSetChanged();

                    User profile = new User();
                    profile.setId(searchCommunityInfo.getId());
                    profile.setName(searchCommunityInfo.getName());
                    profile.setDescription(searchCommunityInfo.getDescription());
                    int isMember = searchCommunityInfo.getIs_member();

                    Intent i = new Intent(getApplicationContext(), ProfileCommunityActivity.class);
                    i.putExtra("profile_id",profile);
                    startActivityForResult(i, 5);


                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * First step of joining a public community: asks the server whether the user is already a
     * member. A 0 continues the chain with joinGroup and joinAcceptCallback while the overlay
     * stays up. Any other value means the stored flag was out of date, so it is synced and the
     * button becomes "leave".
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberJoinCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {

        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            if (response.hasErrors()){
                joinFailed();
                return;
            }
            Log.e("IS COMM MEMBER?",""+ response.data().is_community_member());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int isMember = response.data().is_community_member();//1  = yes ; 0 = no
                    groupPos = indexOfGroup(groupId);
                    if (groupPos < 0) {
                        view_loading.setVisibility(View.GONE);
                        return;
                    }
                    final SearchCommunityInfo searchCommunityInfo = (SearchCommunityInfo) communityList.get(groupPos);

                    if (isMember == 0) {
                        apiHelper.joinGroup(searchCommunityInfo.getId(), currentUser.getId(), joinAcceptCallback);
                    }else {
                        view_loading.setVisibility(View.GONE);
                        showToastWhite("You're already a member in this community.");
                        searchCommunityInfo.setIs_member(isMember);
                        btnJoinLeave.setEnabled(true);
                        btnJoinLeave.setText("leave");
                        adapter.notifyDataSetChanged();
                    }
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            joinFailed();
        }
    };

    // Gives the join button back and hides the overlay when a join step fails
    private void joinFailed() {
        restoreJoinLeave("join", "Something went wrong. Please try again.");
    }

    /**
     * Posts to the UI thread because the failure paths call it from Apollo callbacks. It hides the
     * overlay, re-enables btnJoinLeave with the given label and shows the message.
     */
    private void restoreJoinLeave(final String text, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view_loading.setVisibility(View.GONE);
                btnJoinLeave.setEnabled(true);
                btnJoinLeave.setText(text);
                showToastWhite(message);
            }
        });
    }

    /**
     * Re-checks membership before leaving. A 1 opens the confirmation dialog. Any other value
     * means the stored flag was wrong, so the row takes the server's value and the button reads
     * "join". The overlay is hidden first in both cases, and a row that vanished leaves the button
     * unchanged.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberLeaveCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            if (response.hasErrors()){
                leaveCheckFailed();
                return;
            }
            Log.e("IS COMM MEMBER?",""+ response.data().is_community_member());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view_loading.setVisibility(View.GONE);

                    int isMember = response.data().is_community_member();//1  = yes ; 0 = no
                    groupPos = indexOfGroup(groupId);
                    if (groupPos < 0) {
                        return;
                    }
                    final SearchCommunityInfo searchCommunityInfo = (SearchCommunityInfo) communityList.get(groupPos);

                    if (isMember == 1) {
                        showLeaveAlertDialog();

                    }else {
                        showToastWhite("Something went wrong. Please try again.");
                        searchCommunityInfo.setIs_member(isMember);
                        btnJoinLeave.setEnabled(true);
                        btnJoinLeave.setText("join");
                        adapter.notifyDataSetChanged();
                    }
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            leaveCheckFailed();
        }
    };

    // Hides the overlay when the membership check before leaving fails
    private void leaveCheckFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view_loading.setVisibility(View.GONE);
                showToastWhite("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Confirming disables the button, labels it "leaving", shows the overlay and sends
     * removeMember for groupId, and removeMemberCallback finishes the flow. Cancelling only closes
     * the dialog, leaving the button and flag as they were.
     */
    private void showLeaveAlertDialog(){
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to leave this community?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("leaving");
                        view_loading.setVisibility(View.VISIBLE);


                        apiHelper.removeMember(groupId, currentUser.getId(), removeMemberCallback);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Replaces the action bar title with the custom search bar layout and sets the toolbar's
     * content insets to zero, so that layout spans the toolbar's full width.
     */
    public void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowCustomEnabled(true);
        ab.setCustomView(R.layout.custom_bar_search);
        toolbar.setContentInsetsRelative(0, 0);


    }


    /**
     * Opens the full post list for the text currently in the field. This can differ from
     * searhString when the user typed again within the 1.5 second delay. FLAG_ACTIVITY_NEW_TASK is
     * required because the start uses the application context.
     */
    private void viewAllPost() {

        Intent i = new Intent(getApplicationContext(),SearchViewAllCategory.class);
        i.putExtra("category","Activities");
        i.putExtra("keyword",search_eTxt.getText().toString());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);

    }

    /**
     * Same as viewAllPost, with the "Comments" category.
     */
    private void viewAllComments() {

        Intent i = new Intent(getApplicationContext(),SearchViewAllCategory.class);
        i.putExtra("category","Comments");
        i.putExtra("keyword",search_eTxt.getText().toString());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);
    }

    /**
     * Same as viewAllPost, with the "Profiles" category.
     */
    private void viewAllProfile() {
        Intent i = new Intent(getApplicationContext(),SearchViewAllCategory.class);
        i.putExtra("category","Profiles");
        i.putExtra("keyword",search_eTxt.getText().toString());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);

    }

    /**
     * Same as viewAllPost, with the "Articles" category.
     */
    private void viewAllArticle() {
        Intent i = new Intent(getApplicationContext(),SearchViewAllCategory.class);
        i.putExtra("category","Articles");
        i.putExtra("keyword",search_eTxt.getText().toString());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);

    }

    /**
     * Same as viewAllPost, with the "Communities" category.
     */
    private void viewAllCommunity() {
        Intent i = new Intent(getApplicationContext(),SearchViewAllCategory.class);
        i.putExtra("category","Communities");
        i.putExtra("keyword",search_eTxt.getText().toString());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);

    }
    public User getCurrentUser() {
        return currentUser;
    }

    /**
     * Dispatches row clicks by the id of the clicked view; the position indexes the list of the
     * adapter that raised the click. Post ids and layout_article read arrayList, the comment row
     * reads commentIds, mainProfile_layout reads profileList, article_mainLayout reads
     * articleList, and btn_join and layout_root read communityList. isLongClick is not consulted.
     */
    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        System.out.println("Mira click : " + v.getId());
        switch (v.getId()) {

            case R.id.post_mainLayout:
                System.out.println("Mira click : post_mainLayout"  );
                viewPost(position);
                break;
            case R.id.post_linearMainLayout:
                System.out.println("Mira click : post_linearMainLayout");
                viewPost(position);
                break;
            case R.id.img_post:
                viewPost(position);
                break;

            case R.id.post_mainLayout_comment:
                System.out.println("Mira click : post_mainLayout_comment");
                viewComments(position);
                break;

            case R.id.profile_layout:
                // A post row's author (profile rows report mainProfile_layout).
                navHelper.gotoUserProfile(((ItemPost) arrayList.get(position)).getUser().getId());
                break;

            // A User is filled from the profile row, but only its id is passed on to the profile
            // screen.
            case R.id.mainProfile_layout:
                SearchProfileInfo profile = (SearchProfileInfo) profileList.get(position);
                User postProfile1= new User();
                postProfile1.setId(profile.getId());
                postProfile1.setName(profile.getDisplay_name());
                postProfile1.setProfileLink(profile.getAvatar_url());
                navHelper.gotoUserProfile(postProfile1.getId());
                break;
            case R.id.img_profile:
                navHelper.gotoUserProfile(((ItemPost) arrayList.get(position)).getUser().getId());
                break;

            case R.id.layout_article:
                viewPost(position);
                break;

            case R.id.article_mainLayout:
                SearchArticleInfo articleInfo = (SearchArticleInfo) articleList.get(position);
                navHelper.gotoArticleWeb(articleInfo.getId());
                break;
            // Saves the button, position and id for the callbacks. A non-member of a public
            // community goes through a server membership check before joining. A non-member of any
            // other community has the button hidden and a join request sent. A member gets the
            // overlay and a membership check before the leave dialog.
            case R.id.btn_join:

                SearchCommunityInfo communityInfo = (SearchCommunityInfo) communityList.get(position);
                btnJoinLeave = (Button) v;
                groupPos = position;
                groupId = communityInfo.getId();

                if (communityInfo.getIs_member() == 0) {
                    if (communityInfo.getStatus().equals("public")) {
                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("joining");
                        view_loading.setVisibility(View.VISIBLE);
                        apiHelper.isCommunityMember(communityInfo.getId(), currentUser.getId(), isCommunityMemberJoinCallback);


                    } else {
                        btnJoinLeave.setVisibility(View.GONE);
                        apiHelper.joinGroup(communityInfo.getId(), currentUser.getId(), joinCallback);


                    }
                } else {
                    view_loading.setVisibility(View.VISIBLE);
                    apiHelper.isCommunityMember(communityInfo.getId(), currentUser.getId(), isCommunityMemberLeaveCallback);

                }
                break;
            // Opens the community profile by id and records the row in groupPos.
            case R.id.layout_root:
                groupPos = position;
                SearchCommunityInfo communityInfo1 = (SearchCommunityInfo) communityList.get(position);
                navHelper.gotoCommunityProfile(communityInfo1.getId());
                break;
        }

    }
    /**
     * Opens the post at this position of arrayList by its activity id.
     */
    private void viewPost(int position) {
        ItemPost itemPost = (ItemPost) arrayList.get(position);
        navHelper.gotoViewPostActivity(itemPost.getActivityId());

    }

    /**
     * commentIds holds the activity id as an object, so it is turned into text and parsed back to
     * an int. Example: 42 becomes "42" and then 42.
     */
    private void viewComments(int position) {

        String postId = commentIds.get(position).toString();

        navHelper.gotoViewPostActivity(Integer.parseInt(postId));

    }

    /**
     * Request code 5 comes back from ProfileCommunityActivity with "is_member" and "position".
     * When the user backs out, data is null and nothing changes. A position outside communityList
     * is caught and the list is left as it was. A missing "position" defaults to 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Updates only the membership flag of the row at the returned position and refreshes the
        // community list.
        super.onActivityResult(requestCode, resultCode, data);
        // A user profile started with the same code answers without "is_member".
        if (requestCode == 5 && data != null && data.hasExtra("is_member")){
            try {
                int isMember  = data.getIntExtra("is_member", 0);
                int index = data.getIntExtra("position", 0);
                SearchCommunityInfo groupInfo = (SearchCommunityInfo) communityList.get(index);

                groupInfo.setIs_member(isMember);
                communityAdapter.notifyDataSetChanged();
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after super.onBackPressed(), reversing the slide_in/zoom_out
        // used when this screen opens other screens.
        super.onBackPressed();
        Search1Activity.this.overridePendingTransition(R.anim.zoom_in,R.anim.slide_out);
    }

    @Override
    public void onClick(View v) {
        // Category labels only open a full list when the field has text; with an empty field, a
        // tap does nothing.
        if (!TextUtils.isEmpty(search_eTxt.getText())) {
            switch (v.getId()) {
                case R.id.posts_txt:
                    viewAllPost();
                    break;
                case R.id.comments_txt:
                    viewAllComments();
                    break;
                case R.id.profiles_txt:
                    viewAllProfile();
                    break;
                case R.id.articles_txt:
                    viewAllArticle();
                    break;
                case R.id.communites_txt:
                    viewAllCommunity();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending countdown so that no search starts after the activity is destroyed.
        if (timer != null){
            timer.cancel();
        }

    }

    @Override
    public void onClick(int position, TextClickType clickType, String text) {
        System.out.print("Item Post click 1");
        // A hashtag opens a new search for the tag text. Any other click type opens the post at
        // this position of arrayList.
        if (clickType == TextClickType.Hashtag) {
            System.out.print("Item Post click 2");
            navHelper.gotoSearchActivity(text);
        } else {
            System.out.print("Item Post click 3");

            ItemPost itemPost = (ItemPost) arrayList.get(position);
            navHelper.gotoViewPostActivity(itemPost.getActivityId());
        }

    }

    /**
     * A pending deep link is handled once and then cleared, including when its path matches none
     * of the cases or has no path, so coming back here does not navigate again. A link whose id is
     * missing or not a number opens nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reads the deep link through applicationAyala, which onCreate sets only when the
        // application is an ApplicationAyala.
        if (applicationAyala.getDeepLink() != null){
            navHelper.gotoDeepLink(applicationAyala.getDeepLink());
            applicationAyala.setDeepLink(null);
        }
    }
}
