/*
 * Base screen for post feeds: subclasses fill arrayList, and this class reacts to taps on its
 * rows. Row clicks are routed by view id to albums, comments, reactions, articles, full-screen
 * media or a per-post menu. The menu is an edit/delete list for the author or an admin, and a
 * report list for anyone else. Choosing an entry stores the row in activityPos, which the delete
 * callback later removes. Choosing edit sets isPostOpened, so onResume reloads page 1 when the
 * user comes back.
 */
package com.dorneto.waa.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Media;
import com.dorneto.waa.models.NoData;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.DeleteActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import javax.annotation.Nonnull;

public class PostParentActivity extends BaseRecyclerActivity implements OnTextClickListener{
    public MenuDialogAdapter menuDialogAdapter, postMenuDialogAdapter, reportMenuDialogAdapter;
    /**
     * Row chosen by the last report, edit or delete action; a successful delete removes this
     * index.
     */
    private int activityPos=0;

    /**
     * Set when an edit starts from the post menu; onResume clears it and reloads.
     */
    private boolean isPostOpened = false;
    protected final String[] permissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA };

    @Override
    public void iniData() {
        super.iniData();
        hasBack = true;
        hasTitle = true;
        // adapter must already exist here, because the current user and the text-click listener
        // are handed to it.
        adapter.setCurrentAuthor(currentUser);
        postMenuDialogAdapter =  new MenuDialogAdapter(this, Utils.getPostMenu());
        reportMenuDialogAdapter =  new MenuDialogAdapter(this, Utils.getReportMenu());

        // Taps on "Continue Reading" and hashtags in row text come back through onClick(int,
        // TextClickType, String).
        adapter.setOnTextClickListener(this);
    }

    @Override
    public void iniRecycler() {
        super.iniRecycler();
        iniRecyclerListener();

    }

    @Override
    public void iniViews() {
        super.iniViews();
        // At this level loadProfile only resets currentPage to 0.
        loadProfile();
    }

    /**
     * Called with the post chosen for editing after isPostOpened is set. Its body is empty here,
     * so a subclass must override it for edit to do anything more.
     */
    public void updatePost(ItemPost activity){
    }

    public void loadProfile(){
        currentPage=0;
    }



    private void clearData(){
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        super.onClick(v, position, isLongClick);
        switch (v.getId()){
            case R.id.btn_album:
                // The album and photo buttons differ only in the argument passed to
                // goToPhotoAlbum: 2 for the album, 1 for photos.
                navHelper.goToPhotoAlbum(2);

                break;
            case R.id.btn_photos:
                navHelper.goToPhotoAlbum(1);

                break;
            // The comment count text and the comment button both open comments with type 1, not
            // liked, and public privacy.
            case R.id.txt_comment_count:
                viewComments(position,1,false,"public");
                break;
            case R.id.btn_comment:
                viewComments(position,1,false,"public");
                break;
            case R.id.post_menu:
                // Reads the stored user fresh from preferences. This local variable shadows the
                // currentUser field for the rest of the switch.
                User currentUser = preferences.getUser();
                // Only ItemPost rows get a menu; any other row type falls through with no action.
                if(arrayList.get(position) instanceof ItemPost){
                    ItemPost activityPost = (ItemPost)arrayList.get(position);
                    int postId =  activityPost.getPostId();
                    // owners and admins get the post menu, everyone else the report menu
                    if(activityPost.getUser().getId() == currentUser.getId() || currentUser.isAdmin()){
                        // The author's own post gets the edit menu unless its type is
                        // new_blog_post. An admin on someone else's post, or the author on their
                        // own blog post, gets the plain post menu.
                        if(currentUser.isAdmin() && activityPost.getUser().getId() == currentUser.getId() && !"new_blog_post".equals(activityPost.getPostType())){
                            postMenuDialogAdapter =  new MenuDialogAdapter(this, Utils.getPostEditMenu());
                        }else if(activityPost.getUser().getId() == currentUser.getId() && !"new_blog_post".equals(activityPost.getPostType()) ){
                            postMenuDialogAdapter =  new MenuDialogAdapter(this, Utils.getPostEditMenu());
                        }else{
                            postMenuDialogAdapter =  new MenuDialogAdapter(this, Utils.getPostMenu());
                        }
                        showPostMenu(position,postId);
                    }else{
                        showReportMenu(position,postId);
                    }
                }
                break;
            case R.id.txt_see_more:
                // Passes the whole ItemPost as the "search_post" extra, and FLAG_ACTIVITY_NEW_TASK
                // starts the viewer in a new task.
                ItemPost itemPost = (ItemPost) arrayList.get(position);
                Intent postActivity = new Intent(this,ViewPostActivity.class);
                postActivity.putExtra("search_post",itemPost);
                postActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(postActivity);
                break;
            case R.id.layout_article:
                ItemPost itemPostArticles = (ItemPost) arrayList.get(position);
                // The shared post id is kept as a string and parsed with Integer.parseInt, so it
                // must hold a decimal integer.
                navHelper.gotoArticleWeb(Integer.parseInt(itemPostArticles.getSharedPostId()));
                break;
            case R.id.btn_like: {
                Post post = (Post) arrayList.get(position);
                navHelper.gotoReact(post, 1, "public", position, post.getPostId(), 3);

            }
            break;
            case R.id.img_post:
                ItemPost itemPost2 = (ItemPost) arrayList.get(position);
                // Only the first media item decides the viewer, so the post needs at least one. A
                // link containing ".mp4" anywhere opens the video screen; any other link opens the
                // image screen.
                Media media = itemPost2.getMedias().get(0);
                String photoThumbUrl = media.getLink();
                if(!photoThumbUrl.contains(".mp4")){
                    Intent fullScreenImg = new Intent(this, ViewImageFullScreen.class);
                    fullScreenImg.putExtra("url",photoThumbUrl);
                    startActivity(fullScreenImg);
                }else{
                    Intent fullScreenImg = new Intent(this, ViewFullScreenVideo.class);
                    fullScreenImg.putExtra("url",photoThumbUrl);
                    startActivity(fullScreenImg);
                }
                break;
            default: break;
        }
    }

    /**
     * Only entry 0 acts: it records the row and opens ReportActivity for the post id. Other
     * entries do nothing and leave the dialog open.
     */
    public void showReportMenu(final int position,final int postId){
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(reportMenuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int pos) {
                        switch (pos) {
                            case 0:
                                dialog.dismiss();
                                activityPos = position;
                                navHelper.gotoAcvtityReport(ReportActivity.class,postId);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * The meaning of entry 0 depends on which menu postMenuDialogAdapter holds. onClick sets that
     * adapter just before calling here.
     */
    public void showPostMenu(final int position,final int postId){
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(postMenuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int pos) {
                        switch (pos) {
                            case 0:
                                dialog.dismiss();
                                activityPos = position;
                                // with an edit entry the first item edits, otherwise it deletes
                                if(postMenuDialogAdapter.getCount() > 1){
                                    // isPostOpened is set before updatePost runs, so returning to
                                    // this screen triggers the reload in onResume.
                                    ItemPost activity = (ItemPost) arrayList.get(position);
                                    setPostOpened(true);
                                    updatePost(activity);
                                }else{
                                    showDeleteAlertDialog(postId);
                                }
                                break;
                            case 1:
                                dialog.dismiss();
                                activityPos = position;
                                // Entry 1 always asks for delete confirmation.
                                showDeleteAlertDialog(postId);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Only the positive button calls deletePost; the negative button just closes the alert.
     */
    private void showDeleteAlertDialog(final int id){
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to delete this post?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deletePost(id);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A success removes the row at activityPos. If the list becomes empty, a NoData placeholder
     * titled "No activity yet." is added so the list still shows a message. A response with errors
     * shows a toast and keeps the row.
     */
    private ApolloCall.Callback<DeleteActivity.Data> deleteActivityCallback = new ApolloCall.Callback<DeleteActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<DeleteActivity.Data> response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if(response.hasErrors()){
                        Log.e("errrr",""+String.valueOf(response.errors()));
                        showToastWhite("Activity no longer available");
                    }else{
                        showToastWhite("You've successfully deleted your post.");
                        arrayList.remove(activityPos);
                        if(arrayList.isEmpty()){
                            NoData noData = new NoData();
                            noData.setTitle("No activity yet.");
                            arrayList.add(noData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("errrr", "" + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToastWhite("Could not delete post. Please try again.");
                }
            });
        }
    };


    private void deletePost(int postId) {
        apiHelper.deleteActivity(postId,deleteActivityCallback);
    }

    /**
     * Casts the row to ItemPost and passes its position on to the comment screen.
     */
    public void viewComments(int position, int type, boolean isLiked,String privacy){
        ItemPost activity = (ItemPost) arrayList.get(position);
        navHelper.gotoComment(activity, type, isLiked, privacy, position);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    public boolean isPostOpened() {
        return isPostOpened;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after an edit was started and while the base allows loading. The flag is
        // cleared first, so one return triggers one reload, starting again from page 1.
        if(isPostOpened() && loadDataEnable){
            setPostOpened(false);
            currentPage = 1;
            loadDataByPage(currentPage);
        }
    }

    public void setPostOpened(boolean isPostOpened) {
        this.isPostOpened = isPostOpened;
    }

    public void removeLoadingparent(){
        // Hides the loading view that the base class shows while a page loads.
        view_loading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(int position, TextClickType type, String content) {
        Post post = (Post) arrayList.get(position);
        // Content equal to "Continue Reading" expands the post; any other content for this type
        // collapses it, and then the whole list is redrawn.
        if (type == TextClickType.ContinueReading) {
            if("Continue Reading".equals(content)){
                Log.d("HASHTAGTEXT",content);
                post.setExpanded(true);
            }else{
                post.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }

        if (type == TextClickType.Hashtag) {

        }
    }
}
