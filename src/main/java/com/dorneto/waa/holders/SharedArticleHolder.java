/*
 * Binds a shared article into a feed row. The constructor caches every child view once. setData
 * fills in the name, the HTML title and content, two readable dates, the viewer's reaction icon,
 * the profile and thumbnail images, and pluralised counters, then calls setListener. The post menu
 * is shown only when the row's user id equals currentUserId. Every clickable view calls the same
 * OnItemClickListener with the current adapter position and false, so the receiver must tell the
 * actions apart by the clicked view.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.custom.LayoutMultipleImage;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.SharedContent;
import com.dorneto.waa.models.SharedUser;
import com.dorneto.waa.models.User;
import com.squareup.picasso.Picasso;

public class SharedArticleHolder extends RecyclerView.ViewHolder {

    private TextView txtName, txtSharedTitle, txtPostedBy, txtCommentCount, txtReactCount, txtShares,txtContinueReading,txtContent,txtDate,txtArticleDate;
    private ImageView postMenu;
    private ImageView imgMedia,imgReact,imgProfile;
    private RelativeLayout btnArticle;
    private View btnLike, btnComment;
    /**
     * Taken from itemView so that setData can resolve colour resources for the reaction tint.
     */
    private Context context;
    private LayoutMultipleImage layoutMultipleImage;

    public SharedArticleHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        txtName = itemView.findViewById(R.id.txt_shared_name);
        txtSharedTitle = itemView.findViewById(R.id.txt_title);
        txtContent = itemView.findViewById(R.id.txt_content);
        txtPostedBy = itemView.findViewById(R.id.txt_posted);
        txtReactCount = itemView.findViewById(R.id.txt_react_count);
        txtCommentCount = itemView.findViewById(R.id.txt_comment_count);
        txtDate = itemView.findViewById(R.id.txt_date);
        txtArticleDate = itemView.findViewById(R.id.txt_article_date);
        imgMedia = itemView.findViewById(R.id.img_media);
        imgProfile = itemView.findViewById(R.id.shared_img_profile);
        imgReact = itemView.findViewById(R.id.img_react);
        btnLike = itemView.findViewById(R.id.btn_like);
        btnComment = itemView.findViewById(R.id.btn_comment);
        layoutMultipleImage = itemView.findViewById(R.id.layout_multiple);
        postMenu = itemView.findViewById(R.id.shared_post_menu);
        btnArticle = itemView.findViewById(R.id.btn_article);
        txtShares = itemView.findViewById(R.id.txt_share_count);


    }

    public void setData(SharedContent data, int currentUserId, final OnItemClickListener onItemClickListener) {
        User user = data.getUser();
        SharedUser sharedUser = data.getSharedUser();
        txtName.setText(user.getName());
        // Title and content arrive as HTML markup and are rendered as styled text rather than
        // shown raw.
        txtContent.setText(Html.fromHtml(data.getContent()));
        txtSharedTitle.setText(Html.fromHtml(data.getTitle()));
        txtPostedBy.setText("Posted by: " + sharedUser.getName());

        // Visibility is set in both branches because holders are recycled. Otherwise a menu shown
        // for one item would stay visible on another user's item.
        if (data.getUser().getId() == currentUserId) {
            postMenu.setVisibility(View.VISIBLE);
        } else {
            postMenu.setVisibility(View.GONE);
        }
        // Every "T" in the raw date is replaced with a space, turning a date-T-time value into
        // "date time" before Utils.getReadableDate formats it.
        String convertedDate = Utils.getReadableDate(data.getDate().replaceAll("T", " "));
        txtDate.setText(convertedDate);
        // getDate feeds txtDate and getSharedDate feeds txtArticleDate, reusing the same local
        // variable.
        convertedDate = Utils.getReadableDate(data.getSharedDate().replaceAll("T", " "));
        txtArticleDate.setText(convertedDate);

        // A reaction id of 0 shows the default react icon tinted with the primary colour. Any
        // other id shows that reaction's icon tinted with the accent colour.
        if (data.getUserReaction() != 0) {
            imgReact.setImageResource(Utils.getReactionUsingId(data.getUserReaction()));
            imgReact.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            imgReact.setImageResource(R.drawable.ic_react);
            imgReact.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        Picasso.get().load(user.getProfileLink()).placeholder(R.drawable.layout_placeholder).into(imgProfile);
        // Only the exact empty string takes the clearing branch. Cancelling the pending Picasso
        // request and nulling the drawable stops a recycled row from showing, or later receiving,
        // the previous item's picture.
        if (!"".equals(data.getFeatured_thumbnail())) {
            Picasso.get().load(data.getFeatured_thumbnail()).placeholder(R.drawable.layout_placeholder).into(imgMedia);
        } else {
            Picasso.get().cancelRequest(imgMedia);
            imgMedia.setImageDrawable(null);
        }
        // Zero hides the counter. A count of 1 gives "1 Comment" and any other value gives the
        // plural, e.g. 3 gives "3 Comments". VISIBLE is restored because a recycled row may have
        // been hidden. Reactions and shares below follow the same rules.
        if (data.getTotalComment() == 0) txtCommentCount.setVisibility(View.GONE);
        else {
            txtCommentCount.setVisibility(View.VISIBLE);
            if (data.getTotalComment() == 1) txtCommentCount.setText(data.getTotalComment() + " Comment");
            else txtCommentCount.setText(data.getTotalComment() + " Comments");
        }

        if (data.getTotalReaction() == 0) txtReactCount.setVisibility(View.GONE);
        else {
            txtReactCount.setVisibility(View.VISIBLE);
            if (data.getTotalReaction() == 1) txtReactCount.setText(data.getTotalReaction() + " Reaction");
            else txtReactCount.setText(data.getTotalReaction() + " Reactions");
        }
        if (data.getTotalShare() == 0)
            txtShares.setVisibility(View.GONE);

        else {
            txtShares.setVisibility(View.VISIBLE);
            if (data.getTotalShare() == 1) {
                txtShares.setText(data.getTotalShare() + " Share");
            }else {
                txtShares.setText(data.getTotalShare() + " Shares");
            }

        }


        // Listeners are attached on every bind and replace the ones left on recycled views.
        setListener(onItemClickListener);
    }

    /**
     * Captures the listener in six click handlers. Each passes its own clicked view, so the like,
     * comment, name, profile, menu and article taps can be told apart.
     */
    private void setListener(final OnItemClickListener onItemClickListener) {

        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v,getAdapterPosition(),false);
            }
        });

        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        postMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        btnArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }
}
