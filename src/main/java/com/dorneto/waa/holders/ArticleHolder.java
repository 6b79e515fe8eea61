/*
 * Binds one shared-article row: title, sharer name, a cleaned excerpt, formatted date, thumbnail,
 * and reaction, comment and share counts. setData runs on each bind and sets every view, so
 * nothing from a previously bound article remains. setListener makes the whole row forward taps
 * with its adapter position. Bracketed media tags are stripped from the excerpt before HTML
 * parsing.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.Article;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleHolder extends RecyclerView.ViewHolder {

    private Context context;

    private View layoutRoot;
    private TextView txtTitle;
    private TextView txtDate;
    private TextView txtShared;
    private TextView txtRead;
    private ImageView imgMedia;
    private TextView txtReactions;
    private TextView txtComments;
    private TextView txtShares;
    private TextView txtContent;
    private RelativeLayout sharedArticleLayout;

    public ArticleHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();

        layoutRoot = itemView.findViewById(R.id.layout_root);
        txtTitle = itemView.findViewById(R.id.txt_title);
        txtShared = itemView.findViewById(R.id.txt_shared);
        txtDate = itemView.findViewById(R.id.txt_date);
        txtRead = itemView.findViewById(R.id.txt_read);
        imgMedia = itemView.findViewById(R.id.img_media);
        txtReactions  = itemView.findViewById(R.id.txt_react_count);
        txtComments = itemView.findViewById(R.id.txt_comment_count);
        txtShares = itemView.findViewById(R.id.txt_share_count);
        txtContent = itemView.findViewById(R.id.txt_content);
        sharedArticleLayout=itemView.findViewById(R.id.layout_article);


    }

    public void setData(Article article, OnItemClickListener itemClickListener){

        setListener(itemClickListener);

        // The title is flattened from HTML first, then cut to its first 43 characters plus "..."
        // when it is longer, so a 50-character title shows 46 characters.
        txtTitle.setText(Html.fromHtml(article.getTitle()).toString());

        if(txtTitle.getText().toString().length()>43){
            txtTitle.setText(txtTitle.getText().toString().substring(0,43)+"...");
        }
        txtShared.setText("Shared by: " + article.getUser().getName());

        // Strip the bracketed media tags from the excerpt
        String dec=article.getExcerpt();
        // Only one tag kind is cleaned per excerpt: image tags if any are present, else video
        // tags, else link tags. All square brackets are removed first; then the character right
        // after each prefix is blanked and the prefix is dropped. "see [image-5] now" becomes "see
        // image-5 now", then "see image-  now", then "see   now".
        if(dec.contains("[image-")){
            String decs=dec.replaceAll("\\[|\\]","");
            Pattern pattern=Pattern.compile("image-");
            Matcher matcher=pattern.matcher(decs);
            // The matcher keeps scanning the original string. Each edit replaces exactly one
            // character, so lengths and match positions stay valid.
            while (matcher.find()){
                // making changes in the StringBuilder String
                StringBuilder letterSequence = new StringBuilder(decs);
                letterSequence.setCharAt(matcher.end(),' ');
                decs = letterSequence.toString();
            }
            dec = decs.replaceAll("image-","");
        }else if(dec.contains("[video-")){
            String decs=dec.replaceAll("\\[|\\]","");
            Pattern pattern=Pattern.compile("video-");
            Matcher matcher=pattern.matcher(decs);
            while (matcher.find()){

                StringBuilder letterSequence = new StringBuilder(decs);
                letterSequence.setCharAt(matcher.end(),' ');
                decs = letterSequence.toString();
            }
            dec = decs.replaceAll("video-","");
        }else{
            String decs=dec.replaceAll("\\[|\\]","");
            Pattern pattern=Pattern.compile("link-");
            Matcher matcher=pattern.matcher(decs);
            while (matcher.find()){
                // making changes in the StringBuilder String
                StringBuilder letterSequence = new StringBuilder(decs);
                letterSequence.setCharAt(matcher.end(),' ');
                decs = letterSequence.toString();
            }
            dec = decs.replaceAll("link-","");
        }

        // fromHtml renders any markup and entities left in the cleaned excerpt.
        txtContent.setText(Html.fromHtml(dec));

        // Every "T" becomes a space before Utils formats the date.
        String date = Utils.getReadableArticleDateFormat(article.getDate().replaceAll("T", " "));
        txtDate.setText(date);


        // Glide loads the thumbnail resized to 450 by 330 pixels. With no thumbnail, clear cancels
        // any load still pending for this reused view so it cannot replace the default image set
        // next.
        if (!TextUtils.isEmpty(article.getFeatured_thumbnail())) {

            Glide.with(context).load(article.getFeatured_thumbnail()).apply(new RequestOptions().override(450, 330)).into(imgMedia);

        } else {

            Glide.with(context).clear(imgMedia);
            imgMedia.setImageResource(R.drawable.img_article_default);

        }

        // findViewById returns null when the inflated layout lacks these count views, and the
        // whole counts block is then skipped.
        if (txtComments != null && txtReactions != null) {

            // Each count is hidden at zero, uses a singular label at exactly 1 and a plural label
            // otherwise, so 2 comments read "2 Comments".
            if (article.getTotalComment() == 0) {
                txtComments.setVisibility(View.GONE);
            } else {
                txtComments.setVisibility(View.VISIBLE);


                if (article.getTotalComment() == 1) {
                    txtComments.setText(article.getTotalComment() + " Comment");
                } else {
                    txtComments.setText(article.getTotalComment() + " Comments");
                }
            }

            if (article.getTotalReaction() == 0) {
                txtReactions.setVisibility(View.GONE);
            } else {
                txtReactions.setVisibility(View.VISIBLE);

                if (article.getTotalReaction() == 1) {
                    txtReactions.setText(article.getTotalReaction() + " Reaction");
                } else {
                    txtReactions.setText(article.getTotalReaction() + " Reactions");
                }
            }

            if (article.getTotalShare() == 0) {
                txtShares.setVisibility(View.GONE);
            } else {
                txtShares.setVisibility(View.VISIBLE);

                if (article.getTotalShare() == 1) {
                    txtShares.setText(article.getTotalShare() + " Share");
                } else {
                    txtShares.setText(article.getTotalShare() + " Shares");
                }
            }
        }
    }

    /**
     * The listener sits on layoutRoot, so the row as a whole reports its adapter position with
     * false.
     */
    public void setListener(OnItemClickListener itemClickListener){
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }
}
