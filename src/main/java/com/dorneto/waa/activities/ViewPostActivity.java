/*
 * Shows one post in the inherited list and keeps its counters up to date after child screens
 * return. iniData works out postId and sends the adapter's text clicks to this class. iniViews
 * requests the post, and dataCallbackActivity rebuilds it as an ItemPost, fills in its reactions,
 * appends it to arrayList and sets the title from the author's name. itemPost is shared state read
 * by later paths, so onActivityResult and the reaction refresh expect the first load to have
 * finished. onActivityResult refetches the counters for request 2 and copies a comment count for
 * request 3.
 */
package com.dorneto.waa.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewPostActivity extends PostParentActivity implements OnTextClickListener {

    private int postId;
    private Post itemPost;
    private Context context;
    /**
     * Declared in this class and assigned only in the hashtag branch of onClick.
     */
    protected NavHelper navHelper;


    @Override
    public void iniData() {
        super.iniData();

        hasBack  = true;
        hasTitle = true;

        // The post comes as the int "post_id" or, from the profile and post lists, as the whole
        // post under "search_post". getExtras() must be non-null. A missing "post_id" gives 0.
        postId = getIntent().hasExtra("search_post") ? ((Post) getIntent().getParcelableExtra("search_post")).getActivityId() : getIntent().getExtras().getInt("post_id");
        context = getApplicationContext();
        adapter.setIsMediaList(false);
        adapter.setOnTextClickListener(this);
    }

    @Override
    public void iniViews() {
        super.iniViews();
        apiHelper.getActivity(postId, currentUser.getId(), dataCallbackActivity);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This assumes the post has loaded, since itemPost is set only by dataCallbackActivity.
        User user = itemPost.getUser();

        Log.d("REQUESTCODE", requestCode + "");
        // Counters are fetched with the id of the current user.
        if(requestCode == 2){
            apiHelper.getActivityCounters(itemPost.getActivityId(), currentUser.getId(), dataReactionCallbackActivity);
        }
        if (requestCode == 3) {
            if(resultCode == RESULT_OK){
                // A missing "counts" extra sets the comment total to 0.
                final int counts = data.getIntExtra("counts", 0);
                // The post fields are changed on the UI thread, where the adapter reads them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        itemPost.setTotalComment(counts);
                        itemPost.setUserReaction(itemPost.getUserReaction());
                    }
                });
            }
        }
    }

    @Override
    public void onClick(int position, TextClickType type, String textClick) {
        Log.d("VALUE", textClick);
        Post item = (Post) arrayList.get(position);
        if (type == TextClickType.ContinueReading) {
            // The tapped text decides the state: exactly "Continue Reading" expands the post, and
            // any other text collapses it. The whole list is then redrawn.
            if("Continue Reading".equals(textClick)){
                Log.d("HASHTAGTEXT", textClick);
                item.setExpanded(true);
            }else{
                item.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }
        else if(type == TextClickType.Hashtag){
            // A new NavHelper is built for each hashtag tap, and it opens search with the tapped
            // text.
            navHelper = new NavHelper(this);
            navHelper.gotoSearchActivity(textClick);
        }
    }

    private ApolloCall.Callback<GetActivity.Data> dataCallbackActivity = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {

            // On errors nothing is added, so the list stays empty.
            if (response.hasErrors()){
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }

            System.out.println("dataCallbackActivity : " + response.data().activity());

            // The Apollo object is turned into JSON with Gson and parsed by ItemPost's JSON
            // constructor. The reactions take the same route below, with one Reaction per array
            // element.
            Gson gson = new Gson();
            String stringRes = gson.toJson(response.data().activity());
            JSONObject jsonObject = Utils.getJsonObject(stringRes);
            itemPost = new ItemPost(jsonObject);
            // Deleting is turned off for the post shown on this screen.
            itemPost.setDeleteEnabled(false);

            List<GetActivity.Activity_reactions_total> activity_reactions_total = response.data().activity().activity_reactions_total();
            ArrayList<Reaction> reactions = new ArrayList<>();
            JSONArray jReactions = Utils.getJSONArray(gson.toJson(activity_reactions_total));

            // A null smiley_id is stored as 0. activity_reaction_user() itself must be present.
            if(response.data().activity().activity_reaction_user().smiley_id() != null){
                itemPost.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
            }else{
                itemPost.setUserReaction(0);
            }

            for (int j = 0; j < jReactions.length(); j++) {
                JSONObject jsonReaction = jReactions.optJSONObject(j);
                reactions.add(new Reaction(jsonReaction));
            }
            itemPost.setTotalReaction(reactions);

            // List, title and toolbar changes are posted to the UI thread. The title is set before
            // setupToolbar so the toolbar shows "<name>'s post".
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewTitle = itemPost.getUser().getName() + "'s post";
                    arrayList.add(itemPost);
                    adapter.notifyDataSetChanged();
                    setupToolbar();
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("ERROR", "ERROR: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ViewPostActivity.this, "Could not load the post", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };


    /**
     * Refreshes only the user reaction and the reaction totals on the existing itemPost, using the
     * same conversion as the first load. A failure leaves the shown counts as they were.
     */
    private ApolloCall.Callback<GetActivity.Data> dataReactionCallbackActivity = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetActivity.Data> response) {

            if (response.hasErrors()){
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }

            Gson gson = new Gson();
            List<GetActivity.Activity_reactions_total> activity_reactions_total = response.data().activity().activity_reactions_total();
            ArrayList<Reaction> reactions = new ArrayList<>();
            JSONArray jReactions = Utils.getJSONArray(gson.toJson(activity_reactions_total));

            if(response.data().activity().activity_reaction_user().smiley_id() != null){
                itemPost.setUserReaction(response.data().activity().activity_reaction_user().smiley_id());
            }else{
                itemPost.setUserReaction(0);
            }

            for (int j = 0; j < jReactions.length(); j++) {
                JSONObject jsonReaction = jReactions.optJSONObject(j);
                reactions.add(new Reaction(jsonReaction));
            }
            itemPost.setTotalReaction(reactions);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };


}
