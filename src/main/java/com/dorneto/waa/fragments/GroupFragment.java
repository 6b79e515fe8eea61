/*
 * Shows the signed-in user's communities in a recycler list and lets the user join or leave one
 * from its row. loadMyCommunities sends one query whose answer holds both the joined list and the
 * full community list. The callback splits that answer into two loadedData calls, and each appends
 * a section header, its group rows and an optional show-more row to the shared arrayList. Joining
 * a public community rechecks membership, sends a join request and then accepts it for the same
 * user. Leaving rechecks membership and asks for confirmation before removing the member. Apollo
 * callbacks hand their view changes to runOnUiThread, and most outcomes clear the list and rebuild
 * it through loadCommunitiesView.
 */
package com.dorneto.waa.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerFragment;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.ShowMoreCommunities;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Article;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.models.GroupSection;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.AcceptMembershipRequest;
import com.dorneto.waa.queries.GetArticles;
import com.dorneto.waa.queries.GetJoinedAndAllCommunities;
import com.dorneto.waa.queries.IsCommunityMember;
import com.dorneto.waa.queries.JoinGroup;
import com.dorneto.waa.queries.RemoveMember;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * mainView, recyclerView, adapter, arrayList, apiHelper, navHelper, analyticsHelper, context and
 * isLoading are inherited from BaseRecyclerFragment. arrayList holds mixed items: a loading
 * string, GroupSection headers, Group rows, a show-more string and Article items.
 */
public class GroupFragment extends BaseRecyclerFragment {

