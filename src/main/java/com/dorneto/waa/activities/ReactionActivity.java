/*
 * Shows the users who reacted to a post and lets the current user set, change or remove their own
 * reaction through Apollo GraphQL calls. iniData reads the post and flags from the launching
 * Intent and builds six reactions, whose list order fixes both the button index and the tab
 * position minus one. iniViews then builds the tabs and buttons and loads the full user list.
 * Selecting a tab refetches the users filtered by reaction id, and the loaded list shows which
 * reaction the user already has. A tap updates the list and highlight at once, sends the toggle,
 * and on reply adjusts tab counts; Back returns the flags to the caller.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.custom.ReactionView;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.Reaction;
import com.dorneto.waa.models.ReactionUser;
import com.dorneto.waa.models.SharedPost;
import com.dorneto.waa.queries.GetActivity;
import com.dorneto.waa.queries.GetReactions;
import com.dorneto.waa.queries.ToggleActivityReaction;
import com.dorneto.waa.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * arrayList, adapter, apiHelper, analyticsHelper and currentUser are not declared here and come
 * from BaseRecyclerActivity.
 */
public class ReactionActivity extends BaseRecyclerActivity {

    private LinearLayout layout_react_list;
    private LinearLayout layout_react;
    private TabLayout tabLayout;
    /**
     * Fixed order of the six reactions: a list index equals the button index in reactionViews and
     * the tab position minus one, because tab 0 is All.
     */
    private ArrayList<Reaction> tabReactionIcon;
    /**
     * Tabs keyed by reaction id as a string, so updateTab can find a tab from a reaction id in the
     * post.
     */
    private HashMap<String, TabLayout.Tab> tabsList;
    private HashMap<String, View> buttonList;
    private ImageView img_icon;
    private CustomTextView txt_icon_label;
    private RelativeLayout progress_layout;
    /**
     * Reaction id the current user holds or last tapped; 0 means none is known, which makes
     * updateReaction do nothing.
     */
    private int currentReaction = 0;
    /**
     * Index into tabReactionIcon and reactionViews of currentReaction, or -1 when there is none.
     */
    private int currentReactionIndex = -1;
    private int currentTabReaction = -1;
    /**
     * After a tab selection this holds a reaction id, or -1 for All, not a tab position; it stays
     * 0 until the first selection.
     */
    private int currentTab = 0;
    private Post itemPost;
    private SharedPost sharedItemPost;
    /**
     * 1 reads the extra as a SharedPost and 0 or 3 as a Post; any other value takes the SharedPost
     * path in initTab, updateTab and activityId().
     */
    private int type = 0;
    /**
     * Set true by a toggle reply other than unreacted and chooses the result code in
     * onBackPressed.
     */
    private boolean reactSucces = false;
    private boolean isReactedAlready = false;
    /**
     * Index of the button tapped last, which updateReactionCount uses to pick the tab it changes.
     */
    private int reactionIndex = -1;
    /**
     * Index of the button highlighted when the user tapped; it is only replaced when some button
     * is highlighted.
     */
    private int previousReactionIndex = -1;
    /**
     * Blocks button taps until a reactions request has answered or failed.
     */
    private Boolean isReactionsListLoaded = false;

    int isCommunityMember;
    String privacyType;

    private ArrayList<ReactionView> reactionViews;
    private int position;
    private int activityId;

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        viewTitle = "Reactions";
        hasLogo = false;
        tabsList = new HashMap<>();
        buttonList = new HashMap<>();
        tabReactionIcon = new ArrayList<>();
        reactionViews = new ArrayList<>();

        //Like Love Sad Angry Wow Haha
        tabReactionIcon.add(new Reaction(1, R.drawable.waa_like,"Like",0));
        tabReactionIcon.add(new Reaction(2, R.drawable.waa_love,"Love",0));
        tabReactionIcon.add(new Reaction(4, R.drawable.waa_sad,"Sad",0));
        tabReactionIcon.add(new Reaction(5, R.drawable.waa_angry,"Angry",0));
        tabReactionIcon.add(new Reaction(7, R.drawable.waa_wow,"Wow",0));
        tabReactionIcon.add(new Reaction(9, R.drawable.waa_haha,"Haha",0));

