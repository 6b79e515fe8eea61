/*
 * Shows the posts attached to one media item: it reads a post id and an image URL list from the
 * launching intent, asks for the media's activities, then fetches each activity and appends it to
 * the list as a post row. The volatile loaded flag orders those fetches. The list callback sends
 * one request and then waits until the per-activity callback sets the flag again after a reply,
 * error or failure. Activity ids are kept in postIds in request order, and onActivityResult uses a
 * returned position to pick one for a reaction refresh. Every adapter and list change made from a
 * network callback is posted through runOnUiThread.
 */
package com.dorneto.waa.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.NavHelper;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.Reaction;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.GetActivity;
import com.dorneto.waa.queries.GetMediaActivities;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaListActivity extends PostParentActivity implements
        OnTextClickListener{
    protected NavHelper navHelper;
    /**
     * True when no activity fetch is outstanding; volatile because it is written by Apollo
     * callbacks and read by the request loop in the list callback.
     */
    private volatile boolean loaded = true;
    /**
     * Row position taken from the last child-screen result; the reaction callbacks read it when
     * their reply arrives, not when the request was sent.
     */
    int positionToPass;
    private int postId;
    /**
     * Activity ids in the order they were requested, sized to the number of activities in the list
     * reply.
     */
    private int[] postIds;
    private boolean[] showed;
    /**
     * Image URL strings from the "url" extra, handed whole to the full-screen viewer.
     */
    private ArrayList images;
    private Context context;
    /**
     * The most recently built post, replaced by each activity reply.
     */
    private Post itemPost;

    private RelativeLayout view_loading;
    /**
     * Number of activities in the media list reply, used to size postIds and in the refresh
     * checks.
     */
    private int counter;

  @Override
  public void iniData(){
        super.iniData();

        hasBack = true;
        hasTitle = true;
        // Needs extras on the launching intent; a missing post_id reads as 0.
        postId = getIntent().getExtras().getInt("post_id");
        images = getIntent().getExtras().getStringArrayList("url");

        context = getApplicationContext();
        adapter.setIsMediaList(true);
        adapter.setOnTextClickListener(this);
    }

    @Override
    public void iniViews(){
        super.iniViews();
        // Starts the load once the views exist; the reply goes to dataCallbackMainActivity.
        apiHelper.getMediaActivities(1, 11, postId, dataCallbackMainActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private ApolloCall.Callback<GetMediaActivities.Data> dataCallbackMainActivity = new ApolloCall.Callback<GetMediaActivities.Data>() {

        @Override
        public void onResponse(@Nonnull Response<GetMediaActivities.Data> response) {
            if(response.hasErrors()){
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }

            // Assumes data is present whenever the response carries no errors.
            List<GetMediaActivities.Result> result = response.data().activities().result();
            Gson gson = new Gson();

            // The results are reserialized with Gson so ids can be read with optInt, which yields
            // 0 for a missing id.
            JSONArray activitiesArray = Utils.getJSONArray(gson.toJson(result));

            // With an empty result the loop below sends nothing and postIds stays empty.
            counter = activitiesArray.length();

            postIds = new int[counter];

                // Requests the activities one at a time, waiting until the previous one has loaded
                for (int index = 0; index != activitiesArray.length();) {
                    JSONObject jsonObject = activitiesArray.optJSONObject(index);
                    int activityId = jsonObject.optInt("id");

                    // The flag is cleared before the call, so a reply that lands before the next
                    // line can still set it back to true and let the loop continue.
                    if(loaded) {
                        loaded = false;
                        apiHelper.getActivity(activityId, currentUser.getId(), dataCallbackActivity);
                        // The id is stored only after its request is sent, so postIds[i] is the id
                        // of the i-th request.
                        postIds[index] = activityId;
                        index++;
                    }
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
            }};

    /**
     * Builds one post from each activity reply, appends it on the UI thread, fills in its
     * reactions, and only then lets the request loop send the next fetch.
     */
    private ApolloCall.Callback<GetActivity.Data> dataCallbackActivity = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {

            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                // The flag is set back even on an error, so the loop goes on to the next activity
                // instead of waiting.
                loaded = true;
                return;
            }

            Gson gson = new Gson();
            JSONObject activitiesObject = Utils.getJsonObject(gson.toJson(response.data().activity()));
            // itemPost is a single field shared by every callback, and each response replaces it.
            // The runnable below uses a local copy taken when it is created.
            itemPost = new ItemPost(activitiesObject);
            itemPost.setDeleteEnabled(false);
            final Post loadedPost = itemPost;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rows are appended in the order replies are handled.
                    arrayList.add(loadedPost);
                    adapter.notifyDataSetChanged();
                    adapter.setIsMediaList(true);
                    // The title follows the author of the most recently handled post.
                    viewTitle = loadedPost.getUser().getName() + "'s post";
                    setupToolbar();
                    isLoading = false;
                    loadDataEnable = false;

                    removeLoadingBase();
                    removeLoadingparent();
                }
            });

            final List<GetActivity.Activity_reactions_total> reactionTotals = response.data().activity().activity_reactions_total();
            final ArrayList<Reaction> reactionList = new ArrayList<Reaction>();
            final JSONArray jsonReactionList = Utils.getJSONArray(gson.toJson(reactionTotals));

            // The user's own reaction is the smiley id when present, otherwise 0.
            if (response.data().activity().activity_reaction_user().smiley_id() != null) {
                itemPost.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
            }else {
                itemPost.setUserReaction(0);
            }

            for (int i = 0; i < jsonReactionList.length(); i++) {
                JSONObject reactionObject = jsonReactionList.optJSONObject(i);
                reactionList.add(new Reaction(reactionObject));
            }
            // The next request is sent only after loaded is set below, so itemPost still refers to
            // this reply's post here.
            itemPost.setTotalReaction(reactionList);

            // An extra refresh fires when the list is one row short of the total, for example with
            // counter 5 and 4 rows already added.
            if((counter-1) == arrayList.size()) {
                adapter.notifyDataSetChanged();
            }

            // Set last, so the next fetch starts only after this post's reactions are filled in.
            loaded = true;
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // A failed fetch also releases the loop.
            loaded = true;
        }
    };

    /**
     * Builds a post from a reply and places it at the index whose id in postIds matches its post
     * id, then updates the title and clears the loading state.
     */
    private ApolloCall.Callback<GetActivity.Data> dataCallbackActivity2 = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {

            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }

            Gson gson = new Gson();
            JSONObject activitiesObject = Utils.getJsonObject(gson.toJson(response.data().activity()));
            itemPost = new ItemPost(activitiesObject);
            itemPost.setDeleteEnabled(false);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the list does not yet hold counter rows, counter references to this post
                    // are inserted at the front first; with counter 3 and an empty list, indexes 0
                    // to 2 all point to it before the matching index is set.
                    if (arrayList.size() != counter) {
                        for (int index = 0; index < counter; index++) {
                            arrayList.add(index, itemPost);
                        }
                    }

                    for (int i = 0; i < postIds.length; i++) {
                        itemPost.setImageLink(images.get(i).toString());
                        if (itemPost.getPostId() == postIds[i]) {
                            arrayList.set(i, itemPost);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    adapter.setIsMediaList(true);
                    viewTitle = itemPost.getUser().getName() + "'s post";
                    setupToolbar();
                }
            });

            List<GetActivity.Activity_reactions_total> reactionTotals = response.data().activity().activity_reactions_total();
            ArrayList<Reaction> reactionList = new ArrayList<Reaction>();
            JSONArray jsonReactionList = Utils.getJSONArray(gson.toJson(reactionTotals));

            if (response.data().activity().activity_reaction_user().smiley_id() != null) {
                itemPost.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
            }else {
                itemPost.setUserReaction(0);
            }

            for (int i = 0; i < jsonReactionList.length(); i++) {
                JSONObject reactionObject = jsonReactionList.optJSONObject(i);
                reactionList.add(new Reaction(reactionObject));
            }
            itemPost.setTotalReaction(reactionList);

            if((counter-1) == arrayList.size()) {
                adapter.notifyDataSetChanged();
            }

            // Unlike dataCallbackActivity, this callback also clears isLoading and removes the
            // loading view.
            loaded = true;
            isLoading = false;
            removeLoading();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        final User user = itemPost.getUser();
        Log.d("REQUESTCODE", ""+requestCode);
        // Code 2: re-fetch the counters of the post at the returned position (default 0); the
        // reply goes to dataCallbackActivityReact.
        if (requestCode == 2) {
            positionToPass = intent.getIntExtra("position", 0);
            apiHelper.getActivityCounters(postIds[positionToPass], currentUser.getId(), dataCallbackActivityReact);

        } else if (requestCode == 3) {
            // Code 3 is handled only on RESULT_OK, copying the returned comment count onto the row
            // at the returned position.
            if (resultCode == Activity.RESULT_OK) {
                positionToPass = intent.getIntExtra("position", 0);
                int totalComments = intent.getIntExtra("counts", 0);
                int userReaction = intent.getIntExtra("type", 0);

                ((ItemPost)arrayList.get(positionToPass)).setTotalComment(totalComments);
                itemPost.setUserReaction(itemPost.getUserReaction());


                adapter.notifyDataSetChanged();
                adapter.notifyItemChanged(positionToPass);
            }
        }
    }

    /**
     * Updates the reactions of the row at positionToPass in place, on the callback thread, then
     * refreshes that row on the UI thread.
     */
    private ApolloCall.Callback<GetActivity.Data> dataCallbackActivityReact = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {

            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }
            List<GetActivity.Activity_reactions_total> reactionTotals = response.data().activity().activity_reactions_total();
            // Casts the row to ItemPost, so the row at this position must be an ItemPost.
            final ItemPost item = (ItemPost) arrayList.get(positionToPass);
            ArrayList<Reaction> reactionList = new ArrayList<Reaction>();

            Gson gson = new Gson();
            JSONArray jsonReactionList = Utils.getJSONArray(gson.toJson(reactionTotals));


            if (response.data().activity().activity_reaction_user().smiley_id() != null) {
                item.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
            }else {
                item.setUserReaction(0);
            }

            for (int i = 0; i < jsonReactionList.length(); i++) {
                JSONObject reactionObject = jsonReactionList.optJSONObject(i);
                reactionList.add(new Reaction(reactionObject));
            }
            item.setTotalReaction(reactionList);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemChanged(positionToPass);
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Rebuilds the reaction totals and user reaction from a GetActivity reply, stores them on
     * itemPost, then refreshes the adapter and scrolls the list on the UI thread.
     */
    private ApolloCall.Callback<GetActivity.Data> dataReactionCallbackActivity = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {

            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }

            Gson gson = new Gson();
            List<GetActivity.Activity_reactions_total> reactionTotals = response.data().activity().activity_reactions_total();
            ArrayList<Reaction> reactionList = new ArrayList<Reaction>();
            JSONArray jsonReactionList = Utils.getJSONArray(gson.toJson(reactionTotals));
            ItemPost item = (ItemPost) arrayList.get(positionToPass);

            if (response.data().activity().activity_reaction_user().smiley_id() != null) {
                itemPost.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
            }else {
                itemPost.setUserReaction(0);
            }

            for (int i = 0; i < jsonReactionList.length(); i++) {
                JSONObject reactionObject = jsonReactionList.optJSONObject(i);
                reactionList.add(new Reaction(reactionObject));
            }
            itemPost.setTotalReaction(reactionList);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setIsMediaList(true);
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemChanged(positionToPass);
                    recyclerView.smoothScrollToPosition(postId);
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };



    /**
     * Handles taps on text spans in a row. A ContinueReading tap expands the post only when the
     * value is "Continue Reading" and collapses it for any other value. A Hashtag tap opens search
     * with the tag text. Other click types are ignored.
     */
    @Override
    public void onClick(int position, TextClickType textClickType, String value){
        Log.d("VALUE", value);

        final Post post = (Post) arrayList.get(position);

        if(textClickType == TextClickType.ContinueReading){
            if("Continue Reading".equals(value)){
                Log.d("HASHTAGTEXT", value);

                post.setExpanded(true);


            }else{
                post.setExpanded(false);
            }
            adapter.setIsMediaList(true);
            adapter.notifyDataSetChanged();
        }else if(textClickType == TextClickType.Hashtag){
            navHelper = new NavHelper(this);
            navHelper.gotoSearchActivity(value);


        }
    }

    /**
     * Opens the swipe viewer on the whole URL list, starting at the given index.
     */
    private void viewFullScreenImage(ArrayList urls, int position){
        Intent intent = new Intent(this, SwipeImageActivity.class);
        intent.putExtra("url", urls);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onClick(View view, int position, boolean isLongClick){
        super.onClick(view, position, isLongClick);

        // Only taps on the post image open the viewer, using the tapped row's position as the
        // start index into images.
        if(view.getId() == R.id.img_post) {
            viewFullScreenImage(images, position);
        }

    }

    @Override
    protected int getLayoutResourceId(){
        return R.layout.content_recycler;
    }


}
