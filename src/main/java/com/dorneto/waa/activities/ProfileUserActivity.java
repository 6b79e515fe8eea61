/*
 * Shows another user's profile, or the signed-in user's own, and handles following and unfollowing
 * them. loadProfile starts a chain of requests: the joined-communities count comes first, then the
 * profile query, then setProfileInfo on the UI thread, and setProfileInfo in turn asks for the
 * user info that sets the default-follow flag. The callbacks write shared fields (counts, cover,
 * isFollowed, isDefault) that setProfileInfo copies into profileInfo. Follow and unfollow results
 * change profileInfo directly and refresh the adapter instead of reloading the profile.
 */
package com.dorneto.waa.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.ProfileInfo;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.Follow;
import com.dorneto.waa.queries.GetJoinedCommunities;
import com.dorneto.waa.queries.GetUser;
import com.dorneto.waa.queries.GetUserProfile;
import com.dorneto.waa.queries.Unfollow;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class ProfileUserActivity extends ProfileActivity {
    private User profileuser;
    private int followerCount = 0;
    private int followingCount = 0;
    private int communityCount = 0;
    /**
     * The follow button view from the last click, kept so the follow and unfollow callbacks can
     * enable it again and restore its alpha after the request.
     */
    RelativeLayout btnFollowUnfollow;
    boolean isFollowed = false;

    private boolean isFirstLoad;
    /**
     * Set by userInfoDataCallback when default_follow is 1. It stays false until that response
     * arrives, so early taps follow the normal path.
     */
    private boolean isDefault = false;

    /**
     * Second step of the load chain, started from the communities callback. On success it fills
     * the shared fields and hands the user to loadedUser; on failure it only hides the loading
     * view.
     */
    public ApolloCall.Callback<GetUserProfile.Data> userDataCallback = new ApolloCall.Callback<GetUserProfile.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetUserProfile.Data> response) {
            if (!response.hasErrors()) {
                GetUserProfile.User returnedUser = response.data().user();
                coverPhoto = response.data().get_profile_coverphoto().url();
                // Only the exact string "yes" counts as followed; any other status leaves
                // isFollowed false.
                isFollowed = response.data().is_followed().follow_status().equals("yes") ? true : false;
                followerCount = response.data().followers().pagination().total_items();
                followingCount = response.data().following().pagination().total_items();


                // The generated query type is serialized with Gson and parsed back into a
                // JSONObject, because the User constructor reads a JSONObject.
                String json = new Gson().toJson(returnedUser);

                JSONObject userObject = Utils.getJsonObject(json);

                loadedUser(userObject);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(() -> view_loading.setVisibility(View.GONE));
        }
    };

    @Override
    public void iniData() {
        super.iniData();

        // This value is passed to the ProfileInfo built in setProfileInfo.
        profileType = 0;

        isFirstLoad = true;
    }

    @Override
    public void loadProfile() {
        super.loadProfile();

        view_loading.setVisibility(View.VISIBLE);

        // Only the community count is fetched here; its callback then requests the full profile,
        // so the two requests always run in this order.
        apiHelper.getJoinedCommunities(profileId, 1, 1, currentUser.getId(), callback);

    }

    private void loadedUser(JSONObject userObject) {
        profileuser = new User(userObject);

        System.out.println("Loaded user - " + profileuser.getFName());

        // On the signed-in user's own profile, the freshly loaded user replaces the cached current
        // user and is saved to preferences.
        if (profileId == currentUser.getId()) {
            currentUser = profileuser;
            preferences.setUser(currentUser);
        }

        // The Apollo callbacks can arrive off the main thread, and setProfileInfo touches views,
        // so it is posted to the UI thread.
        runOnUiThread(ProfileUserActivity.this::setProfileInfo);

    }

    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        super.onClick(view, position, isLongClick);

        switch (view.getId()) {
            case R.id.btn_follow:
                // For a default-follow user the button shows a notice and sends no request. On the
                // user's own profile it opens the followers list instead.
                if(isDefault) {
                    showDefaultOrange();
                } else {
                    if (profileId == currentUser.getId())
                        navHelper.goToFollowersList();
                    else {
                        // Unfollowing first asks for confirmation and dims the button only once it
                        // is confirmed. Following dims and disables the button right away so
                        // repeated taps can't send duplicate requests.
                        if (isFollowed) {
                            btnFollowUnfollow = (RelativeLayout)view;

                            showUnfollowDialog();
                        } else {
                            btnFollowUnfollow = (RelativeLayout)view;
                            btnFollowUnfollow.setEnabled(false);
                            btnFollowUnfollow.setAlpha(0.5f);

                            submitFollow();
                        }

                    }
                }
                break;

            case R.id.btn_own_following:
                    navHelper.goToFollowingList();
                break;

            case R.id.btn_own_follow:
                navHelper.goToFollowersList();
                break;

            case R.id.post_menu:
                User author = preferences.getUser();

                if (arrayList.get(position) instanceof ItemPost) {
                    ItemPost post = (ItemPost) arrayList.get(position);
                    // Authors get the edit menu on their own posts unless the type is
                    // "new_blog_post". Admins get the plain post menu on other posts and on blog
                    // posts. Anyone else gets the report menu.
                    if (post.getUser().getId() == author.getId() || author.isAdmin()) {
                        if (author.isAdmin() && post.getUser().getId() == author.getId() && !"new_blog_post".equals(post.getPostType()))
                            postMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostEditMenu());
                        else if (post.getUser().getId() == author.getId() && !"new_blog_post".equals(post.getPostType()))
                            postMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostEditMenu());
                        else postMenuDialogAdapter = new MenuDialogAdapter(this, Utils.getPostMenu());

                        showPostMenu(position, post.getPostId());
                    } else showReportMenu(position, post.getPostId());
                }
                break;

            case R.id.txt_comment_count:
                viewComments(position, 1, false, "public");
                break;

            case R.id.btn_comment:
                viewComments(position, 1, false, "public");
                break;

            case R.id.btn_like:
                Post post = (Post) arrayList.get(position);
                navHelper.gotoReact(post, 1, "public", position, post.getPostId(), 3);
                break;

        }
    }

    @Override
    public void setProfileInfo() {
        super.setProfileInfo();

        view_loading.setVisibility(View.GONE);

        // Rebuilt from the shared fields on each call, so the counts and the follow state shown
        // are the ones the latest callbacks stored.
        profileInfo = new ProfileInfo(profileType);
        profileInfo.setProfileUser(profileuser);
        profileInfo.setCommunitiesCount(communityCount);
        profileInfo.setAuthorId(currentUser.getId());
        profileInfo.setProfileCover(coverPhoto);
        profileInfo.setFollow(isFollowed);
        profileInfo.setFollowersCount(followerCount);
        profileInfo.setFollowingCount(followingCount);
        profileInfo.setProfileLink(profileuser.getProfileLink());


        reloadData();

        if (profileuser.getId() == currentUser.getId()) {
            hideFab(false);
        }

        // Asks for the default-follow flag only after the screen is filled, so isDefault is
        // updated asynchronously after the profile is visible.
        apiHelper.getUserInfo(profileuser.getId(), userInfoDataCallback);
    }

    /**
     * First step of the load chain. Success and failure both go on to the profile request, so a
     * failed count leaves communityCount unchanged and does not block the load.
     */
    private ApolloCall.Callback<GetJoinedCommunities.Data> callback = new ApolloCall.Callback<GetJoinedCommunities.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetJoinedCommunities.Data> response) {
            if (!response.hasErrors() && response.data() != null) {
                communityCount = response.data().joined_communities().pagination().total_items();
            }

            apiHelper.getUserProfile(profileId, currentUser.getId(), userDataCallback);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            apiHelper.getUserProfile(profileId, currentUser.getId(), userDataCallback);
        }
    };

    private void showUnfollowDialog() {
        new android.app.AlertDialog.Builder(this)
                .setMessage("Are you sure you want to unfollow this user?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btnFollowUnfollow.setEnabled(false);
                        btnFollowUnfollow.setAlpha(0.5f);
                        // The button is disabled only after confirmation; cancelling leaves it
                        // untouched.
                        submitUnfollow();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showDefault() {
        new android.app.AlertDialog.Builder(this)
                .setMessage("You cannot unfollow this user.")
                .setPositiveButton("✓ GOT IT!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showDefaultOrange() {
        // Builds the notice from a custom layout in a transparent dialog. It is not cancelable, so
        // only its button closes it.
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = layoutInflaterAndroid.inflate(R.layout.custom_alert, null);

        Button UDBtn = mView.findViewById(R.id.update_button);
        TextView UDTxt = mView.findViewById(R.id.message);
        UDTxt.setText("You cannot unfollow this user.");
        UDBtn.setText("✓ GOT IT!");

        android.support.v7.app.AlertDialog.Builder alertDialogBuilderUserInput = new android.support.v7.app.AlertDialog.Builder(this, R.style.DialogTransparent);
        alertDialogBuilderUserInput.setView(mView);
        alertDialogBuilderUserInput.setCancelable(false);
        final android.support.v7.app.AlertDialog alertDialog = alertDialogBuilderUserInput.create();

        UDBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }

        });
        // Skips showing the dialog while the activity is finishing.
        if(!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // When something changed, the caller gets RESULT_OK with an empty intent, and the custom
        // slide and zoom transition is applied.
        if (hasChanges) {
            Intent data = new Intent();

            setResult(RESULT_OK, data);
            finish();
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
        } else super.onBackPressed();
    }

    private void submitFollow() {
        apiHelper.follow(profileId, currentUser.getId(), followCallback);
    }

    private void submitUnfollow() {
        apiHelper.unfollow(profileId, currentUser.getId(), unfollowCallback);
    }

    /**
     * On success the follower count changes locally instead of being fetched again: 10 followers
     * become 11. A response with errors changes nothing and leaves the button disabled.
     */
    private ApolloCall.Callback<Follow.Data> followCallback = new ApolloCall.Callback<Follow.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Follow.Data> response) {
            if (!response.hasErrors()) {
                isFollowed = true;

                profileInfo.setFollow(true);
                profileInfo.setFollowersCount(profileInfo.getFollowersCount() + 1);

                runOnUiThread(() -> {
                    btnFollowUnfollow.setEnabled(true);
                    btnFollowUnfollow.setAlpha(1.0f);

                    // The profile header is drawn from profileInfo through the adapter, so
                    // notifying it shows the new state.
                    adapter.notifyDataSetChanged();
                    showToastWhite("You're now following this user.");
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(() -> {
                btnFollowUnfollow.setEnabled(true);
                btnFollowUnfollow.setAlpha(1.0f);
                showToastWhite("Could not follow this user. Please try again.");
            });
        }
    };

    private ApolloCall.Callback<Unfollow.Data> unfollowCallback = new ApolloCall.Callback<Unfollow.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Unfollow.Data> response) {
            if (!response.hasErrors()) {
                isFollowed = false;

                profileInfo.setFollow(false);
                // Mirrors followCallback: 11 followers become 10 once an unfollow succeeds.
                profileInfo.setFollowersCount(profileInfo.getFollowersCount() - 1);
                runOnUiThread(() -> {
                    btnFollowUnfollow.setEnabled(true);
                    btnFollowUnfollow.setAlpha(1.0f);

                    adapter.notifyDataSetChanged();
                    showToastWhite("You've successfully unfollowed this user.");
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(() -> {
                btnFollowUnfollow.setEnabled(true);
                btnFollowUnfollow.setAlpha(1.0f);
                showToastWhite("Could not unfollow this user. Please try again.");
            });
        }
    };

    @Override
    public void updatePost(ItemPost post) {
        super.updatePost(post);

        navHelper.gotoPost(this, PostType.Update, post);
    }

    private ApolloCall.Callback<GetUser.Data> userInfoDataCallback = new ApolloCall.Callback<GetUser.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetUser.Data> response) {
            // Logs the error list before checking it.
            Log.d("onResponseLoad", response.errors().toString());
            if (!response.hasErrors()) {
                // Only the value 1 marks a default follow; any other value clears the flag.
                if(response.data().user().default_follow() == 1) {
                    isDefault = true;
                    System.out.println("Corvin Default follow");
                } else {
                    isDefault = false;
                    System.out.println("Corvin Default follow NOT");
                }

            } else {
                System.out.print("Corvin Default follow : " + response.errors().toString());
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Reload the screen when returning to it after the first load
        if (!isFirstLoad) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                recreate();
            } else {
                // Before Honeycomb there is no recreate(), so the same intent is restarted after
                // finish() with animations suppressed on both sides.
                Intent intent = getIntent();

                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();

                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }
        isFirstLoad = false;
    }

}
