/*
 * Shows an article's comments in a paged, reversed list, lets the current user post a new comment
 * or delete one, and returns a result to the calling screen when closed. Intent extras supply the
 * article and its comment count. iniRecycler starts loadDataByPage, whose GraphQL reply goes
 * through dataCallback into loadedData and reloadTotalComment on the UI thread. Posting inserts a
 * "sending" placeholder that dataCallbackComment replaces with a row carrying the server id.
 * Deleting removes the row at activityPos and then refetches page 1. The fields totalComment,
 * isLoaded and commentSuccess link these callbacks to the toolbar title, the post button and the
 * result intent.
 */
package com.dorneto.waa.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.dorneto.waa.models.CommentArticle;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.queries.CreateComment;
import com.dorneto.waa.queries.DeleteArticleComment;
import com.dorneto.waa.queries.GetPost;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnTextClickListener so the adapter can pass hashtag taps in comment text back to this
 * screen.
 */
public class CommentArticleActivity extends BaseRecyclerActivity implements OnTextClickListener {
    private EditText etPost;
    private Button btnPost;
    /**
     * Set to true after a comment is created or deleted without errors; onBackPressed then returns
     * RESULT_OK instead of RESULT_CANCELED.
     */
    private boolean commentSuccess = false;
    /**
     * Stays false until the first comments page arrives, and afterTextChanged keeps the post
     * button disabled until then.
     */
    private boolean isLoaded = false;
    /**
     * Holds the placeholder row added by createComment so the create callback can remove it with
     * arrayList.remove(Object).
     */
    private CommentArticle pendingComment;
    private MenuDialogAdapter menuDialogAdapter;
    /**
     * List index of the comment picked in the menu; showPostMenu records it before the confirm
     * dialog and deleteComment removes that index.
     */
    private int activityPos = 0;
    /**
     * Drives the toolbar title. It starts from the article, goes up by one after each post, and is
     * overwritten by the server's pagination total on every page load.
     */
    private int totalComment = 0;
    /**
     * Text of the last submitted comment, used again when the create callback builds the final
     * row.
     */
    private String commentContent;

