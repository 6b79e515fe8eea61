/*
 * Shows a paged list of communities: the ones the user has joined when the "type" extra is 0, or
 * all communities otherwise. Pages of four are fetched through apiHelper. Each Apollo callback
 * turns its result list into a JSONArray with Gson, and loadedData then builds a GroupSection
 * header and Group rows on the UI thread, adding "End of page" NoData markers. Tapping a row opens
 * the community profile. The join button runs a chain of calls: for a public group, a membership
 * check, then a join request, then an accept; for a member, a check, then a confirmation dialog,
 * then a removal. The fields group, groupPos, groupId and btnJoinLeave carry the tapped row
 * through these asynchronous steps, while customDialog shows a spinner overlay.
 */
package com.dorneto.waa.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.models.GroupSection;
import com.dorneto.waa.models.NoData;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.AcceptMembershipRequest;
import com.dorneto.waa.queries.GetCommunities;
import com.dorneto.waa.queries.GetJoinedCommunities;
import com.dorneto.waa.queries.IsCommunityMember;
import com.dorneto.waa.queries.JoinGroup;
import com.dorneto.waa.queries.RemoveMember;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowMoreCommunities extends BaseRecyclerActivity {

    /**
     * Button of the last tapped join row, set in onClick; the join and leave callbacks and
     * joinLeaveFailed enable it again.
     */
    Button btnJoinLeave;
    /**
     * 0 selects joined communities and any other value selects all; it is read again from the
     * intent on every page load, defaulting to 0.
     */
    int getType = 0;
    /**
     * Written only by viewProfile: true when the profile is opened right after an automatic join,
     * false for a plain row tap.
     */
    private boolean isJoined;
    private Group group;
    /**
     * Row index the join/leave callbacks read and remove from arrayList, so it must still point at
     * the tapped row when they run.
     */
    private int groupPos;
    private int groupId;
    /**
     * Set on a join or leave attempt and when a row is dropped as unavailable; onBackPressed turns
     * it into RESULT_OK instead of RESULT_CANCELED.
     */
    private boolean isJoinClicked = false;
    /**
     * Full-screen spinner overlay built in iniViews and shown while join or leave calls are in
     * flight.
     */
    private Dialog customDialog;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }

    @Override
    public void iniData() {
        super.iniData();
        // The title set here is a placeholder; loadDataByPage replaces it with the list kind
        // before each toolbar setup.
        hasBack = true;
        viewTitle = "Communities";
        hasLogo = false;

    }

    @Override
    public void iniViews() {
        super.iniViews();
        // A dialog with no title bar and a transparent window background, so only the layout built
        // below is visible.
        customDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RelativeLayout relLayout = new RelativeLayout(ShowMoreCommunities.this);
        ProgressBar pgb = new ProgressBar(ShowMoreCommunities.this, null, android.R.attr.progressBarStyleLarge);
        pgb.setIndeterminate(true);
        pgb.getIndeterminateDrawable().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
        pgb.setVisibility(View.VISIBLE);
        // Fixed 100 by 100 pixel spinner, centred in the dimmed layout.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(100, 100);
        relParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // ARGB value: alpha 0x30 (48 of 255, about 19%) over black, giving a light dim behind the
        // spinner.
        relLayout.setBackgroundColor(0x30000000);
        relLayout.addView(pgb, relParams);
        customDialog.setContentView(relLayout);
    }

    @Override
    public void loadDataByPage(int page) {
        super.loadDataByPage(page);
        getType = getIntent().getIntExtra("type", 0);
        Log.e("pageeee", "page:" + page);
        if (getType == 0) {
            viewTitle = "My Communities";
            // The current user's id is passed in two argument slots, around the page number and
            // the limit of 4.
            apiHelper.getJoinedCommunities(currentUser.getId(), page, 4, currentUser.getId(), callback);
        } else {
            viewTitle = "All Communities";
            apiHelper.getCommunities(currentUser.getId(), currentUser.getId(), page, 4, false, allCommunitiesCallback);
        }
        setupToolbar();
    }

    /**
     * Empties the shared row list and hands it to the adapter, so a first-page load replaces the
     * old rows instead of adding to them.
     */
    private void clearData() {
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    @Override
    public void iniRecycler() {
        super.iniRecycler();
        iniRecyclerListener();
        System.out.println("load_moreee");
        loadMoreData();
    }

    /**
     * Handles pages of joined communities. Apollo calls this off the main thread, so every change
     * to arrayList goes through runOnUiThread.
     */
    private ApolloCall.Callback<GetJoinedCommunities.Data> callback = new ApolloCall.Callback<GetJoinedCommunities.Data>() {

        @Override
        public void onResponse(@Nonnull final Response<GetJoinedCommunities.Data> response) {
            Log.e("Callback comm", "");

            Map<String, Object> operationData = response.operation().variables().valueMap();
            // The page number is read back from the request's own variables, so each response is
            // placed by the page it asked for, whatever order responses arrive in. The unboxing
            // cast throws if the variable is absent.
            final int page = (int) operationData.get("page");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isLoading) {
                        HideLoading();
                    }
                    // An empty page after the first ends the list, marked after HideLoading (which
                    // removes the last row). Checking the last row stops the marker being added
                    // twice. The get(size - 1) call needs the list to be non-empty, which the
                    // page-1 section header provides.
                    if (!response.hasErrors() && response.data().joined_communities().result().isEmpty() && page > 1) {
                        if (arrayList.get(arrayList.size() - 1) instanceof NoData) {
                            if (!((NoData) arrayList.get(arrayList.size() - 1)).getTitle().equals("End of page")) {
                                NoData noData = new NoData();
                                noData.setTitle("End of page");
                                arrayList.add(noData);
                            }
                        } else {
                            NoData noData = new NoData();
                            noData.setTitle("End of page");
                            arrayList.add(noData);
                        }
                    }
                }
            });

            // On GraphQL errors the runnable above has already queued hiding the loading row, and
            // no rows are added.
            if (response.hasErrors()) {
                return;
            }

            List<GetJoinedCommunities.Result> dataList = response.data().joined_communities().result();
            Gson gson = new Gson();
            // Gson serialises the generated result objects so that loadedData can build Group rows
            // from plain JSONObjects for both query types.
            String json = gson.toJson(dataList);
            JSONArray jsonArray = Utils.getJSONArray(json);
            loadedData(jsonArray, page, getType);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            pageFailed();
        }

    };

    /**
     * Same flow as callback, but for the all-communities query, whose list sits under
     * comminities().
     */
    private ApolloCall.Callback<GetCommunities.Data> allCommunitiesCallback = new ApolloCall.Callback<GetCommunities.Data>() {

        @Override
        public void onResponse(@Nonnull final Response<GetCommunities.Data> response) {
            Log.e("Callback comm", "");

            Map<String, Object> operationData = response.operation().variables().valueMap();
            final int page = (int) operationData.get("page");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isLoading) {
                        HideLoading();
                    }
                    // An empty later page ends the list; the marker follows HideLoading, which
                    // removes the last row.
                    if (!response.hasErrors() && response.data().comminities().result().isEmpty() && page > 1) {
                        if (arrayList.get(arrayList.size() - 1) instanceof NoData) {
                            if (!((NoData) arrayList.get(arrayList.size() - 1)).getTitle().equals("End of page")) {
                                NoData noData = new NoData();
                                noData.setTitle("End of page");
                                arrayList.add(noData);
                            }
                        } else {
                            NoData noData = new NoData();
                            noData.setTitle("End of page");
                            arrayList.add(noData);
                        }
                    }
                }
            });

            if (response.hasErrors()) {
                return;
            }

            List<GetCommunities.Result> dataList = response.data().comminities().result();

            Gson gson = new Gson();
            String json = gson.toJson(dataList);
            JSONArray jsonArray = Utils.getJSONArray(json);
            loadedData(jsonArray, page, getType);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            pageFailed();
        }

    };

    // Hides the loading row after a failed page; the page is asked for again on the next scroll
    private void pageFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoading) {
                    HideLoading();
                    // The decrement sits inside the isLoading check, so a failure that arrives
                    // after the loading row is already gone leaves currentPage unchanged.
                    currentPage -= 1;
                }
                showToastWhite("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Turns one page of JSON into rows. The type picks the header title and whether the header
     * offers "view all"; for type 0 only rows with is_member 1 are kept.
     */
    private void loadedData(final JSONArray jsonArray, final int page, final int type) {

        // Skips the update when no application context is available.
        if (getApplicationContext() == null) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("JSONVALUE", jsonArray.toString());

                String title;
                boolean hasViewAll;

                if (type == 0) {
                    title = "My Communities";
                    hasViewAll = false;
                } else {
                    title = "All Communities";
                    hasViewAll = true;
                }

                // A new header object is made on every call. It is added to the list only on page
                // 1, but each Group of the page still takes it as its section.
                GroupSection section = new GroupSection(title, hasViewAll);

                // Page 1 resets the loading flag, clears the list and puts the header first. This
                // header is what keeps arrayList non-empty for the last-row checks in the
                // callbacks.
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                    arrayList.add(section);
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jo = jsonArray.optJSONObject(i);
                    Group obj = new Group(section, jo, type);

                    if (type == 0) {
                        // Example: a joined page of 4 where one entry has is_member 0 adds 3 rows.
                        if (obj.getIs_member() == 1) {
                            arrayList.add(obj);
                        }
                    } else {
                        arrayList.add(obj);
                    }
                }

                // Header plus at most four groups is too short to scroll, so another page is asked
                // for at once. Example: page 1 with 4 groups gives 5 entries and triggers page 2.
                if (arrayList.size() <= 5) {
                    loadMoreData();
                }

                // A page of 1 to 3 items is short, so it is the last one; both branches add the
                // same marker. An empty page adds nothing here, and the callbacks mark it only
                // when page is above 1.
                if (page == 1 && jsonArray.length() < 4 && jsonArray.length() != 0) {
                    NoData noData = new NoData();
                    noData.setTitle("End of page");
                    arrayList.add(noData);
                } else if (jsonArray.length() < 4 && jsonArray.length() != 0) {
                    NoData noData = new NoData();
                    noData.setTitle("End of page");
                    arrayList.add(noData);
                }

                // A full refresh is needed because a page-1 load both clears and appends rows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Last step of joining a public group: accepts the membership of the current user in groupId.
     */
    private void autoJoinToGroup() {
        apiHelper.acceptMembershipRequest(groupId, currentUser.getId(), acceptMembershipCallback);
    }

    /**
     * Remembers the tapped row, closes the overlay and opens the profile with request code 1. The
     * bounds check returns early when the position is past the end of a list that has shrunk.
     */
    private void viewProfile(int position, boolean isClicked) {
        if (position > arrayList.size() - 1) {
            return;
        }
        group = (Group) arrayList.get(position);
        groupPos = position;
        isJoined = isClicked;
        customDialog.dismiss();
        Intent i = new Intent(ShowMoreCommunities.this, ProfileCommunityActivity.class);
        i.putExtra("profile_id", group.getId());
        // onActivityResult answers request code 1 by recreating this screen, which reloads from
        // page 1.
        startActivityForResult(i, 1);
    }

    /**
     * On success it marks the row as a member and opens its profile with isClicked true. On errors
     * it reports only the first error message.
     */
    private ApolloCall.Callback<AcceptMembershipRequest.Data> acceptMembershipCallback = new ApolloCall.Callback<AcceptMembershipRequest.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<AcceptMembershipRequest.Data> response) {
            if (response.hasErrors()) {
                joinLeaveFailed(response.errors().get(0).message());
                return;
            }

            Log.e("MembershipRequest", "Membership Request Response " + response.data().toString());
            Log.e("RESULTS", "" + response.data().membership_accept().result());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnJoinLeave.setEnabled(true);
                    ((Group) arrayList.get(groupPos)).setIs_member(1);
                    customDialog.dismiss();
                    showToastWhite("Congratulations! You are now a member of this community.");
                    viewProfile(groupPos, true);
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            joinLeaveFailed("Something went wrong. Please try again.");
        }
    };

    /**
     * Used for groups that are not public. It only shows the first error message; success and
     * failure change nothing on screen, and the button is never disabled on this path.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<JoinGroup.Data> response) {

            if (response.hasErrors()) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite(response.errors().get(0).message());
                    }
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        super.onClick(v, position, isLongClick);

        switch (v.getId()) {
            case R.id.layout_root: {
                viewProfile(position, false);
                break;
            }
            case R.id.btn_join: {
                // The clicked view must be a Button; it is kept so that later callbacks can enable
                // it again.
                btnJoinLeave = (Button) v;
                group = (Group) arrayList.get(position);
                groupPos = position;
                groupId = group.getId();
                // Not a member: a public group disables the button, shows "Joining" and the
                // spinner, and checks membership first, while any other status sends a join
                // request straight away. A member gets the spinner and a check before the leave
                // confirmation.
                if (group.getIs_member() == 0) {
                    if (group.getStatus().equals("public")) {
                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("Joining");
                        customDialog.show();
                        isJoinClicked = true;
                        apiHelper.isCommunityMember(group.getId(), currentUser.getId(), isCommunityMemberJoinCallback);
                    } else {
                        apiHelper.joinGroup(group.getId(), currentUser.getId(), joinCallback);
                    }
                } else {
                    customDialog.show();
                    apiHelper.isCommunityMember(group.getId(), currentUser.getId(), isCommunityMemberLeaveCallback);
                }
                break;
            }
        }
    }

    /**
     * Second step of a public join: once the request is sent, it goes on to autoJoinToGroup, which
     * finishes in acceptMembershipCallback. The spinner stays up throughout.
     */
    private ApolloCall.Callback<JoinGroup.Data> joinAcceptCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<JoinGroup.Data> response) {
            if (response.hasErrors()) {
                joinLeaveFailed(response.errors().get(0).message());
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
            joinLeaveFailed("Something went wrong. Please try again.");
        }
    };

    /**
     * Final step of leaving. Errors leave the row in place and go through joinLeaveFailed.
     */
    private ApolloCall.Callback<RemoveMember.Data> removeMemberCallback = new ApolloCall.Callback<RemoveMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<RemoveMember.Data> response) {
            if (response.hasErrors()) {
                joinLeaveFailed(response.errors().get(0).message());
                return;
            }

            // On success, the row at groupPos is removed and the leave toast is shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnJoinLeave.setEnabled(true);
                    customDialog.dismiss();
                    ((Group) arrayList.get(groupPos)).setIs_member(0);
                    arrayList.remove(groupPos);
                    showToastWhite("You left the community.");
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            joinLeaveFailed("Something went wrong. Please try again.");
        }
    };

    /**
     * Maps is_community_member before joining: 0 sends the join request, 2 means the community is
     * gone, and any other value (such as 1) means the user is already a member. The last two, like
     * GraphQL errors, drop the row.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberJoinCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            if (response.hasErrors()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customDialog.dismiss();
                        showToastWhite("Community no longer available.");
                        arrayList.remove(groupPos);
                        adapter.notifyDataSetChanged();
                    }
                });
                return;
            }

            Log.e("IS COMM MEMBER?", "" + response.data().is_community_member());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int isMember = response.data().is_community_member();
                    if (isMember == 0) {
                        // Runs on the UI thread but only starts the request; its answer arrives in
                        // joinAcceptCallback.
                        apiHelper.joinGroup(group.getId(), currentUser.getId(), joinAcceptCallback);
                    } else if (isMember == 2) {
                        customDialog.dismiss();
                        showToastWhite("Community no longer available.");
                        arrayList.remove(groupPos);
                        adapter.notifyDataSetChanged();
                    } else {
                        customDialog.dismiss();
                        showToastWhite("You're already a member in this community.");
                        arrayList.remove(groupPos);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            joinLeaveFailed("Something went wrong. Please try again.");
        }
    };

    // Gives the join/leave button back, closes the overlay and shows why the step failed
    private void joinLeaveFailed(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnJoinLeave.setEnabled(true);
                customDialog.dismiss();
                showToastWhite(message);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Maps is_community_member before leaving: 1 asks for confirmation, 2 drops the row as gone,
     * and any other value drops it with a generic error. The spinner is closed in every branch
     * before anything else is shown.
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberLeaveCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<IsCommunityMember.Data> response) {
            if (response.hasErrors()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customDialog.dismiss();
                        // The row is removed, so a back press reports a change.
                        isJoinClicked = true;
                        showToastWhite("Community no longer available.");
                        arrayList.remove(groupPos);
                        adapter.notifyDataSetChanged();
                    }
                });
                return;
            }

            Log.e("IS COMM MEMBER?", "" + response.data().is_community_member());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    customDialog.dismiss();
                    int isMember = response.data().is_community_member();
                    if (isMember == 1) {
                        showLeaveAlertDialog();
                    } else if (isMember == 2) {
                        isJoinClicked = true;
                        showToastWhite("Community no longer available.");
                        arrayList.remove(groupPos);
                        adapter.notifyDataSetChanged();
                    } else {
                        isJoinClicked = true;
                        showToastWhite("Something went wrong. Please try again.");
                        arrayList.remove(groupPos);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            joinLeaveFailed("Something went wrong. Please try again.");
        }
    };

    /**
     * Yes disables the button, shows "Leaving" and the spinner, then removes the membership in
     * groupId. No only closes the dialog; the button was never disabled on this path, so it stays
     * usable.
     */
    private void showLeaveAlertDialog() {
        new AlertDialog.Builder(ShowMoreCommunities.this)
                .setMessage("Are you sure you want to leave this community?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btnJoinLeave.setEnabled(false);
                        btnJoinLeave.setText("Leaving");
                        isJoinClicked = true;
                        customDialog.show();
                        apiHelper.removeMember(groupId, currentUser.getId(), removeMemberCallback);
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

        System.out.println("Shella requestCode : " + requestCode);

        if (requestCode == 1) {
            ShowMoreCommunities.this.recreate();
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // The "position" extra must index a Group row; its default of 0 is the section
                // header.
                final int isMember = data.getIntExtra("is_member", 0);
                final int position = data.getIntExtra("position", 0);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Group obj = (Group) arrayList.get(position);
                        // A public row is reset to non-member, then removed from the joined list,
                        // or from the all list only when the returned is_member is 1. A row that
                        // is not public is always removed.
                        if (obj.getStatus().equals("public")) {
                            obj.setIs_member(0);
                            if (getType == 0) {
                                arrayList.remove(position);
                            } else {
                                if (isMember == 1) {
                                    arrayList.remove(position);
                                }
                            }
                            adapter.notifyItemChanged(position);
                        } else {
                            arrayList.remove(position);
                            adapter.notifyItemChanged(position);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

            } else {
                if (data != null) {
                    int isMember = data.getIntExtra("is_member", 0);
                    int position = data.getIntExtra("position", 0);
                    // All three string extras must be present: getStringExtra returns null for a
                    // missing one, and isEmpty would then throw. An empty string means that field
                    // did not change.
                    String avatarUpdated = data.getStringExtra("updated_profile");
                    String coverUpdate = data.getStringExtra("updated_cover");
                    String descUpdated = data.getStringExtra("updated_desc");
                    Group obj = (Group) arrayList.get(position);

                    if (!avatarUpdated.isEmpty()) {
                        obj.setProfileLink(avatarUpdated);
                    }

                    if (!coverUpdate.isEmpty()) {
                        obj.setCoverPhoto(coverUpdate);
                    }

                    if (!descUpdated.isEmpty()) {
                        obj.setDescription(descUpdated);
                    }

                    obj.setIs_member(isMember);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Example: a user who only scrolled and opened profiles gets RESULT_CANCELED; one who
        // tapped Join on a public group gets RESULT_OK.
        int resultCode = isJoinClicked ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        setResult(resultCode, data);
        finish();
        super.onBackPressed();
        // Applied after finish so that the closing transition uses the slide-in and zoom-out
        // animations.
        this.overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }
}
