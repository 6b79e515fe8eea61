/*
 * Shows a community's profile on the shared profile screen and runs the member actions on it.
 * loadProfile asks the API for the community. Its callback stores membership, invite, admin and
 * member counts, builds a Group and requests the cover photo. The cover callback then calls
 * setProfileInfo on the UI thread to fill ProfileInfo and load the feed. The profile menu is
 * rebuilt from admin and membership state each time it opens. Join, accept, reject and leave
 * requests run through API callbacks that toggle the loading view and either reload the profile or
 * hand a result back to the caller through onBackPressed.
 */
package com.dorneto.waa.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.DialogMenuItem;
import com.dorneto.waa.models.Group;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.ProfileInfo;
import com.dorneto.waa.queries.AcceptMembershipRequest;
import com.dorneto.waa.queries.GetCoverPhoto;
import com.dorneto.waa.queries.IsCommunityMember;
import com.dorneto.waa.queries.JoinGroup;
import com.dorneto.waa.queries.LoadCommunityProfile;
import com.dorneto.waa.queries.RejectMembershipRequest;
import com.dorneto.waa.queries.RemoveMember;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import org.json.JSONObject;

import type.ProfilePhotoInput;

/**
 * PROFILE COMMUNITY ACTIVITY
 * <p>
 * # displays the community profile, its cover photo, number of members and community feeds
 * # responsible for menu actions like copying the link, inviting users, leaving the community and community settings
 * # loads the community profile and cover photo
 * <p>
 * ** Used to display community profile by joined members and non-joined members
 */

public class ProfileCommunityActivity extends ProfileActivity {

    /**
     * Read by setProfileInfo and setProfileMenu to pick the feed and the menu, and returned to the
     * caller as "is_member" by onBackPressed; a successful leave sets it to 0 before going back.
     */
    int isCommunityMember;
    /**
     * Checked by removeMemberCallback: when true, a successful removal resets membership, shows
     * the leave toast and goes back.
     */
    boolean isLeaving = true;

    /**
     * Set when Community Settings opens the update screen, so onResume reloads the profile once on
     * return and then clears it.
     */
    private boolean updateOpen = false;
    /**
     * Set after an accepted or rejected invitation; onBackPressed uses it to choose which result
     * extras and transition to use.
     */
    private boolean hasChanges = false;

    private int membersCount;
    /**
     * The group's status string; setProfileInfo compares it with "private" and "hidden", and it is
     * passed to the menu builders and the members list.
     */
    private String privacyType;
    /**
     * True only when the API reports the invite as "sent"; copied into ProfileInfo by
     * setProfileInfo.
     */
    private boolean isInvited;
    private boolean isHidden;
    /**
     * True only when the API returns 1 for is_community_admin; it grants the full post menu and
     * the admin profile menu.
     */
    private boolean isGroupAdmin;

    /**
     * Size of the admin list, left unchanged when the API returns no list; above 1 it selects the
     * admin menu variant with a leave option.
     */
    private int adminCount;

    /**
     * Built from the community JSON and handed to the update, about and post screens, so it must
     * be loaded before those menu items are used.
     */
    private Group profileGroup;
    /**
     * Backs the current menu adapter; onMenuAction looks up the tapped position in this same list,
     * so both must come from one setProfileMenu call.
     */
    private ArrayList<DialogMenuItem> dialogMenuItems;


    @Override
    public void iniData() {
        super.iniData();

        // Marks the profile as a community profile; the same value is passed to the ProfileInfo
        // built in setProfileInfo.
        profileType = 1;
        viewTitle = "Community";
    }

