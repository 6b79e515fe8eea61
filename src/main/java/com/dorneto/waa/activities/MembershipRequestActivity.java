package com.dorneto.waa.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.models.MembershipRequest;
import com.dorneto.waa.queries.AcceptMembershipRequest;
import com.dorneto.waa.queries.GetCommunityMembers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Lists pending join requests for one group and lets the user accept each one.
 */
public class MembershipRequestActivity extends BaseRecyclerActivity {
    private int groupId;
    private MembershipRequest members;
    private int memberPos;
    private ArrayList<MembershipRequest> membershipRequestList = new ArrayList<>();

    @Override
    public void iniData(){
        super.iniData();

        hasBack = true;
        viewTitle = "Membership Requests";
        hasLogo = false;
        adapter.setCurrentAuthor(currentUser);
    }

    @Override
    public void iniViews(){
        super.iniViews();

    }

    @Override
    public void loadData(){
        super.loadData();
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // groupId falls back to 0 when the extra is missing.
        groupId = intent.getIntExtra("groupId", 0);
        // Fetches 10 members per page for currentPage. The results are filtered down to pending
        // requests in loadedData.
        apiHelper.getCommunityMembers(currentPage,  groupId, false, 10, dataCallback);
    }

    private ApolloCall.Callback<GetCommunityMembers.Data> dataCallback = new ApolloCall.Callback<GetCommunityMembers.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetCommunityMembers.Data> response) {
            loadedData(response.data().community_members().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    private void loadedData(final List<GetCommunityMembers.Result> results){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("CheckReload", "Check Reload");
                isLoading = false;
                // Each load replaces the shown rows instead of appending to them.
                clearData();
                Log.e("MembershipRequest", ""+ results.size());

                arrayList.clear();
                for (int i = 0; i < results.size(); i++) {
                    // Only members that are neither confirmed nor admins are pending requests
                    if(results.get(i).is_confirmed() == 0 && results.get(i).is_admin() == 0) {
                        members = new MembershipRequest(results.get(i));
                        // membershipRequestList and arrayList must stay index-aligned. onClick
                        // looks up the user by adapter position in membershipRequestList, and an
                        // accepted request is removed at the same index from both.
                        membershipRequestList.add(members);
                        arrayList.add(members);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void clearData(){
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    @Override
    public void iniRecycler(){
        super.iniRecycler();
        iniRecyclerListener();
        // The first load starts here, once the recycler is ready.
        loadData();
    }

    @Override
    public void onClick(View view, int position, boolean isLongClick){
        super.onClick(view, position, isLongClick);

        if(view.getId() == R.id.btn_confirm) {
            // Kept for the response. If a second confirm is tapped before the first reply, the
            // callback removes whichever index this holds at that time.
            memberPos = position;
            Log.e("GROUP ID", groupId + " USERID: " + membershipRequestList.get(position).getUser().getId());
            apiHelper.acceptMembershipRequest(groupId, membershipRequestList.get(position).getUser().getId(), acceptMembershipCallback);
        }
    }

    @Override
    protected int getLayoutResourceId(){
        return R.layout.content_recycler;
    }

    private ApolloCall.Callback<AcceptMembershipRequest.Data> acceptMembershipCallback= new ApolloCall.Callback<AcceptMembershipRequest.Data>() {
        @Override
        public void onResponse(@Nonnull Response<AcceptMembershipRequest.Data> response) {

            Log.e("MembershipRequest", "Membership Request Response " + response.data().toString());
            Log.e("RESULTS", "" + response.data().membership_accept().result());


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The row is removed on any response. The accept result is only logged.
                    membershipRequestList.remove(memberPos);
                    arrayList.remove(memberPos);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }

    };





}