        // type, the post and the privacy fields are read only when item_post is present.
        if(getIntent().getExtras().containsKey("item_post")) {
           type = getIntent().getIntExtra("type", 0);

            if(type==1) {
                sharedItemPost = getIntent().getExtras().getParcelable("item_post");
            } else {
                itemPost = getIntent().getExtras().getParcelable("item_post");
            }

            // Membership defaults to 1, so a missing extra counts as a member when iniViews
            // decides whether to show layout_react.
            isCommunityMember = getIntent().getIntExtra("is_community_member",1);
            privacyType = getIntent().getStringExtra("privacy_type");

        }

        // These two values are only sent back to the caller in onBackPressed.
        position = getIntent().getIntExtra("position", 0);
        activityId = getIntent().getIntExtra("activity_id",0);

    }

    @Override
    public void iniViews() {
        super.iniViews();
        // initTab reads type and the post set in iniData, so iniData has to run first.
        initTab();
        layout_react_list = (LinearLayout)findViewById(R.id.layout_react_list);
        layout_react = (LinearLayout)findViewById(R.id.layout_react);
        img_icon = (ImageView) findViewById(R.id.img_icon);
        txt_icon_label = (CustomTextView)findViewById(R.id.txt_icon_label);
        progress_layout = findViewById(R.id.progress_layout);
        // The react bar stays hidden only when type is nonzero, privacyType is non-empty and not
        // public, and isCommunityMember is not 1; for example, type 1 with privacy "private" and
        // member 0 stays hidden.
        layout_react.setVisibility(View.GONE);

        if(type!=0) {
            if (privacyType!=null) {
                if (privacyType.equals("public")) {
                    layout_react.setVisibility(View.VISIBLE);
                } else {
                    if (isCommunityMember==1) {
                        layout_react.setVisibility(View.VISIBLE);
                    }
                }

                if (TextUtils.isEmpty(privacyType))
                    layout_react.setVisibility(View.VISIBLE);

            }  else {
                layout_react.setVisibility(View.VISIBLE);
            }


        } else {
            layout_react.setVisibility(View.VISIBLE);
        }


        // The buttons need layout_react_list, found above; loadData then fetches the full list, so
        // the user's own reaction can be highlighted.
        initReactionButton();
        loadData();

    }

    @Override
    public void loadData() {
        super.loadData();
        loadActivity();
    }

    private void initTab(){

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The <= makes seven tabs: position 0 is All, and positions 1 to 6 show
        // tabReactionIcon[position - 1].
        for(int index = 0; index <= tabReactionIcon.size();index++){
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.custom_tab_react_emoji);
            TextView txt_all = (TextView) tab.getCustomView().findViewById(R.id.txt_all);
            txt_all.setTextColor(ContextCompat.getColor(this,R.color.iconColor));
            TextView txt_icon_count = (TextView) tab.getCustomView().findViewById(R.id.txt_icon_count);
            txt_icon_count.setTextColor(ContextCompat.getColor(this,R.color.iconColor));
            ImageView img_icon = (ImageView) tab.getCustomView().findViewById(R.id.img_icon);
            img_icon.setColorFilter(ContextCompat.getColor(this,android.R.color.transparent));
            if(index!=0) {
                Reaction tabReaction = tabReactionIcon.get(index-1);
                tabsList.put(Integer.toString(tabReaction.getId()),tab);
                txt_icon_count.setText(""+ tabReaction.getTotal());
                txt_all.setVisibility(View.INVISIBLE);
                img_icon.setImageResource(tabReaction.getIcon());
            } else {
                // The All tab starts from the post's total; the six reaction tabs start at 0 until
                // updateTab fills them in.
                txt_icon_count.setText(""+(type==0 || type==3 ? itemPost.getTotalReaction() : sharedItemPost.getTotalReaction()));
                img_icon.setVisibility(View.GONE);
            }

            tabLayout.addTab(tab);
        }
        updateTab();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                currentTab = tab.getPosition();
                // Taps stay disabled until the new list arrives, so a toggle does not edit a list
                // that is being replaced.
                isReactionsListLoaded = false;
                ReactionActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                arrayList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        });

                // Turns the tab position into the reaction id the query filters by: positions 1
                // and 2 already equal ids 1 and 2, 3 to 6 map to 4, 5, 7 and 9, and 0 maps to -1.
                // Each test reads the tab position, not currentTab, so an earlier assignment
                // cannot trigger a later test.
                if(tab.getPosition() == 4)
                    currentTab = 5;
                if(tab.getPosition() == 5)
                    currentTab = 7;
                if(tab.getPosition() == 3)
                    currentTab = 4;
                if(tab.getPosition() == 6)
                    currentTab = 9;
                if(tab.getPosition() == 0)
                    currentTab = -1;


                loadReactions(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void countTab(){

    }

    private void loadActivity() {
        // -1 asks for users of every reaction, as the All tab does.
        loadReactions(-1);
    }

    //getReactions
    private void loadReactions(int tab) {
        // Cancels a pending request first, so a reply for the previous tab is not appended to the
        // new list.
        if(apiHelper.getReactionsCallback!=null) {
           apiHelper.getReactionsCallback.cancel();
        }
        // Types 0 and 3 query by the post's activity id, other types by the shared post's post id.
        apiHelper.getReactions(1, activityId(), tab, dataCallbackReactions);
    }

    // The activity these reactions belong to: the Post's for types 0 and 3, else a shared post's
    // own id.
    private int activityId() {
        return type == 0 || type == 3 ? itemPost.getActivityId() : sharedItemPost.getPostId();
    }

    private void updateTab(){
        if(type==0 || type==3) {
            for(Reaction tabReaction: itemPost.getReactions() ){
                // Entries with id -1 are skipped; any other id is looked up in tabsList, so it has
                // to be one of the six ids from iniData.
                if(tabReaction.getId()==-1) continue;
                TabLayout.Tab tabView = tabsList.get(Integer.toString(tabReaction.getId()));
                TextView txt_icon_count = tabView.getCustomView().findViewById(R.id.txt_icon_count);
                txt_icon_count.setText(""+ tabReaction.getTotal());
            }
        } else {
            for(Reaction tabReaction: sharedItemPost.getReactions() ){
                if(tabReaction.getId()==-1) continue;
                TabLayout.Tab tabView = tabsList.get(Integer.toString(tabReaction.getId()));
                TextView txt_icon_count = tabView.getCustomView().findViewById(R.id.txt_icon_count);
                txt_icon_count.setText(""+ tabReaction.getTotal());
            }
        }


    }

    private void initReactionButton(){
        int index = 0;
        for(Reaction reaction: tabReactionIcon){

            ReactionView reactionView = new ReactionView(this);
            reactionView.getImgIcon().setImageResource(reaction.getIcon());
            reactionView.getTxtLabel().setText(reaction.getName());
            reactionView.setSmileyId(reaction.getId());
            reactionView.setIndex(index);
            // Buttons are added in tabReactionIcon order, so a button's index matches its
            // reaction's list index.
            layout_react_list.addView(reactionView);

            reactionViews.add(reactionView);

            // With currentReaction still at its initial 0, no id matches here; the highlight comes
            // later from loadedDataActivity.
            if(reaction.getId()==this.currentReaction) {
                this.currentReactionIndex = index;
            }

            index++;

            reactionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps are ignored until a list reply. The highlighted button found here
                    // becomes previousReactionIndex, which updateReactionCount decrements on an
                    // updated result.
                    if(isReactionsListLoaded) {
                        for(int p=0;p<tabReactionIcon.size();p++) {
                            if(reactionViews.get(p).isReacted()) {
                                previousReactionIndex = p;
                            }
                        }

                        ReactionView mView = (ReactionView) v;
                        toggleReaction(mView.getSmileyId(), mView.getIndex());
                    }
                }
            });
        }

        updateReaction(true);


    }

    private ApolloCall.Callback<GetReactions.Data> dataCallbackReactions = new ApolloCall.Callback<GetReactions.Data>() {
        @Override
        public void onResponse(@Nonnull com.apollographql.apollo.api.Response<GetReactions.Data> response) {
            // Set on both reply and failure, so taps are re-enabled either way.
            isReactionsListLoaded = true;

            if(response.hasErrors()) {
                showToastWhite("Activity no longer available.");
            } else {
                List<GetReactions.Result> dataGetUsers = response.data().reactions().result();
                // The typed results go through Gson to JSON, so that ReactionUser can be built
                // from JSONObjects.
                String postString = new Gson().toJson(dataGetUsers);
                JSONArray jsonArray = Utils.getJSONArray(postString);
                loadedDataActivity(jsonArray);
            }

        }
        @Override public void onFailure(@Nonnull ApolloException e) {
            isReactionsListLoaded = true;
        }
    };

    private ApolloCall.Callback<GetActivity.Data> dataCallbackActivity = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull com.apollographql.apollo.api.Response<GetActivity.Data> response) {


            if(response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
            } else {
                List<GetActivity.Activity_reactions_total> data = response.data().activity().activity_reactions_total();
                String postString = new Gson().toJson(data);
                Utils.getJSONArray(postString);

            }

        }
        @Override public void onFailure(@Nonnull ApolloException e) {

        }
    };

    private void loadedData(JSONArray response) {
       final JSONArray jsonArray = response;
        ReactionActivity.this.runOnUiThread(new Runnable() {
            public void run() {

                for(int index=0;index<jsonArray.length();index++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(index);
                    ReactionUser reactionUser = new ReactionUser(jsonObject);

                    arrayList.add(reactionUser);
                }

                adapter.notifyDataSetChanged();

            }

        });
    }

    private void loadedDataActivity(JSONArray response) {
        final JSONArray jsonArray = response;
        ReactionActivity.this.runOnUiThread(new Runnable() {
            public void run() {


                for(int index=0;index<jsonArray.length();index++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(index);
                    ReactionUser reactionUser = new ReactionUser(jsonObject);

                    arrayList.add(reactionUser);
                    Log.d("JSONRESPONSE", jsonObject.toString());
                     // When the current user is in the list with one of the six smiley ids, that
                     // reaction becomes current and is highlighted; this is how the button state
                     // is restored on open. On a filtered tab the user only appears when they hold
                     // that reaction.
                     if(reactionUser.getUser().getId()==currentUser.getId()) {
                         for(int p=0;p<tabReactionIcon.size();p++) {
                             if(reactionUser.getSmileyId()==tabReactionIcon.get(p).getId()) {
                                 currentReaction = reactionUser.getSmileyId();
                                 currentReactionIndex = p;
                                 isReactedAlready = true;
                                 updateReaction(true);
                             }
                         }
                     }
                }

                adapter.notifyDataSetChanged();
            }

        });
    }


    private ApolloCall.Callback<ToggleActivityReaction.Data> dataCallback = new ApolloCall.Callback<ToggleActivityReaction.Data>() {
        @Override
        public void onResponse(@Nonnull final com.apollographql.apollo.api.Response<ToggleActivityReaction.Data> response) {
            // The progress overlay is cleared before the result is checked, so it also goes away
            // on errors.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress_layout.setVisibility(View.GONE);
                    layout_react_list.setVisibility(View.VISIBLE);
                }
            });
            if(response.hasErrors()){
               runOnUiThread(new Runnable() {
                   public void run() {
                       // Any server error shows the first message and closes the screen.
                       showToastWhite(response.errors().get(0).message());
                       finish();
                   }
               });
                Log.e("ERROR", "ERROR: " + response.errors());
            } else {
                final String result = response.data().toggle_activity_reaction().result();
                System.out.println("Reaction - "+result);
                runOnUiThread(new Runnable() {

                    // Built when the Runnable is created; the unreacted branch reuses the variable
                    // while scanning the list.
                    ReactionUser reactionUser = new ReactionUser(currentUser,currentReaction);

                @Override
                    public void run() {

                    // matches needs the whole string to fit, so "reacted" does not match
                    // "unreacted". An unreacted reply removes the current user's rows, including
                    // the row toggleReaction just added, and clears the highlight. Any other
                    // result counts as a change of reaction.
                    if (result.matches("reacted")) {
                        ReactionView reactionView = reactionViews.get(currentReactionIndex);
                        analyticsHelper.reaction_action(reactionView.getTxtLabel().getText().toString(), type != 0);
                        updateReaction(true);
                        updateReactionCount("reacted");
                    } else if (result.matches("unreacted")) {
                        analyticsHelper.reaction_action("unreact", type != 0);
                        for(int index = 0; index < arrayList.size(); index++){
                            reactionUser = (ReactionUser) arrayList.get(index);
                            if(reactionUser.getUser().getId()==currentUser.getId()) {
                                arrayList.remove(arrayList.get(index));
                                Log.e("removed", reactionUser.getUser().getName()+"");
                            }
                        }
                        updateReaction(false);
                        updateReactionCount("unreacted");
                    } else {
                        updateReaction(true);
                        updateReactionCount("updated");
                    }

                    // Each successful response sets both flags from the result. reactSucces decides the result
                    // code returned on back.
                    if(result.matches("unreacted")) {
                        reactSucces = false;
                        isReactedAlready = false;
                    } else {
                        reactSucces = true;
                        isReactedAlready = true;
                    }

                    adapter.notifyDataSetChanged();
                 }
                });



            }

        }
        @Override public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress_layout.setVisibility(View.GONE);
                    layout_react_list.setVisibility(View.VISIBLE);
                    showToastWhite("Unable to update your reaction. Please try again.");
                }
            });
        }
    };

    private void toggleReaction(int reactId,int ind) {

        // The button row stays hidden behind the progress view until dataCallback answers, which
        // keeps further taps off it.
        progress_layout.setVisibility(View.VISIBLE);
        layout_react_list.setVisibility(View.INVISIBLE);

        if (itemPost==null && sharedItemPost==null)
            return;

        Log.d("ReactId", Integer.toString(reactId));
        // Clears the old highlight first; with no current reaction, updateReaction(true) does
        // nothing.
        if(currentReactionIndex==-1) {
            updateReaction(true);
        } else {
            ReactionView reactionView = reactionViews.get(currentReactionIndex);
            reactionView.setReacted(false);
            reactionView.react();
        }
        // dataCallback and updateReactionCount read these two fields when the reply arrives.
        this.currentReaction = reactId;
        this.reactionIndex = ind;
        apiHelper.toggleReaction(currentUser.getId(),activityId(),reactId,dataCallback);

        ReactionUser reactionUser = new ReactionUser(currentUser,reactId);
        // The user's old row is removed and a new one is added, so their row shows the tapped
        // reaction before the server answers.
        if(!arrayList.isEmpty()) {
           for(int index = 0; index < arrayList.size(); index++){
                ReactionUser user = (ReactionUser) arrayList.get(index);
                if(user.getUser().getId()==currentUser.getId()) {
                    arrayList.remove(arrayList.get(index));
                    Log.e("removed", user.getUser().getName()+"");
                }
            }

            reactionUser = new ReactionUser(currentUser,reactId);


            // Tapping the current reaction flips it. For example, holding Love (index 1,
            // isReactedAlready true) and tapping Love leaves it unhighlighted and sets the flag
            // false. Tapping another button moves the highlight there.
            if(currentReactionIndex==ind) {
               if(isReactedAlready) {
                   ReactionView reactionView = reactionViews.get(ind);
                   reactionView.setReacted(false);
                   reactionView.react();
                   isReactedAlready = false;
               } else {
                   ReactionView reactionView = reactionViews.get(ind);
                   reactionView.setReacted(true);
                   reactionView.react();
                   isReactedAlready = true;
               }

            }  else {
                currentReactionIndex = ind;
                updateReaction(true);
            }

            // The row is shown only when the open tab is All (-1), not yet chosen (0), or filtered
            // on the tapped reaction id.
            if(currentTab==this.currentReaction || currentTab==0 || currentTab==-1) {
                arrayList.add(reactionUser);
            }

        } else {
            // With an empty list there is nothing to remove, so the tapped reaction simply becomes
            // current.
            currentReactionIndex = ind;
            updateReaction(true);
            if(currentTab==this.currentReaction || currentTab==0 || currentTab==-1) {
                arrayList.add(reactionUser);
            }
        }


        adapter.notifyDataSetChanged();


    }

    /**
     * Reads each count back from the tab text, changes it and stores it in the Reaction, so the
     * shown number is the running total; index + 1 skips the All tab. Example: switching from Like
     * (index 0, showing 3) to Wow (index 4, showing 1) with updated gives Wow 2 and Like 2, and
     * All is unchanged.
     */
    private void updateReactionCount(String action) {
        for(int index = 0; index < tabReactionIcon.size();index++){
            Reaction reaction = tabReactionIcon.get(index);
            TabLayout.Tab tab = tabLayout.getTabAt(index+1);
            TextView txt_icon_count = (TextView) tab.getCustomView().findViewById(R.id.txt_icon_count);
            if(action.equals("reacted")) {
                if(index==this.reactionIndex) {
                    reaction.setTotal(Integer.parseInt(txt_icon_count.getText().toString())+1);
                    txt_icon_count.setText(""+ reaction.getTotal());
                }
            } else if(action.equals("unreacted")) {
                if(index==this.reactionIndex) {
                    reaction.setTotal(Integer.parseInt(txt_icon_count.getText().toString())-1);
                    txt_icon_count.setText(""+ reaction.getTotal());
                }
            } else if(action.equals("updated")) {
                if(index==this.reactionIndex) {
                    reaction.setTotal(Integer.parseInt(txt_icon_count.getText().toString())+1);
                    txt_icon_count.setText(""+ reaction.getTotal());
                }
                if(index==this.previousReactionIndex) {
                    reaction.setTotal(Integer.parseInt(txt_icon_count.getText().toString())-1);
                    txt_icon_count.setText(""+ reaction.getTotal());
                }
            }


        }

        // All only changes when a reaction is added or removed; a switch keeps the total.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        TextView txt_icon_count = (TextView) tab.getCustomView().findViewById(R.id.txt_icon_count);

        if(action.equals("reacted")) {
            txt_icon_count.setText(""+ (Integer.parseInt(txt_icon_count.getText().toString())+1));
        } else if(action.equals("unreacted")) {
            txt_icon_count.setText(""+ (Integer.parseInt(txt_icon_count.getText().toString())-1));
        }

    }

    private void updateReaction(boolean isReacted) {
       // Does nothing until a reaction is known; otherwise it sets the flag on that button and
       // calls react() on it.
       if(this.currentReaction==0 || currentReactionIndex==-1) {

       } else {
           ReactionView reactionView = reactionViews.get( currentReactionIndex);
           reactionView.setReacted(isReacted);
           reactionView.react();

       }

    }

    @Override
    public void onBackPressed() {
        postResultFinish(reactSucces);


        Intent mIntent = new Intent();
        // The result carries the two flags, position, and the activity_id extra from the Intent
        // rather than activityId(); RESULT_OK is sent only when the last reply was not unreacted.
        mIntent.putExtra("reacted", reactSucces);
        mIntent.putExtra("is_reacted", isReactedAlready);
        mIntent.putExtra("position", position);
        mIntent.putExtra("activity_id",activityId);

        setResult(reactSucces ? RESULT_OK : RESULT_CANCELED, mIntent);
        finish();
        super.onBackPressed();
    }

    private void postResultFinish(boolean result){

    }

    @Override
    protected int getLayoutResourceId() {
        // Layout id given to the base class; it has to contain the views looked up in initTab and
        // iniViews.
        return R.layout.content_reactions;
    }
}
