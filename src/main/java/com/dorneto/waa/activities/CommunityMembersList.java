/*
 * Shows the members of one community in a paged recycler list and lets the current user act on a
 * member through pop-up menus. loadDataByPage and reloadMembers both request 40 members per page
 * for the groupId from the intent, and both send the reply to dataCallback. That callback passes
 * the rows to loadedData, which keeps only confirmed members or admins, and on page 1 it also
 * rebuilds membershipRequestList. A row's menu opens only when the first loaded member is the
 * current user, and it leads to promote/demote, status or remove requests. arrayList and
 * membersArrayList are kept entry for entry alike, so one recycler position indexes both.
 */
package com.dorneto.waa.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Members;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.GetCommunityMembers;
import com.dorneto.waa.queries.PromoteMember;
import com.dorneto.waa.queries.RemoveMember;
import com.dorneto.waa.queries.SetStatus;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CommunityMembersList extends BaseRecyclerActivity {

    /**
     * Read from the "groupId" extra (0 when absent) and sent with every members, promote, remove
     * and status request.
     */
    private int groupId;
    /**
     * Read from the "privacy" extra; any value other than "public" makes page-1 responses collect
     * pending requests.
     */
    private String privacyType;
    /**
     * Scratch holder for the last Members built from a result; showDialog also checks it is
     * non-null before offering promote/demote.
     */
    private Members members;
    /**
     * Row position saved just before removeMember is sent, read back by removeMemberCallback to
     * drop that same row.
     */
    private int memberPos;
    /**
     * Mirrors arrayList entry for entry, so every add and remove must touch both lists at the same
     * index.
     */
    ArrayList<Members> membersArrayList = new ArrayList<>();
    /**
     * Unconfirmed non-admin members from the latest page-1 response, rebuilt from empty each time.
     */
    ArrayList<Members> membershipRequestList =  new ArrayList<>();


    /**
     * Shared by paging and reloadMembers; it tells them apart only by the "page" variable of the
     * request it answers.
     */
    private ApolloCall.Callback<GetCommunityMembers.Data> dataCallback = new ApolloCall.Callback<GetCommunityMembers.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetCommunityMembers.Data> response) {
            // On GraphQL errors the first error's message is shown and the screen is closed,
            // without touching the list.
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
                // Page number comes back from the request's own variables, so a reload with page 1
                // clears the list even if paging had moved on.
                final int page = (Integer) response.operation().variables().valueMap().get("page");
                // loadedData posts its own UI-thread work, so list filling and the request scan
                // below run as separate queued steps.
                loadedData(response.data().community_members().result(), page);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Pending requests are recomputed only from page 1; rows on later pages
                        // never reach membershipRequestList.
                        if(page == 1){

                                // Collect pending membership requests for non-public communities
                                if(response.data().community_members().result().get(0).user_info().id().equals(Integer.toString(currentUser.getId()))){
                                    if (!privacyType.equals("public")) {
                                        membershipRequestList.clear();
                                        for (int i = 0 ; i < response.data().community_members().result().size() ; i++) {
                                            // Example: rows with (is_confirmed, is_admin) of
                                            // (1,0), (0,0) and (0,1) add only the second row here,
                                            // while loadedData keeps the other two.
                                            if (response.data().community_members().result().get(i).is_confirmed() == 0 && response.data().community_members().result().get(i).is_admin() == 0) {
                                                members = new Members(response.data().community_members().result().get(i));
                                                membershipRequestList.add(members);
                                            }
                                        }

                                    adapter.notifyDataSetChanged();
                                    }
                                }else{
                                    if (!privacyType.equals("public")) {
                                        membershipRequestList.clear();
                                        for (int i = 0 ; i < response.data().community_members().result().size() ; i++) {
                                            if (response.data().community_members().result().get(i).is_confirmed() == 0 && response.data().community_members().result().get(i).is_admin() == 0) {
                                                members = new Members(response.data().community_members().result().get(i));
                                                membershipRequestList.add(members);
                                            }
                                        }

                                        adapter.notifyDataSetChanged();
                                    }
                                }

                        }
                    }
                });


            }
        }

        // Hides the loading indicator and shows the exception message; the rows already shown stay
        // as they were.
        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("ERROR", "ERROR: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HideLoading();
                    showToastWhite(e.getMessage());
                }
            });
        }
    };



    /**
     * Any response, with or without errors, reloads page 1 so the changed title shows; failures
     * are ignored.
     */
    private ApolloCall.Callback<PromoteMember.Data> promoteMemberCallback = new ApolloCall.Callback<PromoteMember.Data>() {
        @Override
        public void onResponse(@Nonnull Response<PromoteMember.Data> response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadMembers();
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Relies on memberPos having been set in showAlertDialog before removeMember was sent.
     */
    private ApolloCall.Callback<RemoveMember.Data> removeMemberCallback = new ApolloCall.Callback<RemoveMember.Data>() {
        @Override
        public void onResponse(@Nonnull Response<RemoveMember.Data> response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both lists lose the same index so they stay aligned for later clicks.
                    membersArrayList.remove(memberPos);
                    arrayList.remove(memberPos);
                    adapter.notifyDataSetChanged();

                    Log.e("#######", "######### 11");

                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * A response with errors is logged and the list stays unchanged; otherwise page 1 is reloaded.
     */
    private ApolloCall.Callback<SetStatus.Data> setStatusCallback = new ApolloCall.Callback<SetStatus.Data>() {
        @Override
        public void onResponse(@Nonnull Response<SetStatus.Data> response) {
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }
            Log.e("RESULTS", "" + response.data().set_status().result());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first page is reloaded once the status change has completed.
                    reloadMembers();
                    adapter.notifyDataSetChanged();
                    Log.e("AAAAA", "AAAAA");
                }
            });


        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };


    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        viewTitle = "Members";
        hasLogo = false;
        // The "groupId" and "privacy" extras set up the requests and the request filter below.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        groupId = intent.getIntExtra("groupId", 0);
        privacyType = intent.getStringExtra("privacy");
        // Hands the current user to the adapter before any rows are loaded.
        adapter.setCurrentAuthor(currentUser);
    }

    @Override
    public void iniViews() {
        super.iniViews();

    }

    /**
     * Page size is fixed at 40 here and in reloadMembers; dataCallback handles every page.
     */
    @Override
    public void loadDataByPage(int currentPage) {
        super.loadDataByPage(currentPage);
        this.apiHelper.getCommunityMembers(currentPage, groupId, false, 40, dataCallback);
    }

    /**
     * Page 1 resets isLoading and empties both lists first; later pages only hide the loading
     * indicator and append.
     */
    private void loadedData(final List<GetCommunityMembers.Result> results, final int page) {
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

                for (GetCommunityMembers.Result result: results) {
                    members = new Members(result);
                    // A row is shown if confirmed or admin; e.g. isConfirmed 0 with admin 1 is
                    // kept, while 0 and 0 is skipped as a pending request.
                    if (members.getIsConfirmed() == 1 || members.getAdmin() == 1) {
                        arrayList.add(members);
                        membersArrayList.add(members);
                    }


                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Empties both lists together and gives arrayList back to the adapter so it tracks the same
     * instance.
     */
    private void clearData() {
        arrayList.clear();
        membersArrayList.clear();
        adapter.updateData(arrayList);
    }

    @Override
    public void iniRecycler() {
        super.iniRecycler();
        // The scroll listener is attached before loadMoreData is called.
        iniRecyclerListener();
        loadMoreData();
    }

    /**
     * The profile row reads arrayList, and the menu button reads membersArrayList; both give the
     * same member because the lists are aligned.
     */
    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        super.onClick(v, position, isLongClick);

        switch (v.getId()) {
            case R.id.layout_top:
                User user = ((Members) arrayList.get(position)).getUser();
                navHelper.gotoUserProfile(user.getId());
                break;

            case R.id.img_profile_menu:

                // Only the first loaded member is compared; e.g. current user id 12 with first
                // member id 12 opens the menu, first member id 30 shows the "Admin only" dialog.
                if (membersArrayList.get(0).getUser().getId() != currentUser.getId()) {
                    showErrorDialog();
                } else {
                    // Title, user id and position all come from the same index so the dialogs act
                    // on the tapped row.
                    showDialog(membersArrayList.get(position).getUserTitle(), membersArrayList.get(position).getUser().getId(), position);
                }

                break;

        }
    }

    /**
     * Refetches page 1 with the page size of 40 used by loadDataByPage. A page-1 response clears
     * the list before rows are added, and paging starts again after it.
     */
    private void reloadMembers() {
        // currentPage is reset so that paging after the reload continues from page 1.
        currentPage = 1;
        apiHelper.getCommunityMembers(1, groupId, false, 40, dataCallback);
    }

    private void showDialog(final String userTitle, final int id, final int pos) {
        // Rebuilt for each title: "Group Mod" gets the demote option, every other title promote.
        MenuDialogAdapter menuDialogAdapter = new MenuDialogAdapter(this, Utils.getCommunityAdminOption(userTitle));

        // Menu positions 0, 1 and 2 map to promote/demote, set status and remove; other positions
        // do nothing.
        DialogPlus.newDialog(this).setAdapter(menuDialogAdapter).setExpanded(false).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                switch (position) {
                    case 0: //Promote/Demote
                        if (members != null) {
                            dialog.dismiss();
                            Log.e("SSSSS", "SSSS " + userTitle);
                            // actionType 1 selects promote/demote wording and requests in
                            // showAlertDialog.
                            showAlertDialog(userTitle, id, "", 1, pos);
                        }

                        break;
                    case 1:
                        dialog.dismiss();
                        showSetStatusDialog(id, pos);

                        break;
                    case 2:
                        dialog.dismiss();
                        // actionType 2 always ends in removeMember, whatever the title.
                        showAlertDialog(userTitle, id, "Remove", 2, pos);

                        break;


                }

            }
        }).create().show();
    }

    /**
     * ACTIVE and BAN send setStatus at once; REMOVE first asks for confirmation through the
     * two-argument showAlertDialog.
     */
    private void showSetStatusDialog(int id, final int pos) {
        final int selectedUserId = id;
        Log.e("SELECTED USER ID: ","" + selectedUserId);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Set Status");
        builder.setItems(new String[] {"ACTIVE", "BAN", "REMOVE"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which){
                    case 0:
                        Log.e("AAA", "AAA");

                        // setStatusCallback reloads the list once the status request completes.
                        apiHelper.setStatus(groupId,1, "ACTIVE",selectedUserId, setStatusCallback);
                        break;
                    case 1:
                        Log.e("BBB", "BBB");
                        // Same request as ACTIVE with "BAN" as the status; setStatusCallback
                        // reloads page 1 on success.
                        apiHelper.setStatus(groupId,1, "BAN",selectedUserId, setStatusCallback);
                        break;
                    case 2:
                        Log.e("CCC", "CCC");
                        // This path removes through setStatus with "REMOVE", not through
                        // removeMember.
                        showAlertDialog(selectedUserId,pos);
                        break;
                }
            }
        });
        builder.show();

    }

    /**
     * actionType chooses the wording ("Demote" for "Group Mod", "Promote" otherwise, "Remove" for
     * any other type). For actionType 2 the user is removed; otherwise the request sent on confirm
     * depends on userTitle.
     */
    private void showAlertDialog(final String userTitle, final int id, String remove, final int actionType, final int userPos) {
        // Example: actionType 1 with "Group Mod" gives "Demote user"; actionType 2 gives "Remove
        // user".
        String action = "";
        if (actionType == 1) {
            if (userTitle.equals("Group Mod")) {
                action = "Demote";
            } else {
                action = "Promote";
            }
        } else {
            action = "Remove";
        }


        AlertDialog.Builder builder;
        // Material alert theme from Lollipop on, the default dialog theme below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(CommunityMembersList.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(CommunityMembersList.this);
        }
        builder.setTitle(action + " user")
                .setMessage("Are you sure you want to " + action + " this user?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Unless actionType is 2, mods and admins are set to MEMBER and "Member"
                        // or an empty title is set to GROUP_MOD. Anything else is removed.
                        if (actionType != 2 && (userTitle.equals("Group Mod") || userTitle.equals("Group Admin"))) {
                            Log.e("#######", "######### 1");
                            // The current user's id goes with the target id, and the target's role
                            // is set to MEMBER.
                            apiHelper.promoteMember(groupId, currentUser.getId(), "MEMBER", id, promoteMemberCallback);

                        } else if (actionType != 2 && (userTitle.equals("Member") || userTitle.equals(""))){
                            Log.e("#######", "######### 2");
                            // Same request with GROUP_MOD as the new role; promoteMemberCallback
                            // reloads page 1 afterwards.
                            apiHelper.promoteMember(groupId, currentUser.getId(), "GROUP_MOD", id, promoteMemberCallback);

                        } else {
                            // memberPos must be stored before the request so the callback removes
                            // the confirmed row.
                            memberPos = userPos;
                            apiHelper.removeMember(groupId, id, removeMemberCallback);
                        }
                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("asdasdsa", "sdsd" + userTitle);
                    }
                })
                .show();
    }


    /**
     * Single-button notice shown when the first listed member is not the current user.
     */
    private void showErrorDialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(CommunityMembersList.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(CommunityMembersList.this);
        }
        builder.setMessage("Sorry, this option is for Admin only.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Removes the row from both lists at once, then sends setStatus "REMOVE"; setStatusCallback
     * reloads page 1 afterwards.
     */
    private void showAlertDialog(int id, final  int pos){

        final int idToRemove = id;
        Log.e("REMOVE REMOVE", "REMOVE");

        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(CommunityMembersList.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(CommunityMembersList.this);
        }
        builder.setMessage("Are you sure you want to remove this user?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both lists drop the same index so later positions still match.
                                membersArrayList.remove(pos);
                                arrayList.remove(pos);
                                adapter.notifyDataSetChanged();
                            }
                        });

                        // Continue with delete operation
                        apiHelper.setStatus(groupId,1, "REMOVE",idToRemove, setStatusCallback);

                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
