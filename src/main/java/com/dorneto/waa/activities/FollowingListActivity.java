/*
 * Lists the accounts the current user follows, with the same flow as the followers list.
 * iniRecycler sets up the scroll listener and starts loadData. loadData requests page 1 through
 * apiHelper.following and disables paging. The callback sends the results for the requested page
 * to loadedData. loadedData replaces or extends arrayList on the UI thread and notifies the
 * adapter. A tap on a row's top layout opens the followed user's profile.
 */
package com.dorneto.waa.activities;

import android.util.Log;
import android.view.View;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.models.Following;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.GetFollowing;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FollowingListActivity extends BaseRecyclerActivity
{

    /**
     * Nothing in this class reads or fills this list. The rows live in the inherited arrayList.
     */
    ArrayList<User> userProfile = new ArrayList<>();


    @Override
    public void iniData()
    {
        super.iniData();
        this.hasBack = true;
        this.viewTitle = "Following";
        this.hasLogo = false;
    }
    @Override
    public void iniViews()
    {
        super.iniViews();
    }

    @Override
    public void loadData()
    {
        super.loadData();

        this.apiHelper.following(currentUser.getId(), 1, dataCallback);
        // That page holds the whole list, so scrolling to its end loads no more.
        loadDataEnable = false;
    }

    /**
     * Replies are routed through loadedData, which switches to the UI thread before it touches
     * views. A reply with errors is handled as a page with no results.
     */
    private ApolloCall.Callback<GetFollowing.Data> dataCallback = new ApolloCall.Callback<GetFollowing.Data>()
    {

        @Override
        public void onResponse(@Nonnull Response<GetFollowing.Data> response) {
            final int pageNum = (int) response.operation().variables().valueMap().get("page");
            // The whole response data is written to standard output before the error check, on
            // success and on error alike.
            System.out.println("Mara Response : " + response.data());
            if(response.hasErrors())
            {
                loadedData(new ArrayList<>(),pageNum);
            }
            else
            {
                // This is reached only when hasErrors is false. It expects data().following() to
                // be present.
                final List<GetFollowing.Result> results = response.data().following().result();
                loadedData(results,pageNum);
            }
        }
        @Override
        public void onFailure(@Nonnull ApolloException e)
        {

        }
    };

    private void loadedData(List<GetFollowing.Result> results, int pageNum)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A page-1 reply resets isLoading and empties the list, so the new results replace
                // the old ones. Any other page keeps the existing rows and hides the loading
                // indicator.
                if (pageNum == 1){
                    Log.d("CheckReload","Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }

                for (GetFollowing.Result result : results)
                {
                    arrayList.add(new Following(result));
                }

                // One full notify after the loop redraws every appended row at once.
                adapter.notifyDataSetChanged();
            }
        });
    }
    
    private void clearData()
    {
        this.arrayList.clear();
        this.adapter.updateData(arrayList);
    }

    @Override
    public void iniRecycler()
    {
        super.iniRecycler();
        iniRecyclerListener();
        this.loadData();
    }

    @Override
    public void onClick(View v, int position, boolean isLongPress)
    {
        super.onClick(v, position, isLongPress);

        switch (v.getId())
        {
            case R.id.layout_top:
                // The position indexes arrayList, which holds only the Following objects added in
                // loadedData.
                final User user = ((Following) this.arrayList.get(position)).getUser();
                this.navHelper.gotoUserProfile(user.getId());
                break;

        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }
}
