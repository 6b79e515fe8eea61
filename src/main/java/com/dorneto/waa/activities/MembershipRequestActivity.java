/*
 * Lists the pending membership requests of one group and lets the current user accept them.
 * loadData reads the group id from the intent and asks for community members. On the UI thread the
 * reply is filtered to members whose confirmed and admin flags are both 0. Each match is added to
 * both arrayList and membershipRequestList in the same order, so a row position indexes both
 * lists. Accepting a row sends a request whose callback holds that request object and removes it
 * from both lists only when the server returns a non-zero result.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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

public class MembershipRequestActivity extends BaseRecyclerActivity {
    /**
     * The group being managed; 0 when the intent lacks the extra.
     */
    private int groupId;
    private MembershipRequest membershipRequest;
    /**
     * Kept in step with arrayList so a row position finds its request.
     */
    private ArrayList<MembershipRequest> membershipRequestList = new ArrayList<>();

    @Override
    public void iniData(){
        super.iniData();

        hasBack = true;
        viewTitle = "Membership Requests";
        hasLogo = false;
        // The adapter gets the current user before any rows exist.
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
        // Without an intent there is no group id, so the screen closes instead of loading.
        if (intent == null) {
            finish();
            return;
        }
        groupId = intent.getIntExtra("groupId", 0);
        // Asks for the current page of the group's members; the reply goes to dataCallback.
        apiHelper.getCommunityMembers(currentPage,  groupId, false, 10, dataCallback);
    }

    private ApolloCall.Callback<GetCommunityMembers.Data> dataCallback = new ApolloCall.Callback<GetCommunityMembers.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetCommunityMembers.Data> response) {
            // A reply with no data is treated the same as a network failure.
            if (response.data() == null) {
                loadFailed();
                return;
            }
            loadedData(response.data().community_members().result());
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            loadFailed();
        }
    };

    /**
     * Clears the loading flag and shows a toast on the UI thread, leaving any existing rows as
     * they are.
     */
    private void loadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                Toast.makeText(MembershipRequestActivity.this, "Could not load membership requests", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the list instead of appending to it; for example, 10 results with 3 unconfirmed
     * non-admins give 3 rows.
     */
    private void loadedData(final List<GetCommunityMembers.Result> results){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("CheckReload", "Check Reload");
                isLoading = false;
                clearData();
                Log.e("MembershipRequest", ""+ results.size());

                arrayList.clear();
                for (int i = 0; i < results.size(); i++) {
                    // Only members that are neither confirmed nor admins are pending requests
                    if(results.get(i).is_confirmed() == 0 && results.get(i).is_admin() == 0) {
                        membershipRequest = new MembershipRequest(results.get(i));
                        membershipRequestList.add(membershipRequest);
                        arrayList.add(membershipRequest);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Empties both lists together and hands the emptied list to the adapter, so the adapter and
     * the lists stay in step.
     */
    private void clearData(){
        arrayList.clear();
        membershipRequestList.clear();
        adapter.updateData(arrayList);
    }

    /**
     * The first load starts here, after the recycler and its listener are set up.
     */
    @Override
    public void iniRecycler(){
        super.iniRecycler();
        iniRecyclerListener();
        loadData();
    }

    @Override
    public void onClick(View view, int position, boolean isLongClick){
        super.onClick(view, position, isLongClick);

        // Uses the row position as an index into membershipRequestList, which holds because both
        // lists are filled and trimmed in the same order.
        if(view.getId() == R.id.btn_confirm) {
            Log.e("GROUP ID", groupId + " USERID: " + membershipRequestList.get(position).getUser().getId());
            apiHelper.acceptMembershipRequest(groupId, membershipRequestList.get(position).getUser().getId(), acceptCallbackFor(membershipRequestList.get(position)));
        }
    }

    @Override
    protected int getLayoutResourceId(){
        return R.layout.content_recycler;
    }

    /**
     * Captures the request object rather than its position, so the reply acts on the right member
     * even if other rows were removed in the meantime.
     */
    private ApolloCall.Callback<AcceptMembershipRequest.Data> acceptCallbackFor(final MembershipRequest request) {
        return new ApolloCall.Callback<AcceptMembershipRequest.Data>() {
            @Override
            public void onResponse(@Nonnull Response<AcceptMembershipRequest.Data> response) {

                Log.e("MembershipRequest", "Membership Request Response " + response.data().toString());
                Log.e("RESULTS", "" + response.data().membership_accept().result());
                Integer result = response.data().membership_accept().result();
                // A null or zero result leaves the row in place.
                if (result == null || result == 0) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The row is removed only when the accept succeeded. It is looked up
                        // again, since earlier replies may have moved it.
                        int memberPos = membershipRequestList.indexOf(request);
                        if (memberPos >= 0) {
                            membershipRequestList.remove(memberPos);
                            // The same index is removed from arrayList because the two lists are
                            // parallel.
                            arrayList.remove(memberPos);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
            }
        };
    }





}
