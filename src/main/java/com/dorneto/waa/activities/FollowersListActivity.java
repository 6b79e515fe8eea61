/*
 * Shows the current user's followers as a recycler list built on BaseRecyclerActivity. iniRecycler
 * attaches the scroll listener and calls loadData. loadData asks apiHelper for page 1 and switches
 * off further paging. The Apollo callback passes each page's results to loadedData, which rebuilds
 * the list on the UI thread. Tapping a row opens that follower's profile.
 */
package com.dorneto.waa.activities;

import android.util.Log;
import android.view.View;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.models.Followers;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.GetFollowers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FollowersListActivity extends BaseRecyclerActivity {

    ArrayList<User> userProfile = new ArrayList<>();

    @Override
    public void iniData() {
        super.iniData();
        this.hasBack = true;
        this.viewTitle = "Followers";
        this.hasLogo = false;
    }

    @Override
    public void iniViews() {
        super.iniViews();
    }

    @Override
    public void loadData() {
        super.loadData();

        this.apiHelper.followers(currentUser.getId(), 1, dataCallback);
        // That page holds the whole list, so scrolling to its end loads no more.
        loadDataEnable = false;
    }

    /**
     * This handler feeds loadedData, which posts its work to the UI thread. A response with errors
     * counts as an empty page, so a page-1 reply with errors still empties the list. onFailure
     * does nothing, so the list and loading state stay as they were.
     */
    private ApolloCall.Callback<GetFollowers.Data> dataCallback = new ApolloCall.Callback<GetFollowers.Data>() {

        @Override
        public void onResponse(@Nonnull Response<GetFollowers.Data> response) {
            // The page number comes from the request's own variables, so each reply is matched to
            // the page it asked for. The "page" variable must hold an Integer, or the cast throws.
            final int pageNum = (int) response.operation().variables().valueMap().get("page");
            if (response.hasErrors()) {
                loadedData(new ArrayList<>(), pageNum);
            } else {
                final List<GetFollowers.Result> results = response.data().followers().result();
                loadedData(results, pageNum);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    private void loadedData(List<GetFollowers.Result> results, int pageNum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Page 1 is a fresh load, so old items are cleared before new ones are added, and
                // a reload shows no duplicates. Later pages only hide the loading indicator and
                // append.
                if (pageNum == 1){
                    Log.d("CheckReload","Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }

                for (GetFollowers.Result result : results) {
                    arrayList.add(new Followers(result));
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void clearData() {
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    @Override
    public void iniRecycler() {
        super.iniRecycler();

        iniRecyclerListener();
        loadData();
    }

    @Override
    public void onClick(View v, int position, boolean isLongPress) {
        super.onClick(v, position, isLongPress);
        switch (v.getId()) {
            case R.id.layout_top:
                // arrayList only ever receives Followers items from loadedData, so this cast holds
                // for every row.
                final User user = ((Followers) this.arrayList.get(position)).getUser();
                this.navHelper.gotoUserProfile(user.getId());
                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }
}
