/*
 * Shows the comments of one post or shared post in a paged, bottom-anchored list, lets the user
 * add and delete comments, and hands the outcome back to the screen that opened it. Intent extras
 * read in iniData decide which of the two post fields is set, and activityId picks from it the id
 * used by the fetch and create requests. Requests go through apiHelper with three Apollo
 * callbacks, which post their UI work with runOnUiThread to change arrayList, totalComment and the
 * toolbar title. totalComment and commentSuccess are shared by all callbacks and are returned on
 * back press as "counts" and "commented".
 */
package com.dorneto.waa.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseRecyclerActivity;
import com.dorneto.waa.adapters.MenuDialogAdapter;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Comment;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.SharedPost;
import com.dorneto.waa.queries.CreateCommentActivity;
import com.dorneto.waa.queries.DeleteActivity;
import com.dorneto.waa.queries.GetActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentActivity extends BaseRecyclerActivity implements OnTextClickListener {

    private EditText etPost;
    private Button btnPost;
    private InputFilter filter;
    private String commentContent;
    /**
     * The "sending" placeholder shown while a create request is in flight; both create callbacks
     * remove it from arrayList when the request ends.
     */
    private Comment pendingComment;
    /**
     * Set when the "type" extra is 0; otherwise sharedItemPost is set instead.
     */
    private Post itemPost;
    private SharedPost sharedItemPost;
    boolean isCommunityAdmin = false;
    /**
     * 1 means the user is a member; defaults to 1 when the extra is missing, and only matters for
     * non-public shared posts.
     */
    int isCommunityMember;
    private RelativeLayout layout_post;
    private MenuDialogAdapter menuDialogAdapter;
    String privacy_type;
    private int position;

    private int type = 0;
    /**
     * Set after a successful create or delete, and decides between RESULT_OK and RESULT_CANCELED
     * in onBackPressed.
     */
    private boolean commentSuccess = false;
    private boolean isLoaded = false;
    /**
     * List position of the comment whose menu was last opened, set in showPostMenu.
     */
    private int activityPos = 0;
    /**
     * Count shown in the title and returned as "counts": seeded from the post in iniViews,
     * replaced by the server total on each page response and increased by one after each create.
     */
    private int totalComment = 0;

    @Override
    public void iniData() {
        super.iniData();

        hasBack = true;
        hasLogo = false;

        String title = "";
        // The seed title wording differs by post kind: a Post with 1 comment gives "1 Comment", a
        // shared post gives "1 Comments" and "Comments" for 0; reloadTotalComment later replaces
        // either form.
        if (getIntent().getExtras().containsKey("item_post")) {
            type = getIntent().getIntExtra("type",0);
            if(type != 0)
            {
                sharedItemPost = getIntent().getExtras().getParcelable("item_post");
                title = sharedItemPost.getTotalComment() == 0 ? "Comments" : sharedItemPost.getTotalComment()  + " Comments";
            }
            else {
                itemPost = getIntent().getExtras().getParcelable("item_post");

                title = itemPost.getTotalComment() == 0 ? "No Comment" : itemPost.getTotalComment() == 1 ? "1 Comment" : itemPost.getTotalComment() + " Comments";
            }
        }

        menuDialogAdapter = new MenuDialogAdapter(this, Utils.getDeletePostMenu());

        // Defaults when extras are absent: not admin, member (1), no privacy type, position 0.
        isCommunityAdmin = getIntent().getBooleanExtra("is_community_admin", false);
        isCommunityMember = getIntent().getIntExtra("is_community_member",1);
        privacy_type = getIntent().getStringExtra("privacy_type");
        position = getIntent().getIntExtra("position", 0);

        viewTitle = title;

        // Registering this activity lets hashtag taps inside comments reach onClick(int,
        // TextClickType, String).
        adapter.setUser(currentUser);
        adapter.setOnTextClickListener(this);
    }

    /**
     * Replaces every filter on the field with one length filter and keeps it in filter so
     * removeFilter can undo it.
     */
    private void setCharLimit(EditText et, int max) {
        filter = new InputFilter.LengthFilter(max);
        et.setFilters(new InputFilter[]{filter});
    }

    /**
     * Does nothing unless setCharLimit stored a filter; when it did, all filters on the field are
     * cleared, not just that one.
     */
    private void removeFilter(EditText et) {
        if (filter != null) {
            et.setFilters(new InputFilter[0]);
            filter = null;
        }
    }

    @Override
    public void iniViews() {
        super.iniViews();

        etPost = (EditText) findViewById(R.id.et_post);
        btnPost = (Button) findViewById(R.id.btn_post);
        ImageView img_profile = (ImageView) findViewById(R.id.img_profile);
        layout_post = (RelativeLayout) findViewById(R.id.layout_post);

        // The input row starts hidden and is shown below only when the user may comment.
        layout_post.setVisibility(View.GONE);

        // Relies on iniData having set one of the two post fields.
        totalComment = itemPost != null ? itemPost.getTotalComment() : sharedItemPost.getTotalComment();

        // The Post button starts disabled at half opacity; the watcher enables it once the text
        // holds a non-space character.
        btnPost.setEnabled(false);
        btnPost.setAlpha(0.5f);

        etPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limit the comment to 50 words
                String values[] = s.toString().split(" ");
                System.out.println("SPlit count : " + values.length);
                // Example: with 52 words split on single spaces, cut is the sum of the first 50
                // word lengths plus 50, so the kept text ends with the space after word 50. The
                // setText call re-runs this watcher, which then counts 50 words and stops;
                // consecutive spaces yield empty strings that count as words.
                if(values.length > 50){

                    int cut = 0;
                    for (int i = 0; i < 50; i++) {
                        cut += values[i].length() + 1;
                    }
                    etPost.setText(s.toString().substring(0, cut));
                }

                // Only spaces are removed here, so text made only of newlines or tabs still
                // enables the button.
                if (s.toString().replaceAll(" ", "").length() != 0) {
                    btnPost.setEnabled(true);
                    btnPost.setAlpha(1f);
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setAlpha(0.5f);
                }
            }
        });

        // Posts always get the input row; shared posts get it when privacy_type is missing or
        // "public", and otherwise only when isCommunityMember is 1.
        if(type != 0)
        {
            if(privacy_type != null)
            {
                if(privacy_type.equals("public"))
                {
                    layout_post.setVisibility(View.VISIBLE);
                }
                else {
                    if(isCommunityMember == 1)
                    {
                        layout_post.setVisibility(View.VISIBLE);
                    }
                }
            }
            else {
                layout_post.setVisibility(View.VISIBLE);
            }

        }
        else {
            layout_post.setVisibility(View.VISIBLE);
        }



        // matches("") is true only for an empty string, so any non-empty link is handed to
        // Picasso.
        if(!currentUser.getProfileLink().matches("")) {
            Picasso.get().load(currentUser.getProfileLink()).placeholder(R.drawable.layout_placeholder).into(img_profile);
        }

        // Sets the title from the seeded count before the first page arrives.
        reloadTotalComment();

        btnPost.setOnClickListener(this);
    }

    /**
     * Applies a page of fetched comments, then replaces the local count with the server's total.
     */
    private ApolloCall.Callback<GetActivity.Data> dataCallback = new ApolloCall.Callback<GetActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetActivity.Data> response) {
            // Any GraphQL error shows the first message and leaves the screen through
            // onBackPressed, which still returns the current counts.
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite(response.errors().get(0).message());

                        onBackPressed();
                    }
                });
                return;
            }

            // Comments go through Gson to a JSONArray so loadedData can build each Comment from a
            // JSONObject.
            List<GetActivity.Result1> comments = response.data().activity().comments().result();
            String jsonString = new Gson().toJson(comments);
            JSONArray jArray = Utils.getJSONArray(jsonString);
            // The page number is read back from the request variables, so each response is applied
            // to the page it was requested for.
            int page = (Integer) response.operation().variables().valueMap().get("page");
            loadedData(jArray, page);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Keeps itemPost's count in step with the server; a shared post's count is not
                    // written back.
                    if (itemPost != null) itemPost.setTotalComment(response.data().activity().comments().pagination().total_items());
                    isLoaded = true;
                    totalComment = response.data().activity().comments().pagination().total_items();
                    reloadTotalComment();
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Failure only hides the loading state and toasts; the current list stays as
                    // it is.
                    HideLoading();
                    showToastWhite("Could not load comments");
                }
            });
        }
    };

    private ApolloCall.Callback<CreateCommentActivity.Data> dataCallbackComment = new ApolloCall.Callback<CreateCommentActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<CreateCommentActivity.Data> response) {
            // An error also closes the screen, before the placeholder is removed or the input is
            // re-enabled.
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite(response.errors().get(0).message());

                        onBackPressed();
                    }
                });
                return;
            }

            Log.d("ID","" + response.data().create_activity().id());

            System.out.println("Comment ID : " + response.data().create_activity().id());

            // Makes onBackPressed return RESULT_OK so the caller knows the count changed.
            commentSuccess = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    etPost.setEnabled(true);
                    btnPost.setBackgroundColor(ContextCompat.getColor(CommentActivity.this, R.color.colorAccent));

                    totalComment++;

                    reloadTotalComment();

                    // Text comes from commentContent, saved in createComment, because the input
                    // field was cleared when the request was sent; the server id is a string and
                    // Integer.parseInt throws if it is not numeric.
                    Comment newComment = new Comment(-1, commentContent);
                    newComment.setDate("Just now");

                    newComment.setId(Integer.parseInt(response.data().create_activity().id()));

                    newComment.setUser(currentUser);

                    // Replace the "sending" placeholder with the posted comment
                    arrayList.remove(pendingComment);

                    arrayList.add(0, newComment);
                    recyclerView.smoothScrollToPosition(0);
                    adapter.notifyDataSetChanged();



                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // Re-enables input and drops the placeholder; the typed text was cleared on send and
            // is not restored.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    etPost.setEnabled(true);
                    btnPost.setBackgroundColor(ContextCompat.getColor(CommentActivity.this, R.color.colorAccent));
                    arrayList.remove(pendingComment);
                    adapter.notifyDataSetChanged();
                    showToastWhite("Could not post comment");
                }
            });
        }
    };

    /**
     * A successful delete reloads from page 1 so the removed comment disappears and the total is
     * refreshed from the server; errors only toast and keep the screen open.
     */
    private ApolloCall.Callback<DeleteActivity.Data> deleteActivityCallback = new ApolloCall.Callback<DeleteActivity.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<DeleteActivity.Data> response) {
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite(response.errors().get(0).message());
                    }
                });
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    commentSuccess = true;
                    reloadData();
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToastWhite("Could not delete comment");
                }
            });
        }
    };

    /**
     * Page 1 replaces the list, clearing isLoading; later pages hide the loading state and append.
     * Each array entry becomes one Comment, in server order.
     */
    private void loadedData(final JSONArray data, final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }

                JSONObject jObject;
                for (int i = 0; i < data.length(); i++) {
                    jObject = data.optJSONObject(i);

                    Comment comment = new Comment(jObject);
                    arrayList.add(comment);

                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Requests the given page at 10 comments per page for this activity id and current user.
     */
    @Override
    public void loadDataByPage(int page) {
        super.loadDataByPage(page);

        apiHelper.getActivityComment(page, 10, activityId(), currentUser.getId(), dataCallback);
    }

    // The activity these comments belong to: the Post's, or a shared post's own id.
    private int activityId() {
        return itemPost != null ? itemPost.getActivityId() : sharedItemPost.getPostId();
    }

    /**
     * Shows the comment at index 0 with date "sending" before the server answers, then sends it
     * with the entered text.
     */
    private void createComment() {
        analyticsHelper.comment_action(false);

        // Input stays disabled until the create request completes and re-enables it, which blocks a
        // second post while one is in flight.
        etPost.setEnabled(false);
        String commentText = etPost.getText().toString();
        Comment newComment = new Comment(-1, commentText);
        pendingComment = newComment;
        newComment.setDate("sending");

        newComment.setUser(currentUser);

        // With the reversed layout, index 0 is drawn at the bottom next to the input row.
        arrayList.add(0, newComment);
        recyclerView.smoothScrollToPosition(0);
        adapter.notifyDataSetChanged();

        etPost.setText("");
        btnPost.setBackgroundColor(ContextCompat.getColor(CommentActivity.this, R.color.grey));

        // The watcher keeps the button disabled for empty text, so this check normally passes.
        if (!commentText.matches("")){

            commentContent = commentText;
            // commentContent holds the text for dataCallbackComment, since the field was emptied
            // above.
            apiHelper.createCommenActivityt(activityId(), currentUser.getId(), commentText, dataCallbackComment);
        }
    }

    private void loadedData(final String data) {
        Log.d("Comment", "Posted");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                etPost.setEnabled(true);
                btnPost.setBackgroundColor(ContextCompat.getColor(CommentActivity.this, R.color.colorAccent));

                reloadData();

            }
        });
    }

    /**
     * Empties the shared list and hands it back to the adapter.
     */
    private void clearData() {
        arrayList.clear();
        adapter.updateData(arrayList);
    }

    /**
     * Example: 0 or a negative count gives "No Comment", 1 gives "1 Comment", 7 gives "7
     * Comments"; it runs on the UI thread because callbacks call it, and setupToolbar redraws the
     * title.
     */
    private void reloadTotalComment() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(totalComment == 1) {
                    viewTitle = totalComment + " Comment";
                } else if (totalComment <= 0){
                    viewTitle = "No Comment";
                } else {
                    viewTitle = totalComment + " Comments";
                }
                setupToolbar();
            }
        });
    }

    /**
     * Menu entries come from Utils.getDeletePostMenu; only entry 0 acts, and other entries leave
     * the dialog open. The listener's own position parameter hides the position field inside it.
     */
    private void showPostMenu(final int pos, final int commentId) {
        DialogPlus.newDialog(this)
                .setAdapter(menuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        if(position == 0)
                        {
                            dialog.dismiss();
                            activityPos = pos;
                            showDeleteAlertDialog(commentId);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * The delete request is sent only after the user confirms with Yes; No just closes the dialog.
     */
    private void showDeleteAlertDialog(final int id)
    {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Comment");
        builder.setMessage("Are you sure you want to delete this comment?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // continue with delete
                        dialog.dismiss();
                        deleteComment(id);

                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void deleteComment(final int commentId)
    {
        // The id to delete is the comment id captured when the menu was opened.
        apiHelper.deleteActivity(commentId, deleteActivityCallback);
    }

    /**
     * Tells the adapter whether the user is a community admin, sets up the list and loads
     * currentPage right away.
     */
    @Override
    public void iniRecycler() {
        super.iniRecycler();

        iniRecyclerListener();

        System.out.println("load_moreee");

        adapter.setCommunityAdmin(isCommunityAdmin);

        // Reverse layout stacking from the end puts index 0, the newest comment, at the bottom of
        // the screen.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);

        recyclerView.setAdapter(adapter);
        loadDataByPage(currentPage);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_comment;
    }

    /**
     * A tap on a comment's post_menu view opens the menu for the comment at that adapter position,
     * passing its id.
     */
    @Override
    public void onClick(View v, int position, boolean isLongClick) {
        super.onClick(v, position, isLongClick);
        switch (v.getId()) {
            case R.id.post_menu:
                Comment comment = (Comment)arrayList.get(position);
                // Menu item 0 is the delete action.
                showPostMenu(position, comment.getId());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_post:
                // Hides the keyboard before the placeholder comment is added and scrolled to.
                Utils.hideKeyboard(this);
                createComment();
                break;
        }
    }

    private void postResultFinish(boolean isSuccess) {
        Intent returnIntent = getIntent();
        returnIntent.putExtra("position",position);
        setResult(100,returnIntent);
    }

    /**
     * Returns whether a comment was created or deleted, the caller's list position and the latest
     * count.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("commented", commentSuccess);
        returnIntent.putExtra("position", position);
        returnIntent.putExtra("counts", totalComment);

        if(commentSuccess)
        {
            setResult(RESULT_OK,returnIntent);
        }else {
            setResult(RESULT_CANCELED,returnIntent);
        }

        finish();
        super.onBackPressed();

    }

    /**
     * Clears the list and restarts paging at page 1; the page-1 response clears the list again
     * before adding results.
     */
    void reloadData() {
        arrayList.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        loadDataByPage(currentPage);
    }

    /**
     * Only hashtag taps navigate, opening search with the tapped text.
     */
    @Override
    public void onClick(int position, TextClickType type, String text) {
        Log.d("VALUE",text);
        if(type == TextClickType.Hashtag){
            navHelper.gotoSearchActivity(text);
        }
    }
}
