/*
 * Lists the signed-in user's notifications in a paged RecyclerView, using apiHelper GraphQL
 * requests whose Apollo callbacks run off the main thread. Every change to arrayList or the
 * adapter is moved back with runOnUiThread. iniRecycler starts the first load. loadedData appends
 * each page and keeps requesting pages until the list can scroll. A row tap sends a read request
 * and then routes by the notification's component name and action. The more button opens a popup
 * whose remove action sends a delete request while a full-screen spinner dialog is shown.
 */
package com.dorneto.waa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Notification;
import com.dorneto.waa.queries.DeleteNotification;
import com.dorneto.waa.queries.GetActivity;
import com.dorneto.waa.queries.Notifications;
import com.dorneto.waa.queries.ReadNotification;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the current user's notifications five per page, marks one read when tapped and deletes one
 * from a popup. The delete callback finds its row through notifPos.
 */
public class NotificationActivity extends BaseRecyclerActivity {
    /**
     * Spinner dialog built once in iniViews and reused, so iniViews must run before any delete or
     * post lookup shows or hides it.
     */
    Dialog dialog;
    String notifId;
    private int notificationCount;

    /**
     * Replaced on every showMoreDialog call, so the delete callback dismisses the popup this field
     * last pointed to.
     */
    Dialog delete_dialog;
    /**
     * Row of the last tapped notification. The delete callback uses whatever value it
     * holds when it runs, not the value it held when the request was sent.
     */
    private int notifPos;
    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        // The count comes from the launching intent's extras and defaults to 0 when the key is
        // absent; both branches below set the same title.
        notificationCount = getIntent().getExtras().getInt("notification_count",0);
        if(notificationCount==0){
            viewTitle = "Notifications";
        }else{
            viewTitle = "Notifications";
        }