    private Post article;
    private int position;
    private int type;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_comment;
    }

    @Override
    public void iniData() {
        super.iniData();

        hasBack = true;
        hasLogo = false;
        viewTitle = "Comments";
        adapter.setUser(currentUser);
        adapter.setOnTextClickListener(this);

        // The caller must put "item_post" in the intent, because the lines below dereference
        // article without a null check.
        article = getIntent().getParcelableExtra("item_post");
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 0);

        // Builds the title from the article's count, e.g. 0 gives "No Comment", 1 gives "1
        // Comment" and 7 gives "7 Comments".
        viewTitle = article.getTotalComment() == 0 ? "No Comment" : article.getTotalComment() == 1 ? article.getTotalComment() + " Comment" : article.getTotalComment() + " Comments";
        menuDialogAdapter = new MenuDialogAdapter(this, Utils.getDeletePostMenu());
        totalComment = article.getTotalComment();
    }

    @Override
    public void iniViews() {
        super.iniViews();

        etPost = findViewById(R.id.et_post);
        btnPost = findViewById(R.id.btn_post);
        ImageView img_profile = findViewById(R.id.img_profile);

        // The button starts disabled and half transparent; afterTextChanged enables it only after
        // loading and once the text has a non-space character.
        btnPost.setEnabled(false);
        btnPost.setAlpha(0.5f);

        etPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Splits on single spaces, so "a  b" gives three entries (one empty), and each
                // extra space counts toward the limit.
                String words[] = s.toString().split(" ");
                System.out.println("SPlit count 1: " + words.length);

                // Limit the comment to 50 words
                if (words.length > 50) {
                    int cut = 0;
                    for (int i = 0; i < 50; i++) {
                        // Adds each of the first 50 words plus one separator, so the kept text
                        // ends just after the space following word 50; e.g. fifty 3-letter words
                        // keep 200 characters.
                        cut += words[i].length() + 1;
                    }
                    // setText fires this watcher again with the shortened text, which then passes
                    // the limit check.
                    etPost.setText(s.toString().substring(0, cut));
                }

                // Only spaces are stripped, so text made only of spaces counts as empty; tabs and
                // newlines still count as content.
                String editablePost = s.toString().replaceAll(" ", "");

                if (isLoaded) {
                    if (editablePost.length() != 0) {
                        btnPost.setEnabled(true);
                        btnPost.setAlpha(1f);
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setAlpha(0.5f);
                    }
                }

            }
        });

        // The profile image is loaded only when the link is not the empty string; otherwise the
        // view's own image stays.
        if (!currentUser.getProfileLink().matches("")) {
            Picasso.get()
                    .load(currentUser.getProfileLink())
                    .placeholder(R.drawable.layout_placeholder)
                    .into(img_profile);
        }

        btnPost.setOnClickListener(this);
        reloadTotalComment();
    }

    @Override
    public void loadDataByPage(int page) {
        super.loadDataByPage(page);

        // Asks for 10 comments per page for this article and user; the reply goes to dataCallback.
        apiHelper.getPostComment(page, 10,
                article.getPostId(),
                currentUser.getId(),
                dataCallback);
    }

    /**
     * Adds an optimistic placeholder with id -1 at index 0, locks the input, and sends the
     * request; dataCallbackComment or commentDone later unlocks it.
     */
    private void createComment() {
        analyticsHelper.comment_action(true);

        String content = etPost.getText().toString();
        CommentArticle newComment = new CommentArticle(-1, content);
        pendingComment = newComment;
        newComment.setDate("sending");
        newComment.setUser(currentUser);
        arrayList.add(0, newComment);

        // With the reverse layout set in iniRecycler, index 0 is drawn at the end of the list, so
        // this scrolls to the new placeholder.
        recyclerView.smoothScrollToPosition(0);
        adapter.notifyDataSetChanged();
        etPost.setEnabled(false);
        // Clearing the field triggers afterTextChanged, which disables the post button again.
        etPost.setText("");
        btnPost.setBackgroundColor(ContextCompat.getColor(CommentArticleActivity.this, R.color.grey));

        // The text was read before the field was cleared, and the request is sent only when that
        // text is not empty.
        if (!content.matches("")) {

            commentContent = content;
            apiHelper.createComment(this.article.getPostId(),
                    currentUser.getId(), content, dataCallbackComment);
        }
    }

    /**
     * Failure path for posting: re-enables input, restores the accent colour, and refetches page
     * 1, which drops the placeholder row.
     */
    private void commentDone(String message) {
        Log.d("Comment", "Posted");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                etPost.setEnabled(true);
                btnPost.setBackgroundColor(ContextCompat.getColor(CommentArticleActivity.this, R.color.colorAccent));
                reloadData();
            }
        });
    }

    /**
     * Runs on the UI thread because network callbacks call it. 1 gives "1 Comment", 0 or below
     * gives "No Comment", and e.g. 4 gives "4 Comments"; setupToolbar then redraws the title.
     */
    private void reloadTotalComment() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (totalComment == 1) {
                    viewTitle = totalComment + " Comment";
                } else {
                    if (totalComment <= 0) {
                        viewTitle = "No Comment";
                    } else {
                        viewTitle = totalComment + " Comments";
                    }
                }

                setupToolbar();
            }
        });
    }

    /**
     * Page 1 replaces the list through clearData and resets isLoading; later pages append after
     * hiding the loading indicator. Rows are built in the order the server sent them.
     */
    private void loadedData(final JSONArray array, final int page) {
        CommentArticleActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    Log.d("CheckReload", "Check Reload");
                    isLoading = false;
                    clearData();
                } else {
                    HideLoading();
                }

                if (page > 1) {
                    // Scrolls to one past the current last index, before the new rows are
                    // appended.
                    recyclerView.smoothScrollToPosition(arrayList.size() + 1);
                }

                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    CommentArticle comment = new CommentArticle(json);
                    arrayList.add(comment);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the first menu entry does anything: it stores the row index for deleteComment and opens
     * the confirm dialog; other entries leave the dialog open.
     */
    private void showPostMenu(final int postPosition, final int postId) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(menuDialogAdapter)
                .setExpanded(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        if (position == 0) {
                            dialog.dismiss();
                            activityPos = postPosition;
                            showDeleteAlertDialog(postId);
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * On GraphQL errors it shows the first error and closes the screen through onBackPressed. On
     * success it marks commentSuccess, raises the local count and swaps in a row carrying the
     * server id.
     */
    private ApolloCall.Callback<CreateComment.Data> dataCallbackComment =
            new ApolloCall.Callback<CreateComment.Data>() {
                @Override
                public void onResponse(@Nonnull final Response<CreateComment.Data> response) {
                    if (response.hasErrors()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // hasErrors() is true here, so the list holds at least one error
                                // to read.
                                showToastWhite(response.errors().get(0).message());
                                onBackPressed();
                            }
                        });

                        Log.e("ERROR", "ERROR: " + response.errors());
                        return;
                    }

                    Log.d("COMMENTDONE", "" + response.data().create_comment().id());
                    commentSuccess = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            etPost.setEnabled(true);
                            btnPost.setBackgroundColor(ContextCompat.getColor(CommentArticleActivity.this, R.color.colorAccent));
                            totalComment += 1;
                            reloadTotalComment();

                            CommentArticle newComment = new CommentArticle(-1, commentContent);
                            newComment.setDate("Just now");
                            // The server id arrives as a string and is parsed to int; a
                            // non-numeric id would throw NumberFormatException here.
                            newComment.setId(Integer.parseInt(response.data().create_comment().id()));
                            newComment.setUser(currentUser);
                            // Swaps the placeholder from createComment for a row carrying the server id.
                            arrayList.remove(pendingComment);
                            arrayList.add(0, newComment);

                            recyclerView.smoothScrollToPosition(0);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onFailure(@Nonnull ApolloException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToastWhite("Could not post comment");
                        }
                    });
                    // The toast and commentDone both go to the main thread queue, so they run in
                    // this order.
                    commentDone(e.getMessage());
                }
            };

    /**
     * Turns each page reply into a JSONArray by serialising the results with Gson, so loadedData
     * can build CommentArticle objects from JSONObjects.
     */
    private ApolloCall.Callback<GetPost.Data> dataCallback =
            new ApolloCall.Callback<GetPost.Data>() {
                @Override
                public void onResponse(@Nonnull Response<GetPost.Data> response) {
                    if (response.hasErrors()) {
                        Log.e("ERROR", "ERROR: " + response.errors());
                        return;
                    }

                    List<GetPost.Result> comments = response.data().post().comments().result();
                    JSONArray array = Utils.getJSONArray(new Gson().toJson(comments));
                    // The page number is read back from the request's own variables, so each reply
                    // is handled as the page it asked for, e.g. a page 1 reply clears the list.
                    int page = (int) response.operation().variables().valueMap().get("page");
                    isLoaded = true;

                    // The server total replaces the local count, correcting the +1 made after
                    // posting, and is copied into the article passed back to the caller.
                    totalComment = response.data().post().comments().pagination().total_items();
                    article.setTotalComment(totalComment);

                    Log.e("TOTALCOMMENTS", "ERROR: " + article.getTotalComment());

                    loadedData(array, page);
                    reloadTotalComment();
                }

                @Override
                public void onFailure(@Nonnull ApolloException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HideLoading();
                            showToastWhite("Could not load comments");
                        }
                    });
                }
            };

    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        super.onClick(view, position, isLongClick);
        switch (view.getId()) {
            case R.id.post_menu:
                showPostMenu(position, ((CommentArticle) arrayList.get(position)).getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_post:
                createComment();
                break;
            default:
                break;
        }
    }

    @Override
    public void iniRecycler() {
        super.iniRecycler();

        iniRecyclerListener();
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        recyclerView.setAdapter(adapter);

        // The first fetch uses the base class's currentPage.
        loadDataByPage(currentPage);
    }

    /**
     * Confirming deletes the comment with this server id; cancelling only closes the dialog.
     */
    private void showDeleteAlertDialog(final int id) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Delete Comment");

        alertDialogBuilder
                .setMessage("Are you sure you want to delete this comment?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Log.e("DeleteArticleID", "" + id);
                        deleteComment(id);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void deleteComment(int id) {
        // The row is removed locally before the request. The callback then refetches page 1;
        // only a deletion without errors counts as a change.
        arrayList.remove(activityPos);
        adapter.notifyDataSetChanged();
        // The reply goes to deleteArticleCommentCallback, which refetches page 1 on every outcome.
        apiHelper.deleteArticleComment(id, deleteArticleCommentCallback);
    }

    /**
     * Each outcome calls reloadData, so a row removed locally comes back if the server still has
     * it; only an error-free reply sets commentSuccess.
     */
    private ApolloCall.Callback<DeleteArticleComment.Data> deleteArticleCommentCallback =
            new ApolloCall.Callback<DeleteArticleComment.Data>() {
                @Override
                public void onResponse(@Nonnull final Response<DeleteArticleComment.Data> response) {
                    if (response.hasErrors()) {
                        Log.e("DeleteArticleComment", "" + response.errors());
                        CommentArticleActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToastWhite(response.errors().get(0).message());
                                reloadData();
                            }
                        });
                        return;
                    }

                    Log.e("DeleteArticleComment", "" + response);

                    CommentArticleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commentSuccess = true;
                            reloadData();
                        }
                    });
                }

                @Override
                public void onFailure(@Nonnull ApolloException e) {
                    CommentArticleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToastWhite("Could not delete comment");
                            reloadData();
                        }
                    });
                }
            };

    @Override
    public void onBackPressed() {
        Intent copyData = new Intent();
        copyData.putExtra("commented", commentSuccess);
        copyData.putExtra("position", position);
        copyData.putExtra("counts", arrayList.size());
        copyData.putExtra("type", 1);
        setResult(commentSuccess ? RESULT_OK : RESULT_CANCELED, copyData);
        finish();
        super.onBackPressed();
    }

    /**
     * Empties the list at once for immediate feedback, then fetches page 1; the page 1 reply
     * clears the list again through clearData before refilling it.
     */
    void reloadData() {
        arrayList.clear();
        adapter.notifyDataSetChanged();

        currentPage = 1;
        loadDataByPage(currentPage);
    }

    @Override
    public void onClick(int postId, TextClickType clickType, String hashtag) {
        if (clickType == TextClickType.Hashtag) {
            navHelper.gotoSearchActivity(hashtag);
        }
    }

    /**
     * Gives the emptied list to the adapter through updateData rather than just notifying it.
     */
    private void clearData() {
        arrayList.clear();
        adapter.updateData(arrayList);
    }
}
