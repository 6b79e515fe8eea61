/*
 * Lets a user search for people and invite them into a group, marking each result as already a
 * member or already invited. When the views are built, the group id and page type are read from
 * the launching intent, and two member queries fill membersIdArray and invitedMembers. Typing in
 * the toolbar search field starts a user search, and loadedData turns its results into rows in
 * arrayList and userSearchArrayList, which this class fills and clears together so that one
 * adapter position indexes both. Tapping a row's join button runs sendInvite, which marks the user
 * invited at once and lets the invite callback undo that mark if the request fails.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.toolbox.StringRequest;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Members;
import com.dorneto.waa.models.UserSearch;
import com.dorneto.waa.queries.GetCommunityMembers;
import com.dorneto.waa.queries.InviteUserToGroup;
import com.dorneto.waa.queries.IsCommunityMember;
import com.dorneto.waa.queries.SearchUser;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class InviteUserActivity extends BaseRecyclerActivity {

    private EditText edtSearch;
    private MenuDialogAdapter menuDialogAdapter;
    public static final String TAG="SearchTag";
    /**
     * Group whose invitations are managed here; it is 0 when the intent carries no groupId extra.
     */
    private int groupId;
    /**
     * Read from the "type" extra. Searches only run when it is non-zero, and only 0 sets the
     * search hint.
     */
    private int pageType;
    private boolean isMember=false;
    Button btnInvite;
    /**
     * Position last passed to sendInvite.
     */
    private int position;
    StringRequest stringRequest;
    /**
     * Latest search text. loadedData and isMemberCallback discard their rows when it is null or
     * empty, so a response that arrives after the field was cleared shows nothing.
     */
    String keyword = null;
    /**
     * Mirrors the base class's arrayList. sendInvite looks up the tapped row here by adapter
     * position, which only works while both lists hold the same rows in the same order.
     */
    ArrayList<UserSearch> userSearchArrayList = new ArrayList<>();


    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        hasTitle = false;
        hasLogo = false;

        menuDialogAdapter = new MenuDialogAdapter(this, Utils.getCommunityAdminOption(""));
    }

    @Override
    public void iniViews() {
        super.iniViews();
        loadData();

        Intent intent = getIntent();

        if (intent == null) {
            finish();
        }

        ViewGroup viewLayout = (ViewGroup) findViewById(R.id.layout_parent);
        viewLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));

        intent.getExtras();

        // Missing extras default to 0, so an intent without groupId queries group 0.
        this.groupId = intent.getIntExtra("groupId", 0);
        this.pageType = intent.getIntExtra("type", 0);

        // Load current members and already invited users of the group
        apiHelper.getCommunityMembers(this.currentPage, this.groupId, false, 100, this.dataCallback);
        // The boolean picks the list. false results go through dataCallback into membersIdArray,
        // and true results go through dataCallbackInvited into invitedMembers.
        apiHelper.getCommunityMembers(this.currentPage, this.groupId, true, 100, this.dataCallbackInvited);


        // The no-results text stays hidden until a search completes with no rows.
        posts_no_results_txt_search.setVisibility(View.GONE);


    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        // Replaces the action bar contents with the custom search layout, whose back image and
        // search field are looked up below.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.custom_bar_search);

        // Zero insets let the custom view span the whole toolbar.
        toolbar.setContentInsetsRelative(0, 0);

        ImageView imgBack = (ImageView) toolbar.findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        edtSearch = (EditText) findViewById(R.id.et_search);


        if (pageType == 0) {
            edtSearch.setHint("Search User");
        } else {

            Log.e("EDT SEARCH", "EDT SEARCH IN HOME" + pageType);
        }

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // An emptied field clears both lists and the shown rows at once. The stored
                // keyword becomes empty, so loadedData drops any search response still in flight.
                if (TextUtils.isEmpty(s)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            keyword = s.toString();
                            arrayList.clear();
                            userSearchArrayList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    keyword = s.toString();

                    if (s.length() == 0) {
                        return;
                    }

                    // Each non-empty edit clears the previous rows and then, when pageType is
                    // non-zero, replaces any running search with one for the full text. For
                    // example, typing "ann" one letter at a time runs searches for "a", "an" and
                    // "ann", and each new search cancels the one before it if that one is still
                    // running.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (!arrayList.isEmpty()) {
                                arrayList.clear();
                                userSearchArrayList.clear();
                                adapter.notifyDataSetChanged();
                            }

                            if (pageType != 0) {
                                if (s.toString().equals("")) {
                                    arrayList.clear();
                                    userSearchArrayList.clear();
                                    adapter.notifyDataSetChanged();
                                } else {

                                    posts_no_results_txt_search.setVisibility(View.GONE);

                                    // Cancel a still running search before starting a new one
                                    if (apiHelper.searchUserCallback != null)
                                        apiHelper.searchUserCallback.cancel();

                                    apiHelper.searchUser(keyword, searchUserCallback);
                                }
                            } else {
                                Log.e("HOME SEARCH", "HOME SEARCH");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Ids of the group's members and of users already invited, filled by the two startup queries.
     * invitedMembers also grows in sendInvite and shrinks when an invite fails.
     */
    private ArrayList<Integer> membersIdArray = new ArrayList<>();
    private ArrayList<Integer> membersIdArrayOriginal = new ArrayList<>();
    private ArrayList<Integer> invitedMembers = new ArrayList<>();

    /**
     * A response without data is ignored, as is a failure. In that case membersIdArray stays empty
     * and no search result gets marked as a member.
     */
    private ApolloCall.Callback<GetCommunityMembers.Data> dataCallback
            = new ApolloCall.Callback<GetCommunityMembers.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetCommunityMembers.Data> response) {

            Log.d("MEMBER", "ID: ");
            if (response.data() == null) {
                return;
            }
            InviteUserActivity.this.loadedDataMember(response.data().community_members().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };

    /**
     * A missing or failed invited list leaves invitedMembers empty, so results are only marked
     * invited for invites sent from this screen.
     */
    private ApolloCall.Callback<GetCommunityMembers.Data> dataCallbackInvited
            = new ApolloCall.Callback<GetCommunityMembers.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetCommunityMembers.Data> response) {
            if (response.data() == null) {
                return;
            }
            InviteUserActivity.this.loadedDataMemberInvited(response.data().community_members().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };
    /**
     * Hands search results to loadedData. Null data or a failure leaves the list as the text
     * watcher left it, which is empty.
     */
    private ApolloCall.Callback<SearchUser.Data> searchUserCallback
            = new ApolloCall.Callback<SearchUser.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SearchUser.Data> response) {
            if (response.data() == null) {
                return;
            }
            InviteUserActivity.this.loadedData(response.data().user().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };
    /**
     * Replaces the rows with at most one entry, built from searchResult, when the answer is
     * present and not 1. That entry is dropped again if the keyword has been cleared in the
     * meantime.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isMemberCallback
            = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            Log.e("IS COMMUNITY MEMBER", "" + response.data().is_community_member().toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!InviteUserActivity.this.arrayList.isEmpty()) {
                        arrayList.clear();
                        userSearchArrayList.clear();
                    }


                    //For is community member
                    if (response.data().is_community_member() != null) {

                        if (response.data().is_community_member() != 1) {
                            UserSearch userSearch = new UserSearch(searchResult);
                            userSearchArrayList.add(userSearch);
                            arrayList.add(userSearch);

                        }
                    } else {
                        Log.e("NOT A MEMBER", "NOT A MEMBER");
                    }


                    if (keyword == null || keyword == "" || keyword.isEmpty()) {
                        arrayList.clear();
                        userSearchArrayList.clear();
                    }

                    adapter.notifyDataSetChanged();
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };
    // A failed invite takes back the invited mark that sendInvite set for this user.
    private ApolloCall.Callback<InviteUserToGroup.Data> inviteCallbackFor(final UserSearch userSearch) {
        return new ApolloCall.Callback<InviteUserToGroup.Data>() {
            @Override
            public void onResponse(@Nonnull final Response<InviteUserToGroup.Data> response) {

                // On a GraphQL error, the first error's message is shown and the screen closes,
                // and the invited mark set by sendInvite stays in place. Otherwise a confirmation
                // toast is shown.
                if (response.hasErrors()) {
                    Log.e("ERROR", "ERROR: " + response.errors());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToastWhite(response.errors().get(0).message());
                            finish();
                            onBackPressed();
                        }
                    });

                } else {
                    if (response.hasErrors()) {
                        Log.e("INVITE USER", "ERRORS: " + response.errors());
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToastWhite("Invitation sent.");
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Integer.valueOf makes this call remove(Object), which drops the id
                        // itself; a plain int would be taken as a list index.
                        invitedMembers.remove(Integer.valueOf(userSearch.getUserId()));
                        userSearch.setInvited(false);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
    }
    /**
     * Set inside loadedData's loop, so after a search it holds the last entry of the results;
     * isMemberCallback builds its row from it.
     */
    private SearchUser.Result searchResult;

    /**
     * Appends rather than replaces, so ids pile up if this runs more than once. The loop and the
     * refresh are posted to the UI thread because the Apollo callback may deliver off it.
     */
    private void loadedDataMember(final List<GetCommunityMembers.Result> results) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < results.size(); i++) {
                    Members member = new Members(results.get(i));
                    membersIdArray.add(member.getMemberId());
                    Log.d("MEMBER", "ID: " + member.getMemberId());
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Works like loadedDataMember, but fills invitedMembers, which isUserIdExist reads.
     */
    private void loadedDataMemberInvited(final List<GetCommunityMembers.Result> results) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < results.size(); i++) {
                    Members member = new Members(results.get(i));
                    invitedMembers.add(member.getMemberId());
                    Log.d("MEMBER", "ID: " + member.getName());
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void loadedData(final List<SearchUser.Result> results) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A new result set replaces the old rows in both lists.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    userSearchArrayList.clear();
                }

                // Each result becomes a row that is marked invited when its id is in
                // invitedMembers and marked as a member (1) when it is in membersIdArray. For
                // example, with membersIdArray [5] and invitedMembers [7], results with ids 5, 7
                // and 9 give a member row, an invited row and a plain row. The marks use the lists
                // as they are now, so ids loaded later don't change rows already shown.
                for (SearchUser.Result result : results) {

                    searchResult = result;
                    UserSearch userSearch = new UserSearch(result);
                    Log.d("TEST", "ID " + isUserIdExist(userSearch.getUserId()));
                    userSearch.setInvited(isUserIdExist(userSearch.getUserId()));

                    // Mark users that already belong to the group
                    for (int x = 0; x < membersIdArray.size(); x++) {
                        if (userSearch.getUserId() == membersIdArray.get(x)) {
                            userSearch.setIsMember(1);
                        }
                    }

                    arrayList.add(userSearch);
                    userSearchArrayList.add(userSearch);
                }


                //For the test of the no user found
                if (keyword == null || keyword == "" || keyword.isEmpty()) {
                    arrayList.clear();
                    userSearchArrayList.clear();
                }


                Log.d("ARRAYLISTCOUNT", " " + arrayList.size());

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
     * Linear scan of invitedMembers that stops at the first match. An empty list gives false, and
     * an id listed twice gives the same answer as one listed once.
     */
    boolean isUserIdExist(int id) {
        boolean isExist = false;
        for (int x = 0; x < invitedMembers.size(); x++) {
            int invitedIds = invitedMembers.get(x);
            if (id == invitedIds) {
                isExist = true;
                break;
            }


        }
        return isExist;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onClick(View v, final int position, boolean isLongClick) {
        // The base handler runs for every click, and only a tap on a row's join button sends an
        // invite.
        super.onClick(v, position, isLongClick);

        if (v.getId() == R.id.btn_join) {
            sendInvite(position,v);
        }
    }

    private void sendInvite(final int position, View v) {
        btnInvite = (Button)v;
        final UserSearch userSearch;
        if (userSearchArrayList != null) {
            userSearch = userSearchArrayList.get(position);
            this.position = position;

            // Membership is checked before the invited flag, so a member whose id is also in
            // invitedMembers gets the member message.
            if (userSearch.isMember() == 1) {
                showToastWhite("User already a member");
            } else if (userSearch.isInvited()) {
                showToastWhite("Already sent invitation");

            } else {
                // The invite goes out first and the row is then marked invited on the UI thread,
                // so a second tap before the reply shows the already-sent message instead of
                // sending again. The callback gets this row so that it can undo the mark on
                // failure.
                apiHelper.inviteUserToGroup(groupId, userSearchArrayList.get(position).getUserId(), currentUser.getId(), inviteCallbackFor(userSearch));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        invitedMembers.add(userSearch.getUserId());
                        userSearch.setInvited(true);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_search;
    }
}