        hasLogo = false;
    }

    @Override
    public void iniViews() {
        super.iniViews();
        // Fullscreen theme with a transparent window background, so only the tinted layout and the
        // centred spinner are visible.
        dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout relativeLayout = new RelativeLayout(NotificationActivity.this);
        ProgressBar progressBar = new ProgressBar(NotificationActivity.this,null,android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        // MULTIPLY with white leaves the drawable's own colours unchanged, because each channel is
        // multiplied by full intensity.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100,100);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.setBackgroundColor(805306368);
        relativeLayout.addView(progressBar,params);
        dialog.setContentView(relativeLayout);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_recycler;
    }

    @Override
    public void onLoadJsonListener(int what,JSONObject data) {
    }

    @Override
    public void onLoadJsonArrayListener(int type,JSONArray response,boolean isPost) {

    }

    @Override
    public void onFailListener(int what, String message,boolean isPost) {

    }

    @Override
    public void loadDataByPage(int page) {
        super.loadDataByPage(page);
        // Asks for one page of five results; the page number travels in the query variables, so
        // dataCallback reads it back from there.
        apiHelper.getNotifications(currentUser.getId(),page,5,dataCallback);

    }

    /**
     * A response that carries GraphQL errors is treated as an empty page, which also ends the
     * auto-fill chain in loadedData. A transport failure only hides the loading indicator and
     * leaves arrayList as it was.
     */
    private ApolloCall.Callback<Notifications.Data> dataCallback = new ApolloCall.Callback<Notifications.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Notifications.Data> response) {
            Log.e("NotificationActivity", "Response getALL: " + response.data());
            // Reading the page from the request's own variables ties each response to the page it
            // asked for, even when requests overlap.
            int page = (int) response.operation().variables().valueMap().get("page");
            if(response.hasErrors()){
                loadedData(new ArrayList<Notifications.Result>(),page);
            }else{
                loadedData(response.data().notifications().result(), page);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("NotificationActivity", "getALL failed", e);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HideLoading();
                }
            });
        }
    };


    private void loadedData(List<Notifications.Result> resultList,int page) {

        // Apollo delivers callbacks on a background thread, and arrayList and the adapter may only
        // be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HideLoading();
                // Each result is wrapped in a Notification model and appended, so pages accumulate
                // in the order their responses arrive.
                for(Notifications.Result ntfResult: resultList){
                    Notification notifs = new Notification(ntfResult);
                    arrayList.add(notifs);
                }
                adapter.notifyDataSetChanged();
                // keep loading pages until the list fills the screen
                if(!resultList.isEmpty()){
                    // An empty page stops the chain. With 3 notifications, page 1 returns 3 rows
                    // that cannot fill the screen, so one more page is requested; it returns 0,
                    // and loading stops.
                    if(!isRecyclerScrollable(recyclerView)){
                        loadMoreData();
                    }
                }
            }
        });

    }

    /**
     * Compares content extent with view size on both axes. A vertical range of 900 px in an 800 px
     * tall list counts as scrollable; a range of 600 px does not.
     */
    public boolean isRecyclerScrollable(RecyclerView mRecyclerView){
        return mRecyclerView.computeHorizontalScrollRange() > mRecyclerView.getWidth()

                || mRecyclerView.computeVerticalScrollRange() > mRecyclerView.getHeight();
    }

    /**
     * On errors it only shows a toast. Otherwise it hides the spinner dialog and opens the post
     * named by the activity's secondary association.
     */
    private ApolloCall.Callback<GetActivity.Data> dataActivityCallback = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetActivity.Data> response) {
            Log.d("DATACALL",response.data().toString());
                if(response.hasErrors()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToastWhite("Activity No Longer Available");
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // hide() keeps the dialog instance, so the same spinner can be shown
                            // again later.
                            dialog.hide();
                            System.out.println("Item post : "+response.data().activity().secondary_association());
                            navHelper.gotoViewPostActivity(response.data().activity().secondary_association());
                        }
                    });
                }
        }


        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };



    /**
     * Builds a new cancelable popup on each call. The id is captured as final, so the remove
     * action deletes the notification that was tapped.
     */
    private void showMoreDialog(String content, String date,final String id) {
        delete_dialog = new Dialog(this);
        delete_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delete_dialog.setCancelable(true);
        delete_dialog.setContentView(R.layout.delete_notification);

        TextView txt_content = (TextView) delete_dialog.findViewById(R.id.txt_content);
        TextView txt_date = (TextView) delete_dialog.findViewById(R.id.txt_date);
        RelativeLayout removeNotification_layout = (RelativeLayout) delete_dialog.findViewById(R.id.removeNotification_layout);

        txt_content.setText(content);
        // Every 'T' becomes a space before Utils.getReadableDate parses the string, so a
        // date-T-time timestamp arrives as date, space, time.
        txt_date.setText(Utils.getReadableDate(date.replaceAll("T", " ")));

        removeNotification_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the spinner over the popup while the delete runs;
                // deleteNotificationCallback dismisses both.
                apiHelper.deleteNotification(id,currentUser.getId(),deleteNotificationCallback);
                dialog.show();
            }
        });
        delete_dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the group-profile launch in onClick; a successful return only
        // redraws the list.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            int pos = data.getIntExtra("position",0);
            adapter.notifyDataSetChanged();
        }
    }

    private void clearData(){
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    @Override
    public void iniRecycler() {
        // Loading the first page here starts the chain that fills the screen through loadedData.
        super.iniRecycler();
        iniRecyclerListener();
        loadMoreData();
    }

    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        super.onClick(v, position, isLongClick);
        // Views are matched by id: the row body opens the notification's target, and the more
        // button opens the delete popup.
        switch (v.getId()){
            case R.id.layout_top:{
               final Notification notif = (Notification)arrayList.get(position);
                // The read callback is bound to this notification, so it clears the unread mark
                // on this row.
                apiHelper.readNotification(notif.getId(),currentUser.getId(),readCallbackFor(notif));
                // Any action containing "group" opens the community profile. This check runs
                // before the component-name checks, so a group action inside an activity
                // notification still goes to the community.
                if(notif.getComponent_action().equals("group_invite") || notif.getComponent_action().contains("group")){
                    Intent group_profile = new Intent(this,ProfileCommunityActivity.class);
                    group_profile.putExtra("profile_id", notif.getItem_id());
                    startActivityForResult(group_profile, 10);
                    overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
                }else if(notif.getComponent_name().equals("activity") || notif.getComponent_name().equals("reaction") || notif.getComponent_name().equals("custom") ){
                    Log.d("UPDATEREPLY",notif.getComponent_action());

                    // update_reply opens the post by secondary id, custom_articles opens the
                    // article by item id, and any other action in these components opens the post
                    // by item id.
                    if(notif.getComponent_action().equals("update_reply")){
                        System.out.println("Item post : "+notif.getItem_id());
                        System.out.println("Item post : "+notif.getSecondary_id());
                        navHelper.gotoViewPostActivity(notif.getSecondary_id());
                    }else if(notif.getComponent_action().equals("custom_articles")){
                        navHelper.gotoArticleWeb(notif.getItem_id());
                    }
                    else{
                        navHelper.gotoViewPostActivity(notif.getItem_id());
                    }
                }else if(notif.getComponent_name().equals("custom_group_new_activity_posted")){
                    navHelper.gotoCommunityProfile(notif.getItem_id());
                }else if(notif.getComponent_name().equals("follow")){
                    navHelper.gotoUserProfile(notif.getItem_id());
                }
            }
            break;
            case R.id.btn_more: {
                Notification notif = (Notification)arrayList.get(position);
                showMoreDialog(notif.getName(),notif.getDate(),notif.getId());
                // Recorded after the popup is shown but before any remove tap can happen, so the
                // delete response finds this row.
                this.notifPos = position;
            }
            break;
            default:break;

        }

    }


    /**
     * Builds a new callback for each tap and holds the model object rather than an index, so pages
     * appended or rows deleted in the meantime do not shift the target. Errors are only logged,
     * and failures are ignored.
     */
    private ApolloCall.Callback<ReadNotification.Data> readCallbackFor(final Notification notif) {
        return new ApolloCall.Callback<ReadNotification.Data>() {
            @Override
            public void onResponse(@Nonnull final Response<ReadNotification.Data> response) {
                Log.d("CallbackLoad", "callback");
                if (response.hasErrors()) {
                    Log.e("errrr", "" + response.errors());
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notif.setIsNew(0);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
            }
        };
    }

    private ApolloCall.Callback<DeleteNotification.Data> deleteNotificationCallback = new ApolloCall.Callback<DeleteNotification.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<DeleteNotification.Data> response) {
            Log.d("CallbackLoad", "callback");
            // Both dialogs are dismissed before the result is checked, so the popup closes whether
            // or not the delete succeeded.
            dialog.dismiss();
            delete_dialog.dismiss();

            if (response.hasErrors()) {
                Log.e("errrr", "" + response.errors());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite("Failed to delete notification");
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // notifyItemRemoved animates just this row instead of redrawing the whole
                        // list.
                        arrayList.remove(notifPos);
                        adapter.notifyItemRemoved(notifPos);
                        // Deleting the last row rebuilds the toolbar with the title.
                        if(arrayList.isEmpty()){
                            viewTitle = "Notifications";
                            setupToolbar();
                        }


                    }
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // A transport failure keeps the row and closes both dialogs on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    delete_dialog.dismiss();
                    showToastWhite("Failed to delete notification");
                }
            });
        }
    };


}