    /**
     * (RECEIVE CALLBACK FROM API) Callback to load community profile
     */
    private ApolloCall.Callback<LoadCommunityProfile.Data> getCommunityCallback = new ApolloCall.Callback<LoadCommunityProfile.Data>() {
        @Override
        public void onResponse(@Nonnull Response<LoadCommunityProfile.Data> response) {
            // On an API error the first message is shown and the screen closes; the early return
            // keeps the data fields from being read.
            if (response.hasErrors()) {
                // TODO: CHECK PROMPT
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite(response.errors().get(0).message());
                        onBackPressed();
                        finish();
                    }
                });
                return;
            }

            /**
             * Meaning member information
             * <p>
             * 0 ==> not a member
             * 1 ==> member
             */
            isCommunityMember = response.data().is_community_member();
            isInvited = response.data().is_invite_sent().equals("sent");
            // Uses the pagination total, so the count covers all members rather than one loaded
            // page.
            membersCount = response.data().community_members().pagination().total_items();

            if (response.data().community_admins().result() != null) {
                Log.d("GROUPADMIN", currentUser.getId() + "");
                Log.d("GROUPADMIN", response.data().community_admins().result().toString());

                adminCount = response.data().community_admins().result().size();
            }

            // Compared with 1, so any other value leaves the user without admin rights here.
            isGroupAdmin = response.data().is_community_admin() == 1;
            Log.d("GROUPADMIN", response.data().is_community_admin().toString());

            /*
             * gets community object from the response converted to JSON object
             * loads group information and the group cover photo after
             * */
            JSONObject resp = Utils.getJsonObject(new Gson().toJson(response.data().get_community()));
            // Group is parsed from a JSON copy of the response object made with Gson, so its
            // fields follow the response's serialized names.
            profileGroup = new Group(resp);
            profileGroup.setIs_member(isCommunityMember);
            privacyType = profileGroup.getStatus();
            // Putting the literal first keeps a null status from throwing; only the exact value
            // "hidden" sets isHidden.
            isHidden = "hidden".equals(privacyType);

            // Continues the load chain; the cover request it sends ends in setProfileInfo.
            loadedGetCommunityData(resp);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // Only hides the spinner and shows a toast, so setProfileInfo is not reached and the
            // profile stays empty.
            runOnUiThread(() -> {
                view_loading.setVisibility(View.GONE);
                showToastWhite("Unable to load community.");
            });
        }
    };

    /**
     * Rebuilds the Group from the JSON and requests the full-size group cover keyed by the group
     * id. The request is posted to the UI thread and its callback finishes the load.
     */
    private void loadedGetCommunityData(JSONObject resp) {
        profileGroup = new Group(resp);
        profileGroup.setIs_member(isCommunityMember);
        privacyType = profileGroup.getStatus();
        isHidden = "hidden".equals(privacyType);

        // TODO: SEE IF PRIVATE PROFILE CAN PROCEED
        ProfilePhotoInput cover = ProfilePhotoInput.builder()
                .item_id(profileGroup.getId())
                .type("full")
                .object("group")
                .build();

        runOnUiThread(() -> apiHelper.getCoverPhoto(cover, getCoverCallback));
    }

    /**
     * (RECEIVE CALLBACK FROM API) Callback to load cover photo
     */
    private ApolloCall.Callback<GetCoverPhoto.Data> getCoverCallback = new ApolloCall.Callback<GetCoverPhoto.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetCoverPhoto.Data> response) {
            // Starting empty means a missing URL, or a null anywhere in the chain caught below,
            // leaves the cover as "" instead of stopping the load.
            String cover = "";

            try {
                Log.d("CoverPhotoCallback 1 : ", response.data().get_profile_coverphoto().url());
                System.out.println("CoverPhotoCallback 1 : " + response.data().get_profile_coverphoto().url());

                cover = response.data().get_profile_coverphoto().url();

                // Appends the suffix once: a URL x becomes x?bcp_cover=, while a URL already
                // ending with it is kept as is.
                if (!cover.endsWith("?bcp_cover="))
                    cover += "?bcp_cover=";
            } catch (NullPointerException e) {
                Log.e("NULL POINTER COVER", "NULL: " + e.getMessage());
            }

            // setProfileInfo runs on success and on failure, so the profile appears even without a
            // cover image.
            coverPhoto = cover;
            runOnUiThread(ProfileCommunityActivity.this::setProfileInfo);

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            coverPhoto = "";
            runOnUiThread(ProfileCommunityActivity.this::setProfileInfo);
        }
    };

    /**
     * Loads the community profile by the profile id
     */
    @Override
    public void loadProfile() {
        super.loadProfile();

        // The spinner stays until setProfileInfo or a failure callback hides it; the community id
        // is passed both as a number and as a string.
        view_loading.setVisibility(View.VISIBLE);
        apiHelper.getCommunityProfile(profileId, String.valueOf(profileId), currentUser.getId(), getCommunityCallback);
    }


    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        super.onClick(v, position, isLongClick);

        switch (v.getId()) {
            case R.id.txt_comment_count:
            case R.id.btn_comment:
                viewComments(position, 1, false, "public");
                break;

            case R.id.post_menu:
                // Rows that are not posts have no post menu, so the tap is ignored.
                if (!(arrayList.get(position) instanceof ItemPost)) {
                    break;
                }

                if (arrayList.get(position) instanceof ItemPost) {
                    ItemPost itemPost = (ItemPost) arrayList.get(position);

                    // The post's author, an app admin or a community admin gets the full post
                    // menu; everyone else only gets the report option.
                    if (itemPost.getUser().getId() == currentUser.getId() || currentUser.isAdmin() || isGroupAdmin) {
                        showPostMenu(position, itemPost.getPostId());
                    } else {
                        showReportMenu(position, itemPost.getPostId());
                    }
                }

                break;

            case R.id.btn_like:
                Post post = (Post) arrayList.get(position);
                // Opens the reaction screen for the tapped post, passing its list position along
                // with the post.
                navHelper.gotoReact(post, 1, "public", position, post.getPostId(), 3);
                break;

            case R.id.img_profile_menu:
                showProfileMenu();
                break;

            case R.id.btn_message:
                // The privacy type is passed along so the members list can be shown according to
                // the community's status.
                navHelper.goToMembersList(profileId, privacyType);
                break;

            case R.id.btn_accept:
                // Each of these three requests shows the spinner, and its callback hides it again.
                view_loading.setVisibility(View.VISIBLE);
                apiHelper.acceptMembershipRequest(profileId, currentUser.getId(), acceptInvitationCallback);
                break;

            case R.id.btn_reject:
                view_loading.setVisibility(View.VISIBLE);
                apiHelper.rejectMembershipRequest(profileId, currentUser.getId(), rejectInvitationCallback);
                break;

            case R.id.btn_follow:
                view_loading.setVisibility(View.VISIBLE);
                apiHelper.joinGroup(profileId, currentUser.getId(), joinAcceptCallback);
                break;
        }
    }

    /**
     * generates profile regardless if user is a member of the group or not
     */
    @Override
    public void setProfileInfo() {
        super.setProfileInfo();

        // Hides the spinner shown by loadProfile, since the load chain ends here.
        view_loading.setVisibility(View.GONE);

        profileInfo = new ProfileInfo(profileType);
        profileInfo.setCommunity(profileGroup);
        profileInfo.setAuthorId(currentUser.getId());
        profileInfo.setProfileCover(coverPhoto);
        profileInfo.setMembersCount(membersCount);
        profileInfo.setInvited(isInvited);

        // The floating button is shown only to members.
        if (isCommunityMember == 1) {
            hideFab(false);
        }

        // Example: status "private" with isCommunityMember 0 calls reloadDataNotMember and
        // returns, so the feed is not loaded. A public community loads the feed through reloadData
        // for everyone.
        if (privacyType.equals("private") || privacyType.equals("hidden")) {
            if (isCommunityMember == 0) {
                reloadDataNotMember();
                return;
            }
        }

        reloadData();
    }

    /**
     * Opens the post screen to update the post content
     *
     * @param item post to update
     */
    @Override
    public void updatePost(ItemPost item) {
        super.updatePost(item);

        // Passing the group keeps the edited post attached to this community.
        navHelper.gotoPost(this, PostType.Update, item, profileGroup);
    }

    /*
    SHOWS THE MENU ITEMS BASED ON MEMBER TYPE AND
    MEMBERSHIP STATUS
     */
    private void setProfileMenu() {
        // Example: an admin with adminCount 2 gets the leave variant of the admin menu, while a
        // sole admin gets the plain admin menu. Members who are not admins get the member menu for
        // the privacy type; everyone else gets the non-member menu.
        if (isGroupAdmin) {
            dialogMenuItems = (adminCount > 1) ? Utils.getCommunityAdminLeaveMenu(privacyType) : Utils.getCommunityAdminMenu(privacyType);
        } else if (isCommunityMember == 1) {
            dialogMenuItems = Utils.getProfileMenuDialogContent(privacyType);
        } else {
            dialogMenuItems = Utils.getNonMemberMenuDialogContent();
        }

        menuDialogAdapter = new MenuDialogAdapter(this, dialogMenuItems);
    }

    /*
    Shows the Profile Menu
    */
    private void showProfileMenu() {
        // Rebuilt on every open so the menu matches the latest membership and admin state.
        setProfileMenu();

        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(menuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View v, int position) {
                        // The dialog position is used to index dialogMenuItems, which was built by
                        // the setProfileMenu call above.
                        onMenuAction(position);
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();
    }

    /**
     * Dialog onMenuAction listener
     *
     * @param position position of the selected menu item
     */
    private void onMenuAction(int position) {
        // Matches on display names, so an item whose name matches no case does nothing.
        switch (dialogMenuItems.get(position).getName()) {
            case "Copy Link":
                generateLink();
                break;

            case "Invite User":
                navHelper.gotoSearch(InviteUserActivity.class, 1, profileId);
                break;

            case "About Community":
                navHelper.goToAboutThisCommunity(profileGroup);
                break;

            case "Leave Community":
                // Membership is checked again with the server before the leave confirmation is
                // shown.
                apiHelper.isCommunityMember(profileId, currentUser.getId(), isCommunityMemberLeaveCallback);
                break;

            case "Community Settings":
                // Makes onResume reload the profile when the settings screen returns.
                updateOpen = true;
                navHelper.goToUpdateCommunity(profileGroup, this);
                break;

            case "Membership Requests":
                navHelper.goToMembershipRequest(profileId);
                break;


        }
    }

    /*
    SHOWS THE ALERT DIALOG ASKING IF USER WANTS TO LEAVE COMMUNITY
     */
    private void showLeaveAlertDialog() {
        // Only the positive button goes on to leaveCommunity; the negative button just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to leave this community?")
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    leaveCommunity();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /*
    RETRIEVE CALLBACK from server
    checks membership before asking to leave the community
     */
    private ApolloCall.Callback<IsCommunityMember.Data> isCommunityMemberLeaveCallback = new ApolloCall.Callback<IsCommunityMember.Data>() {
        @Override
        public void onResponse(@Nonnull Response<IsCommunityMember.Data> response) {
            // An error on the membership check is treated as the community being gone, and the
            // screen goes back.
            if (response.hasErrors()) {
                runOnUiThread(() -> {
                    showToastWhite("Community no longer available.");
                    onBackPressed();
                });
                return;
            }

            Log.e("IS COMM MEMBER?", response.data().is_community_member() + "");
            System.out.println("IS COMM MEMBER? : " + response.data().is_community_member());
            System.out.println("IS COMM MEMBER? 1: " + response.data());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view_loading.setVisibility(View.GONE);

                    // A result of 1 asks for confirmation; any other value takes the same path as
                    // an error.
                    if (response.data().is_community_member() == 1) {
                        showLeaveAlertDialog();
                    } else {
                        showToastWhite("Community no longer available.");
                        onBackPressed();
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(() -> {
                view_loading.setVisibility(View.GONE);
                showToastWhite("Unable to leave the community.");
            });
        }
    };

    /*
    LEAVE COMMUNITY USING API. Get callback
     */
    private void leaveCommunity() {
        // Removes the current user from the community; removeMemberCallback reads isLeaving to
        // decide what to do on success.
        isLeaving = true;
        view_loading.setVisibility(View.VISIBLE);
        apiHelper.removeMember(profileId, currentUser.getId(), removeMemberCallback);
    }

    /*
     * REMOVE MEMBER
     * handles the result of removing the user from the group/community
     *
     * */
    private ApolloCall.Callback<RemoveMember.Data> removeMemberCallback = new ApolloCall.Callback<RemoveMember.Data>() {
        @Override
        public void onResponse(@Nonnull Response<RemoveMember.Data> response) {
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                runOnUiThread(() -> {
                    view_loading.setVisibility(View.GONE);
                    showToastWhite(response.errors().get(0).message());
                    onBackPressed();
                    finish();
                });
                return;
            }

            runOnUiThread(() -> {

                if (isLeaving) {
                    // Resetting membership first means onBackPressed returns "is_member" as 0.
                    isCommunityMember = 0;
                    showToastWhite("You left the community.");

                    onBackPressed();
                }

                finish();
                // Refreshes the feed adapter after the finish call above.
                adapter.notifyDataSetChanged();

            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(() -> {
                view_loading.setVisibility(View.GONE);
                showToastWhite("Unable to leave the community.");
            });
        }
    };

    /**
     * Generate link
     * For community sharing, copied to the clipboard
     */
    private void generateLink() {
        Log.d("DYNAMIC_LINK", "COPY");
        // Builds a dynamic link to the community id, with the Android package, a minimum app
        // version and iOS parameters.
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://apps.company.example/community" + "?id=" + profileId))
                .setDomainUriPrefix("https://redirect.company.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.dorneto.waa")
                                .setMinimumVersion(125)
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.communityapp")
                                .setAppStoreId("APP_STORE_ID")
                                .build())
                .buildDynamicLink();
        Log.d("DYNAMIC_LINK", dynamicLink.getUri().toString());

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The two replace calls run in order, so both the first host and the second host end up as
        // the target host in the copied text.
        ClipData clip = ClipData.newPlainText("Link", dynamicLink.getUri().toString().replace("at.link.vendor.example", "at.link-b.vendor.example").replace("at.link-b.vendor.example", "redirect.company.example/"));
        clipboard.setPrimaryClip(clip);
        showToastWhite("Link copied");
    }

    /*
    RESPONSE ON API CALL
    get callback on join community
     */
    private ApolloCall.Callback<JoinGroup.Data> joinAcceptCallback = new ApolloCall.Callback<JoinGroup.Data>() {
        @Override
        public void onResponse(@Nonnull Response<JoinGroup.Data> response) {
            // A failed join shows the first error message and leaves the screen.
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view_loading.setVisibility(View.GONE);
                        showToastWhite(response.errors().get(0).message());
                        onBackPressed();
                        finish();
                    }
                });
                return;
            }

            // As in the other join flows, the request to a public community is then accepted.
            apiHelper.acceptMembershipRequest(profileId, currentUser.getId(), acceptInvitationCallback);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(() -> {
                view_loading.setVisibility(View.GONE);
                showToastWhite("Unable to join the community.");
            });
        }
    };

    /*
    ACCEPT INVITATION TO JOIN COMMUNITY
     */
    private ApolloCall.Callback<AcceptMembershipRequest.Data> acceptInvitationCallback = new ApolloCall.Callback<AcceptMembershipRequest.Data>() {
        @Override
        public void onResponse(@Nonnull Response<AcceptMembershipRequest.Data> response) {
            // A failed accept keeps the screen open and only shows the first error message.
            if (response.hasErrors()) {
                runOnUiThread(() -> {
                    view_loading.setVisibility(View.GONE);
                    showToastWhite(response.errors().get(0).message());
                });
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view_loading.setVisibility(View.GONE);
                    showToastWhite("Congratulations! You are now a member of this community.");

                    // Reloading refetches membership, counts and menu state, so the new member
                    // sees the member view and feed.
                    loadProfile();
                }
            });

            // Makes onBackPressed return the result without "groupid" and with the slide
            // transition.
            hasChanges = true;
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(() -> {
                view_loading.setVisibility(View.GONE);
                showToastWhite("Unable to accept the invitation.");
            });
        }
    };

    /*
    REJECT INVITATION TO JOIN COMMUNITY
     */
    private ApolloCall.Callback<RejectMembershipRequest.Data> rejectInvitationCallback = new ApolloCall.Callback<RejectMembershipRequest.Data>() {
        @Override
        public void onResponse(@Nonnull Response<RejectMembershipRequest.Data> response) {
            // Whenever a response arrives, the invite flag on ProfileInfo is cleared and the
            // screen goes back with hasChanges set.
            profileInfo.setInvited(false);
            isLeaving = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isLeaving = true;
                    view_loading.setVisibility(View.GONE);

                    hasChanges = true;

                    onBackPressed();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // A failed reject keeps the screen and the invite as they were.
            runOnUiThread(() -> {
                view_loading.setVisibility(View.GONE);
                showToastWhite("Unable to reject the invitation.");
            });
        }
    };

    @Override
    public void onBackPressed() {
        // The result carries the membership and the caller's "position" back. Without changes it
        // also carries the community id under "groupid" so the caller knows which community was shown.
        Intent intent = new Intent().putExtra("is_member", isCommunityMember)
                .putExtra("position", getIntent().getIntExtra("position", 0));
        // After an accept or reject, the result is sent with the slide and zoom transition.
        if (hasChanges) {
            setResult(Activity.RESULT_OK, intent);

            finish();
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
        } else {

            // TODO: EVALUATE BACK FOR COMMUNITY PROFILE
            intent.putExtra("groupid", profileId);
            setResult(Activity.RESULT_OK, intent);

            finish();
            super.onBackPressed();

            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads only after returning from Community Settings; the flag is cleared first, so one
        // return gives one reload.
        if (updateOpen) {
            updateOpen = false;
            loadProfile();
        }
    }
}
