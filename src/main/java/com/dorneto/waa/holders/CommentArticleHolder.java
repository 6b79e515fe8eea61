/*
 * Binds a CommentArticle row with the author's name, hashtag-linked content, a date label and a
 * Glide profile image. It also shows a menu for the author or an admin, and a Read More/Read Less
 * toggle that collapses long content to 5 lines. setData fills the views and then calls
 * setListener. The collapse check runs once straight away and once more in a one-shot pre-draw
 * listener, because the line count is only reliable after the TextView is laid out. The toggle's
 * expanded or collapsed state is carried only by its label text, which the click handler compares
 * against "Read More".
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.listener.SpecialClickableSpan;
import com.dorneto.waa.models.CommentArticle;
import com.dorneto.waa.models.User;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentArticleHolder extends RecyclerView.ViewHolder {

    private Context context;
    private TextView txtName;
    private TextView txtDate;
    private TextView txtContent;
    private ImageView imgProfile;
    private ImageView imgPost;
    private ImageView commentMenu;
    private TextView txt_see_more;

    public CommentArticleHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();
        txtName = itemView.findViewById(R.id.txt_name);
        txtDate = itemView.findViewById(R.id.txt_date);
        txtContent = itemView.findViewById(R.id.txt_content);
        imgPost = itemView.findViewById(R.id.img_post);
        imgProfile = itemView.findViewById(R.id.img_profile);
        commentMenu = itemView.findViewById(R.id.post_menu);
        txt_see_more = itemView.findViewById(R.id.txt_see_more);

        txt_see_more.setText("Read More");
        // 50 lines is also the cap that Read Less restores, so even expanded content beyond 50
        // lines stays cut.
        txtContent.setMaxLines(50);

    }

    public void setData(CommentArticle comment, User user, OnItemClickListener onItemClickListener, OnTextClickListener onTxtClickListener) {

        int currentUserId = user.getId();

        imgPost.setVisibility(View.GONE);
        User postUser = comment.getUser();
        txtName.setText(postUser.getFName()+" "+postUser.getLName());
        // Backslash-escaped apostrophes become plain ones, and newlines become <br> so that
        // Html.fromHtml keeps the line breaks. toString then drops any HTML styling before the
        // hashtag spans are added. For example, the text It\'s, a newline, then ok renders as It's
        // on one line and ok on the next.
        SpannableString spannableString = setSpanHashTag(Html.fromHtml(comment.getContent().replaceAll("\\\\'", "'").replaceAll("\\n", "<br>")).toString(), onTxtClickListener);
        txtContent.setText(spannableString);
        // LinkMovementMethod is what lets the clickable hashtag spans receive taps.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Straight after setText, the layout may not reflect the new text yet (getLineCount is 0
        // before the first layout). The pre-draw listener below repeats this check once layout is
        // done.
        final int lineCount = txtContent.getLineCount();
        System.out.println("Line count 1: "+lineCount);
        // Resetting the label makes a recycled row that was left expanded start from the Read More
        // state.
        txt_see_more.setText("Read More");

        if(lineCount > 5) {
            txtContent.setMaxLines(5);
            txt_see_more.setVisibility(View.VISIBLE);
        } else {
            txt_see_more.setVisibility(View.GONE);
        }

        // The listener runs before the next frame, when layout has happened, and unregisters
        // itself so the check runs only once per bind.
        txtContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Remove the observer so this does not get called every draw cycle
                txtContent.getViewTreeObserver().removeOnPreDrawListener(this);

                final int lineCount = txtContent.getLineCount();
                System.out.println("Line count : "+lineCount);

                if(lineCount > 5) {
                    txtContent.setMaxLines(5);
                    txt_see_more.setVisibility(View.VISIBLE);
                } else {
                    txt_see_more.setVisibility(View.GONE);
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }

        });

        // The menu is shown only to the comment's author or to an admin viewer.
        if (postUser.getId() == currentUserId || user.isAdmin()) {
            commentMenu.setVisibility(View.VISIBLE);
        } else {
            commentMenu.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(postUser.getProfileLink())) {

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.layout_placeholder).error(R.drawable.content_not_available)
                    .timeout(30000)
                    .centerCrop();

            Glide.with(context)
                    .load(postUser.getProfileLink())
                    .apply(requestOptions)
                    .into(imgProfile);

        } else {
            // Clearing cancels any load still pending from the row's previous item, so a stale
            // avatar cannot appear.
            Glide.with(context).clear(imgProfile);
        }

        System.out.println("Comment Date : "+comment.getDate());
        if (comment.getDate() == "Just now") {
            txtDate.setText("Just now");
        } else if (comment.getDate() != null) {
            // "sending" marks a comment still being posted. A null date clears txtDate.
            if (comment.getDate().equals("sending")) {
                txtDate.setText("Posting...");
            } else {
                txtDate.setText(comment.getDate());
            }
        } else {
            txtDate.setText("");
        }

        setListener(onItemClickListener);

    }

    private void setListener(final OnItemClickListener onItemClickListener) {
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name tap and the menu tap reach the same listener with the same arguments,
                // so the receiver tells them apart by the view passed in.
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        txt_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read More expands the text to 50 lines and relabels the toggle. Any other label
                // collapses the text back to 5 lines.
                if (txt_see_more.getText().equals("Read More")) {
                    txt_see_more.setText("Read Less");
                    txtContent.setMaxLines(50);
                } else {
                    txt_see_more.setText("Read More");
                    txtContent.setMaxLines(5);
                }
            }
        });

        commentMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }

    /**
     * Every match of # followed by letters, digits, underscore or hyphen gets a blue colour span
     * and a clickable span carrying the match, including the #. For example, "Go #red_team!" marks
     * "#red_team". The adapter position is captured when setData runs, not when the tag is tapped.
     */
    private SpannableString setSpanHashTag(final String text, final OnTextClickListener onTextClickListener) {
        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannableString);
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), 0);
            spannableString.setSpan(new SpecialClickableSpan(getAdapterPosition(), matcher.group(), onTextClickListener, TextClickType.Hashtag),
                    matcher.start(), matcher.end(), 0);
        }
        return spannableString;
    }


    /**
     * Gives callers direct access to the content view, for instance to adjust it after binding.
     */
    public TextView getTxtContent() {
        return txtContent;
    }

}
