/*
 * Binds a Comment row with the author's name, hashtag-linked content, a date label, a Glide
 * profile image, a role-gated menu and a Read More/Read Less toggle. setData fills every view
 * first and then calls setListener. The line-count check happens only in a one-shot pre-draw
 * listener, because the TextView's line count is valid only after layout. The toggle keeps its
 * expanded or collapsed state in its label text: the pre-draw check sets it to Read More whenever
 * it collapses the content, and the click handler switches between the two labels.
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
import com.dorneto.waa.models.Comment;
import com.dorneto.waa.models.User;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentHolder extends RecyclerView.ViewHolder {

    private Context context;
    private TextView txtName;
    private TextView txtDate;
    private TextView txtContent;
    private ImageView imgProfile;
    private ImageView imgPost;
    private ImageView commentMenu;
    private TextView txt_see_more;

    public CommentHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();
        txtName = itemView.findViewById(R.id.txt_name);
        txtDate = itemView.findViewById(R.id.txt_date);
        txtContent = itemView.findViewById(R.id.txt_content);
        imgPost = itemView.findViewById(R.id.img_post);
        imgProfile = itemView.findViewById(R.id.img_profile);
        commentMenu = itemView.findViewById(R.id.post_menu);
        txt_see_more = itemView.findViewById(R.id.txt_see_more);

        // No max-line count is set here, so the content starts with the layout's own limit until
        // the pre-draw check or a toggle tap changes it.
        txt_see_more.setText("Read More");

    }

    /**
     * isCommunityAdmin shows the menu even when the viewer is neither the author nor an admin.
     */
    public void setData(Comment comment, User user, boolean isCommunityAdmin, OnItemClickListener onItemClickListener, OnTextClickListener onTxtClickListener) {

        int currentUserId = user.getId();

        imgPost.setVisibility(View.GONE);
        User postUser = comment.getUser();
        txtName.setText(postUser.getFName()+" "+postUser.getLName());
        // Backslash-escaped apostrophes are unescaped and newlines become <br> before
        // Html.fromHtml. toString then keeps only the plain text for the hashtag spans.
        SpannableString spannableString = setSpanHashTag(Html.fromHtml(comment.getContent().replaceAll("\\\\'", "'").replaceAll("\\n", "<br>")).toString(),  onTxtClickListener);
        txtContent.setText(spannableString);
        // Without LinkMovementMethod the hashtag spans would not react to taps.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());

        // The menu shows for the comment's author, for an admin, or when isCommunityAdmin is set.
        if (postUser.getId() == currentUserId || isCommunityAdmin || user.isAdmin()) {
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
            // Clearing cancels a pending load left over from a recycled row.
            Glide.with(context).clear(imgProfile);
        }

        System.out.println("Comment Date : "+comment.getDate());
        if (comment.getDate() != null) {
            // "sending" is shown as "Posting...". A null date clears txtDate.
            if (comment.getDate().equals("sending")) {
                txtDate.setText("Posting...");
            } else {
                txtDate.setText(comment.getDate());
            }
        } else {
            txtDate.setText("");
        }

        // The listener removes itself on its first call, so the check runs once per bind, after
        // layout has measured the new text.
        txtContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Remove the observer so this does not get called every draw cycle
                txtContent.getViewTreeObserver().removeOnPreDrawListener(this);

                final int lineCount = txtContent.getLineCount();
                System.out.println("Line count 1: "+lineCount+" - "+txtContent.getText());

                // Content over 5 lines is collapsed, the toggle is shown and its label is reset
                // to Read More.
                if(lineCount > 5) {
                    txtContent.setMaxLines(5);
                    txt_see_more.setText("Read More");
                    txt_see_more.setVisibility(View.VISIBLE);
                } else {
                    txt_see_more.setVisibility(View.GONE);
                }

                // Returning true lets the frame draw.
                return true;
            }

        });

        setListener(onItemClickListener);

    }

    private void setListener(final OnItemClickListener onItemClickListener) {
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name and menu taps report the same arguments, so the receiver distinguishes
                // them by the view.
                onItemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        commentMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        txt_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding raises the limit to 50 lines, so text longer than that stays cut even
                // in the Read Less state.
                if (txt_see_more.getText().equals("Read More")) {
                    txt_see_more.setText("Read Less");
                    txtContent.setMaxLines(50);
                } else {
                    txt_see_more.setText("Read More");
                    txtContent.setMaxLines(5);
                }
            }
        });
    }

    /**
     * Each run of # followed by letters, digits, underscore or hyphen gets a blue span and a
     * clickable span carrying the matched text and the adapter position as it was when setData
     * ran. For example, "see #a-1 now" marks "#a-1".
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


    public TextView getTxtContent() {
        return txtContent;
    }

}