    /**
     * initTab creates one tab per entry, so an entry's index in this array is the position that
     * tabAction receives.
     */
    private String[] tabTitles = {"Communities"};
    private TabLayout tabLayout;
    /**
     * indexPage is the selected tab and starts at 0, the community list. groupPos and groupId
     * record the row whose join button was tapped last. The join and leave callbacks read them
     * when their replies arrive, so a second tap before a reply sends that reply's work to the
     * newer row.
     */
    private int indexPage = 0, groupPos,groupId;
    private MainActivity mainActivity;
    private Button btnCreateCommunity, btnSort, btnStart;
    private ViewGroup layoutBayanihanStart;
    private TextView textNoCommunity;
    private User user;
    /**
     * The join/leave button of the tapped row, kept so that later callbacks can re-enable it.
     */
    Button btnJoinLeave;
    /**
     * Overlay shown while a join or leave request is in flight.
     */
    private RelativeLayout view_loading;
    /**
     * Group of the tapped row; isCommunityMemberJoinCallback reads its id when it sends the join
     * request.
     */
    Group group;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isJoined;
    private Boolean isMyCommunityLoaded=false;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_group;
    }

    @Override
    public void initData() {
        super.initData();
        tabLayout = mainView.findViewById(R.id.tab_layout);
        // The cast means this fragment only works inside MainActivity. The user cached here is
        // read by autoJoinToGroup and by the log in loadMyCommunities, while the other calls ask
        // mainActivity for the user again.
        mainActivity = (MainActivity) getActivity();
        user = mainActivity.getCurrentUser();
    }

    @Override
    public void iniViews() {
        layoutBayanihanStart = mainView.findViewById(R.id.layout_bayanihan_start);
        textNoCommunity = mainView.findViewById(R.id.text_no_community);
        btnCreateCommunity = mainView.findViewById(R.id.btn_create_community);
        btnSort = mainView.findViewById(R.id.btn_sort);
        btnStart = layoutBayanihanStart.findViewById(R.id.btn_start);

        // All three start hidden; loadCommunitiesView shows the create button, and
        // showBayanihanReport shows the start layout.
        btnCreateCommunity.setVisibility(View.GONE);
        layoutBayanihanStart.setVisibility(View.GONE);
        textNoCommunity.setVisibility(View.GONE);

        view_loading = mainView.findViewById(R.id.view_loading);

        swipeRefreshLayout = mainView.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once and the list is emptied, so loadMyCommunities
                // inserts its own loading row instead of the spinner.
                swipeRefreshLayout.setRefreshing(false);
                arrayList.clear();
                loadCommunitiesView();
            }
        });
        btnCreateCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navHelper.goToCreateCommunity();
            }
        });
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navHelper.goToBayanihanCorner();
            }
        });
        super.iniViews();

        initTab();
    }

    private void initTab() {
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Each tab uses the custom_tab_waa layout, so its label is written into txt_tab instead of
        // the tab's default text.
        for (String tabText : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.custom_tab_waa);
            TextView textView = tab.getCustomView().findViewById(R.id.txt_tab);
            textView.setText(tabText);
            tabLayout.addTab(tab);
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of selection reaches tabAction; reselecting the current tab does
                // nothing.
                tabAction(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void loadData(int page) {
        // After the base load, the community query starts. The page number is not passed on,
        // because loadMyCommunities always sends the same 1 and 4 arguments.
        super.loadData(page);

        loadMyCommunities();
    }

    private void tabAction(int index) {
        // indexPage starts at 0, so selecting the tab that is already current returns before any
        // reload.
        if (indexPage == index) {
            return;
        }
        indexPage = index;

        // Index 0 rebuilds the community list and index 1 hides it behind the start layout. Any
        // other index only updates indexPage.
        switch (index) {
            case 0:
                loadCommunitiesView();
                break;
            case 1:
                showBayanihanReport();
                break;
        }
    }

    private void loadCommunitiesView() {
        btnCreateCommunity.setVisibility(View.VISIBLE);
        layoutBayanihanStart.setVisibility(View.GONE);
        btnSort.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Emptying the list first makes loadMyCommunities add the loading row, since it only adds
        // that row to an empty list.
        arrayList.clear();
        adapter.notifyDataSetChanged();

        // Reset before each load; loadedData passes the current value into every GroupSection it
        // creates.
        isMyCommunityLoaded=false;
        loadMyCommunities();
    }

    private void autoJoinToGroup(){
    // Accepts a membership request for groupId on behalf of the cached user. It is called only
    // from joinAcceptCallback, after that callback's join request has succeeded.
    apiHelper.acceptMembershipRequest(groupId,user.getId(),acceptMembershipCallback);
    }

    private void stopCommunitiesLoading() {
        // getString needs an attached context, so a reply that arrives after the fragment is
        // detached changes nothing.
        if (getContext() == null) {
            return;
        }
        // The placeholder is a plain string item, so it is removed by equality with the same
        // resource string; if it is absent, remove does nothing.
        arrayList.remove(getString(R.string.view_type_loading));
        swipeRefreshLayout.setEnabled(true);
        adapter.notifyDataSetChanged();
    }

    private void showJoinLeaveFailed(final String message) {
        // Failure callbacks run off the UI thread, so the overlay, the button and the toast are
        // updated through runOnUiThread.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view_loading.setVisibility(View.GONE);
                btnJoinLeave.setEnabled(true);
                adapter.notifyDataSetChanged();
                mainActivity.showToastWhite(message);
            }
        });
    }
    /**
     * Appends one section to arrayList. It is called twice per reply, with index 0 for joined
     * communities and index 1 for all communities. Both runnables are posted to the same UI queue
     * in call order, so the joined section ends up above the full list.
     */
    private void loadedData(final JSONArray response, final int total, final int index) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached by the time the runnable runs; then no rows
                // are added.
                Context context = getContext();
                if (context == null) {
                    return;
                }

                // remove loading placeholder
                arrayList.remove(getString(R.string.view_type_loading));

                String section_name = "";
                if (index == 0) {
                    section_name = "My Communities";
                } else {
                    section_name = "All Communities";
                }
                swipeRefreshLayout.setEnabled(true);
                GroupSection section = new GroupSection(section_name,isMyCommunityLoaded);
                // A header is added only when the server total is non-zero, while a row is added
                // for every returned item.
                if(total != 0) {
                    arrayList.add(section);
                }


                for (int i = 0; i < response.length(); i++) {
                    JSONObject jObject = response.optJSONObject(i);
                    // Each Group keeps a reference to its section header and to its section index.
                    Group group = new Group(section, jObject,index);
                    arrayList.add(group);
                }

                // add show more text
                if (total > 4) { // if more than 4
                    // Example: a total of 9 with 4 rows returned gives a header, 4 rows and then
                    // show-more. A total of exactly 4 gives no show-more row.
                    arrayList.add(context.getString(R.string.view_show_more));
                }

                // show no community text
                if (index == 1 && arrayList.isEmpty()) {
                    // This check runs only on the second call, after both sections are in. The
                    // list is empty only when neither section added a header or a row, because the
                    // loading row was already removed.
                    textNoCommunity.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadMyCommunities() {
        // isLoading, from the base class, marks a request in flight.
        isLoading = true;
        textNoCommunity.setVisibility(View.GONE);

        Log.d("USERID:","USERTT:"+user.getName());


        // The loading row is added only to an empty list, so a reload over existing rows shows no
        // second spinner.
        if (arrayList.size() == 0) {
            arrayList.add(getString(R.string.view_type_loading));
            adapter.notifyDataSetChanged();
        }
        // Asks for the joined list and the full list in one query, and the reply goes to callback.
        // Swipe stays disabled until loadedData or stopCommunitiesLoading enables it again.
        apiHelper.getJoinedAndAllCommunities(mainActivity.getCurrentUser().getId(), 1, 4, mainActivity.getCurrentUser().getId(), callback);
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setEnabled(false);
            }
        });
    }

    /**
     * Appends articles for tab 1. indexPage is checked on the UI thread when the results land, so
     * results that arrive after the user has switched back to tab 0 are dropped.
     */
    private void loadedData(final List<GetArticles.Result> response, final int index) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexPage != 1) {
                    return;
                }

                for (GetArticles.Result result : response) {
                    Article article = new Article(result);
                    arrayList.add(article);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void showBayanihanReport() {
        btnCreateCommunity.setVisibility(View.GONE);
        layoutBayanihanStart.setVisibility(View.VISIBLE);
        btnSort.setVisibility(View.GONE);
        // Hiding the recycler leaves arrayList untouched; returning to tab 0 clears it in
        // loadCommunitiesView.
        recyclerView.setVisibility(View.GONE);
    }

    private void viewProfile(int position, boolean isJoin) {
        // The row must still be at position in arrayList. acceptMembershipCallback calls this
        // before it clears the list for that reason.
        group = (Group) arrayList.get(position);
        groupPos=position;
        isJoined=isJoin;
        navHelper.gotoCommunityProfile(group.getId());
    }

    /**
     * Receives the combined community query. An error reply toasts the first error message and
     * stops loading without adding rows. A successful reply is turned into JSON through Gson and
     * Utils.getJSONArray, so that loadedData can build each Group from a JSONObject.
     */
    private ApolloCall.Callback<GetJoinedAndAllCommunities.Data> callback = new ApolloCall.Callback<GetJoinedAndAllCommunities.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetJoinedAndAllCommunities.Data> response) {
            if (response.hasErrors()) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(),response.errors().get(0).message(),Toast.LENGTH_SHORT).show();
                        stopCommunitiesLoading();
                    }
                });
                return;
            }

            // load joined communities
            List<GetJoinedAndAllCommunities.Result1> results = response.data().joined_communities().result();
            JSONArray jsonArray = Utils.getJSONArray(new Gson().toJson(results));
            // The pagination total, not the size of the result, decides the header and show-more
            // rows in loadedData.
            int total1 = response.data().joined_communities().pagination().total_items();
            loadedData(jsonArray, total1,0);

            // load all communities
            List<GetJoinedAndAllCommunities.Result> results1 = response.data().communities().result();
            JSONArray jsonArray1 = Utils.getJSONArray(new Gson().toJson(results1));
            int total2 = response.data().communities().pagination().total_items();
            loadedData(jsonArray1, total2,1);


        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("groupFail","::"+e.fillInStackTrace());
            Log.e("groupFailCause","::"+e.getCause());
            // Only a cause whose message is exactly "timeout" triggers a reload, and each timeout
            // reloads again. Other failures remove the loading placeholder and enable swipe again.
            if(e.getCause() != null && "timeout".equals(e.getCause().getMessage())) {
                try {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadMyCommunities();
                        }
                    });
                } catch (Exception e1) {

                }
            } else {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopCommunitiesLoading();
                    }
                });
            }
        }
    };

    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        super.onClick(view, position, isLongClick);

        // Dispatches on the id of the view tapped inside a row: the row body, the join button or
        // the show-more text.
        switch (view.getId()) {
            case R.id.layout_root:
                // On tab 0 the row is a Group; on any other tab it is cast to Article.
                if (indexPage == 0) {
                    viewProfile(position,false);
                } else {
                    Article article = (Article) arrayList.get(position);
                    navHelper.gotoArticleWeb(article.getPostId());
                }
                break;
            case R.id.btn_join:

                // These fields are set before any request starts, because the callbacks read them
                // instead of the click arguments.
                btnJoinLeave = (Button) view;
                group = (Group) arrayList.get(position);
                groupPos=position;
                groupId=group.getId();
                // is_member 0 takes the join path and any other value takes the leave path. Public
                // groups recheck membership before joining. Other groups only send a join request
                // through joinCallback, which only logs on success and leaves the row unchanged.
                if (group.getIs_member() == 0) {
                    if (group.getStatus().equals("public")) {
                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("Joining");
                        view_loading.setVisibility(View.VISIBLE);
                        apiHelper.isCommunityMember(group.getId(), mainActivity.getCurrentUser().getId(), isCommunityMemberJoinCallback);
                    } else {
                        apiHelper.joinGroup(group.getId(), mainActivity.getCurrentUser().getId(), joinCallback);
                    }
                } else {
                    view_loading.setVisibility(View.VISIBLE);
                    apiHelper.isCommunityMember(group.getId(), mainActivity.getCurrentUser().getId(), isCommunityMemberLeaveCallback);
                }

                break;
            case R.id.txt_show_more:
                // The show-more row follows the last Group of its section, so position - 1 is that
                // Group, and its type is passed as the type extra. This class's onActivityResult
                // checks only request code 5, so code 7 gets no handling here.
                Group group = (Group) arrayList.get(position - 1);
                Intent i = new Intent(getActivity().getApplicationContext(), ShowMoreCommunities.class);
                i.putExtra("type", group.getType());
                startActivityForResult(i, 7);

                break;
        }
    }

    /**
     * Handles the join request for non-public groups. An error reply hides the overlay and toasts,
     * and a success reply is only logged.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<JoinGroup.Data> response) {
            if (response.hasErrors()) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view_loading.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "This group is no longer available", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            Log.e("JOIN?", "" + response.data().membership_request_send().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Last step of the public join chain: isCommunityMember, then joinGroup, then
     * acceptMembershipRequest.
     */
    private ApolloCall.Callback<AcceptMembershipRequest.Data> acceptMembershipCallback=new ApolloCall.Callback<AcceptMembershipRequest.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<AcceptMembershipRequest.Data> response) {
            if(response.hasErrors()){
                mainActivity.runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        view_loading.setVisibility(View.GONE);
                        Toast.makeText(getContext(),response.errors().get(0).message(),Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            Log.e("RESULTS",""+response.data().membership_accept().result());
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Order matters here. The row is marked as a member and viewProfile reads it
                    // from arrayList before the list is cleared and reloaded.
                    btnJoinLeave.setEnabled(true);
                    ((Group)arrayList.get(groupPos)).setIs_member(1);
                    view_loading.setVisibility(View.GONE);
                    mainActivity.showToastWhite("Congratulations! You are now a member of this community.");
                    viewProfile(groupPos,true);
                    arrayList.clear();
                    adapter.notifyDataSetChanged();
                    loadCommunitiesView();
                }
            }); }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showJoinLeaveFailed("Unable to join the community.");
        }
    };

    /**
     * Second step of the public join chain: a successful join request moves on to autoJoinToGroup
     * on the UI thread, and an error reply stops the chain with a toast.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinAcceptCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<JoinGroup.Data> response) {
            if (response.hasErrors()) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view_loading.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "This group is no longer available", Toast.LENGTH_SHORT).show();
                    }

                });

            } else {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        autoJoinToGroup();
                    }

                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showJoinLeaveFailed("Unable to join the community.");
        }
    };

    /**
     * Reads the page variable back from the finished operation. An error reply still calls
     * loadedData, passing an empty list.
     */
    private ApolloCall.Callback<GetArticles.Data> dataCallback = new ApolloCall.Callback<GetArticles.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetArticles.Data> response) {
            Integer page = (Integer) response.operation().variables().valueMap().get("page");
            if (response.hasErrors()) {
                loadedData(new ArrayList<>(), page);
                return;
            }

            loadedData(response.data().post().result(), page);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Last step of leaving. An error reply shows the server's first error message through
     * showJoinLeaveFailed.
     */
    private ApolloCall.Callback<RemoveMember.Data> removeMemberCallback = new ApolloCall.Callback<RemoveMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<RemoveMember.Data> response) {
            if (response.hasErrors()) {
                showJoinLeaveFailed(response.errors().get(0).message());
                return;
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The row is marked as not a member before the list is cleared and reloaded.
                    btnJoinLeave.setEnabled(true);
                    ((Group)arrayList.get(groupPos)).setIs_member(0);
                    view_loading.setVisibility(View.GONE);
                    mainActivity.showToastWhite("You left the community.");
                    arrayList.clear();
                    adapter.notifyDataSetChanged();
                    loadCommunitiesView();
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showJoinLeaveFailed("Unable to leave the community.");
        }
    };

    /**
     * First step of a public join. is_community_member 0 sends the join request to
     * joinAcceptCallback, 2 reports that the community is gone, and any other value reports
     * existing membership. Every case except 0, error replies included, reloads the list.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberJoinCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            if (response.hasErrors()) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("TESTING","TESTING");
                        view_loading.setVisibility(View.GONE);
                        mainActivity.showToastWhite(response.errors().get(0).message());
                        swipeRefreshLayout.setRefreshing(false);
                        arrayList.clear();
                        loadCommunitiesView();
                    }
                });
            } else {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int is_member = response.data().is_community_member();
                        if (is_member == 0) {
                            // group is the field set by the join click; the row at groupPos is not
                            // looked up again.
                            apiHelper.joinGroup(group.getId(), mainActivity.getCurrentUser().getId(), joinAcceptCallback);
                        } else if(is_member == 2){
                            mainActivity.showToastWhite("Community no longer available.");
                            view_loading.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            arrayList.clear();
                            loadCommunitiesView();
                        }else {
                            view_loading.setVisibility(View.GONE);
                            mainActivity.showToastWhite("You're already a member in this community.");
                            arrayList.clear();
                            adapter.notifyDataSetChanged();
                            loadCommunitiesView();
                        }
                    }
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showJoinLeaveFailed("Unable to join the community.");
        }
    };

    /**
     * First step of leaving. Only is_community_member 1 opens the confirmation dialog; any other
     * value, and any error reply, reports that the community is gone and reloads the list.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberLeaveCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            if (response.hasErrors()) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.showToastWhite("Community no longer available.");
                        view_loading.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        arrayList.clear();
                        loadCommunitiesView();
                    }
                });
                return;
            }
            Log.e("IS COMM MEMBER?", "" + response.data().is_community_member());
            System.out.println("IS COMM MEMBER? : " + response.data().is_community_member());
            System.out.println("IS COMM MEMBER? 1: " + response.data());
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view_loading.setVisibility(View.GONE);
                    if (response.data().is_community_member() == 1) {
                        showLeaveAlertDialog();
                    } else {
                        mainActivity.showToastWhite("Community no longer available.");
                        arrayList.clear();
                        adapter.notifyDataSetChanged();
                        loadCommunitiesView();
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            showJoinLeaveFailed("Unable to leave the community.");
        }
    };

    /**
     * Yes sends removeMember for groupId, with the reply going to removeMemberCallback. No only
     * closes the dialog, and the button stays enabled because the leave path never disabled it.
     */
    private void showLeaveAlertDialog() {
        new AlertDialog.Builder(context)
                .setMessage("Are you sure you want to leave this community?")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("Leaving");
                        view_loading.setVisibility(View.VISIBLE);
                        apiHelper.removeMember(groupId, mainActivity.getCurrentUser().getId(), removeMemberCallback);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 5 is handled. RESULT_OK reloads everything. Any other result that
        // carries data patches the row at the position extra in place. For example, is_member 0
        // with an empty updated_desc keeps the description but shows the row as not joined.
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        arrayList.clear();
                        adapter.notifyDataSetChanged();
                        loadCommunitiesView();
                    }
                });
            } else if (data != null) {
                // Missing is_member or position extras default to 0, and position 0 is the first
                // item in arrayList.
                int member=data.getIntExtra("is_member",0);
                int fromIndex=data.getIntExtra("position",0);
                String profile=data.getStringExtra("updated_profile");
                String cover=data.getStringExtra("updated_cover");
                String desc=data.getStringExtra("updated_desc");
                group = (Group) arrayList.get(fromIndex);
                // An empty string keeps the current value; a non-empty string replaces it.
                if(profile.isEmpty() != true){
                    group.setProfileLink(profile);
                }
                if(cover.isEmpty() != true){
                    group.setCoverPhoto(cover);
                }
                if(desc.isEmpty() != true){
                    group.setDescription(desc);
                }
                group.setIs_member(member);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The community list is rebuilt on every resume, including when returning from the profile or
     * show-more screens, and only here, so two answers never land in one list.
     */
    @Override
    public void onResume() {
        // Android calls onActivityResult before onResume, so a row patched there is replaced by
        // the fresh query that this reload starts.
        super.onResume();
        analyticsHelper.sendScreen("CommunityPage", this);
        swipeRefreshLayout.setRefreshing(false);
        arrayList.clear();
        loadCommunitiesView();
    }
}
