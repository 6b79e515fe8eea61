/*
 * Binds one announcement post into a reused list row: author name, body text, date, the viewer's
 * own reaction, media, comment and reaction counts, up to three reaction icons, and click
 * forwarding. setData does all of this on each bind, and it first resets the containers it fills
 * because the same holder is reused for other posts. The body takes one of two paths. Content
 * containing "link-" is rendered as HTML into a new TextView inside the hyperlink container. Other
 * content becomes plain text with clickable hashtags and a 25-word collapse. Hashtag and toggle
 * taps reach the OnTextClickListener through SpecialClickableSpan, and other taps go to the
 * OnItemClickListener with the adapter position.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorneto.waa.R;
import com.dorneto.waa.custom.LayoutMultipleImage;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.listener.SpecialClickableSpan;
import com.dorneto.waa.models.Announcement;
import com.dorneto.waa.models.User;
import com.dorneto.waa.widgets.CustomTextView;
import com.squareup.picasso.Picasso;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnnouncementHolder extends RecyclerView.ViewHolder {

    private Context context;

    private TextView txtName;
    private TextView txtDate;
    private TextView txtContent;
    private ImageView imgPost;
    private ImageView imgProfile;
    private ImageView imgReact;
    private ImageView postMenu;
    private TextView txtReactCount;
    private TextView txtCommentCount;
    private View btnLike;
    private View btnComment;
    private View btnDone;
    CustomTextView txt_reaction;
    private LinearLayout emoticonsLayout;
    /**
     * Used only when a post has more than one media item; imgPost covers the single-item case.
     */
    private LayoutMultipleImage layoutMultipleImage;
    private TextView txtContinueReading;
    /**
     * Holds the HTML-rendered body of "link-" posts and is emptied at the start of every bind.
     */
    private LinearLayout hyperlink;


    public AnnouncementHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();

        txtName = itemView.findViewById(R.id.txt_name);
        txtContent = itemView.findViewById(R.id.txt_content);
        txtContinueReading = itemView.findViewById(R.id.txt_see_more);
        txtReactCount = itemView.findViewById(R.id.txt_react_count);
        txtCommentCount = itemView.findViewById(R.id.txt_comment_count);
        txtDate = itemView.findViewById(R.id.txt_date);
        imgPost = itemView.findViewById(R.id.img_post);
        imgProfile = itemView.findViewById(R.id.img_profile);
        imgReact = itemView.findViewById(R.id.img_react);
        btnLike = itemView.findViewById(R.id.btn_like);
        btnComment = itemView.findViewById(R.id.btn_comment);
        btnDone = itemView.findViewById(R.id.btn_done);
        layoutMultipleImage = itemView.findViewById(R.id.layout_multiple);

        postMenu=itemView.findViewById(R.id.post_menu);
        txt_reaction=itemView.findViewById(R.id.txt_like);
        emoticonsLayout=itemView.findViewById(R.id.emoticons_layout);
        hyperlink=itemView.findViewById(R.id.hyperlink);
        Linkify.addLinks(txtContent,Linkify.WEB_URLS);

    }

    /**
     * single_ decides whether the HTML body of a "link-" post is attached to the row at all; when
     * it is false that body is built but never shown, and txtContent stays blank. Listeners are
     * rebound at the end of every call.
     */
    public void setData(boolean single_,Announcement announcement, int currentUserId, OnItemClickListener itemClickListener, OnTextClickListener onTextClickListener){

        User user = announcement.getUser();

        String name = user.getFName()+" "+user.getLName();
        txtName.setText(name);

        TextView article;
        // Cleared first because a reused holder may still hold the HTML TextView that was added
        // for a previous post.
        hyperlink.removeAllViews();
        // A "link-" marker anywhere in the content selects the HTML path, and txtContent is
        // blanked so the reused row shows no leftover plain text.
        if (announcement.getContent().contains("link-")){
            txtContent.setText("");
            article=new TextView(context);
            article.setTextSize(16);
            article.setPadding(20,0,20,0);
            String urlContent= announcement.getContent();
            Log.e(null, "setData: "+urlContent);
            // Swap attachment placeholders for their actual values
            for (int i=0;i<announcement.getAttachedVideo().size();i++){
                // Every occurrence of each attached video's placeholder is replaced by its value
                // before the HTML is parsed, so the rendered text shows the values.
                urlContent=urlContent.replace(announcement.getAttachedVideo().get(i).getPlaceHolder(),
                        announcement.getAttachedVideo().get(i).getValue());
            }
            // Strips this exact inline centering style before parsing, so the parsed text carries
            // no centering from it.
            urlContent=urlContent.replace("style=\"text-align: center;\"","");
            Log.d("HTML_CONTENT",urlContent);
            // Both branches set the same movement method, so link spans react to taps; only the
            // fromHtml overload differs, because the flags variant exists from API 24 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                //FOR COMPATIBLE/ANDROID 7 AND ABOVE
                article.setMovementMethod(LinkMovementMethod.getInstance());
                article.setText(Html.fromHtml(urlContent,Html.FROM_HTML_MODE_LEGACY));
            } else {

                //FOR ALL ANDROID 6 AND BELOW
                article.setMovementMethod(LinkMovementMethod.getInstance());
                article.setText(Html.fromHtml(urlContent));
            }
            article.setGravity(Gravity.FILL_HORIZONTAL);
            article.setClickable(true);
            // The font is loaded from the app assets on every bind of a link post, and the file
            // name must match an asset under fonts/.
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(), String.format(Locale.US, "fonts/%s", "Dalton Maag - Effra.ttf"));
            article.setTypeface(typeFace);

            Linkify.addLinks(article, Linkify.WEB_URLS);

            // The view fills the container in both directions with 10-pixel side margins;
            // setMargins takes pixels.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(10,0,10,0);


            article.setLayoutParams(layoutParams);
            article.setTextColor(ContextCompat.getColor(context,R.color.color_black));

            // When single_ is false the view is dropped, and the hyperlink container stays empty
            // after the clear above.
            if (single_){
                hyperlink.addView(article);
            }

        }else {


        // Plain path: placeholders are swapped the same way as above, then the HTML is flattened
        // to text.
        String content= announcement.getContent();
        for (int i=0;i<announcement.getAttachedVideo().size();i++){
            content=content.replace(announcement.getAttachedVideo().get(i).getPlaceHolder(),
                    announcement.getAttachedVideo().get(i).getValue());
        }
        // Newlines become <br> so that fromHtml keeps them as line breaks; toString then drops all
        // styling and links, leaving plain text for the hashtag pass.
        String dec = Html.fromHtml(content.replaceAll("\n", "<br>")).toString();
        SpannableString spannable = setSpanHashTag(dec,onTextClickListener);
        txtContent.setText(spannable);

        // Words are counted on the trimmed text by runs of whitespace. An empty string is
        // special-cased because splitting it would still give one element.
        String trimmedString = txtContent.getText().toString().trim();

        int wordCount;
        if(!trimmedString.isEmpty()){
            wordCount = trimmedString.split("\\s+").length;
        }else{
            wordCount = 0;
        }

        // This split is on single spaces only, so a newline stays inside a word. It drives the
        // collapsed excerpt, while wordCount decides whether to collapse.
        String [] words = txtContent.getText().toString().split(" ");




        // Posts of 25 words or fewer keep the full hashtag-linked text set above and get no
        // toggle. Longer posts get either the collapsed excerpt or the full text plus Read Less,
        // chosen by the announcement's expanded flag.
        if (wordCount>25) {

            String wordArr = "";

            Log.d("EXPANDEDME", announcement.isExpanded()+"");

            if (!announcement.isExpanded()){
                // Collapsed view: show only the first 25 words followed by a clickable "Continue Reading"
                for (int i=0; i<25 && i<words.length; i++){
                    // Words are joined with single spaces. The spannable below is rebuilt on each
                    // pass, so the text set after the last pass is what shows.
                    if (i > 0) {
                        wordArr = wordArr + " " + words[i];
                    } else {
                        wordArr = words[i];
                    }

                    SpannableString ss = setSpanHashTag(wordArr + " ...Continue Reading", onTextClickListener);

                    SpecialClickableSpan contReading = new SpecialClickableSpan(getAdapterPosition(), "Continue Reading", onTextClickListener, TextClickType.ContinueReading);

                    // The toggle span starts right after the excerpt and covers " ...Continue
                    // Reading", including its leading space; for the excerpt "a b" (length 3) it
                    // runs from 3 to the end of the string.
                    ss.setSpan(contReading, wordArr.length(), ss.toString().length(), 0);

                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)),wordArr.length(), ss.toString().length(),0);


                    txtContent.setText(ss);


                }

            }else{


                // Expanded: the full flattened text plus " Read Less", with the toggle span
                // starting at dec.length() so that it covers only the appended label.
                SpannableString ss = setSpanHashTag(dec + " Read Less", onTextClickListener);

                // Both toggle directions use the ContinueReading type; only the label text
                // differs.
                SpecialClickableSpan contReading = new SpecialClickableSpan(getAdapterPosition(), "Read Less", onTextClickListener, TextClickType.ContinueReading);

                ss.setSpan(contReading, dec.length(), ss.toString().length(), 0);


                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), dec.length(), ss.toString().length(),0);


                txtContent.setText(ss);


            }


        }



        // Without LinkMovementMethod the clickable hashtag and toggle spans would not receive
        // taps.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The post menu is hidden on every bind.
        postMenu.setVisibility(View.GONE);
        // Every "T" becomes a space before Utils formats the date.
        String date = Utils.getReadableDateNewFormat(announcement.getDate().replaceAll("T", " "));
        txtDate.setText(date);

        // A non-zero id is the viewer's reaction and picks the label and icon through Utils.
        // clearColorFilter removes the primary tint that a reused row may still carry from the
        // unreacted branch below.
        if(announcement.getUserReaction()!=0) {
            txt_reaction.setText(Utils.getReactionLabelUsingId(announcement.getUserReaction()));
        imgReact.setImageResource(Utils.getReactionUsingId(announcement.getUserReaction()));
            imgReact.clearColorFilter();
            txt_reaction.setTextColor(ContextCompat.getColor(context,R.color.iconColor));
        }else{
            txt_reaction.setText("React");
            imgReact.setImageResource(R.drawable.ic_react);
            txt_reaction.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            imgReact.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));

        }


        // Reset before the media branch so a reused row never shows a previous post's image grid;
        // only the multi-media case turns it back on.
        layoutMultipleImage.setVisibility(View.GONE);
        layoutMultipleImage.removeAllViews();

        if (announcement.getMedias() != null && !announcement.getMedias().isEmpty()) {

            // One medium is loaded into imgPost with Picasso; more than one hides imgPost and
            // hands the whole list to the grid.
            if (announcement.getMedias().size() == 1) {

                imgPost.setVisibility(View.VISIBLE);
                Picasso.get().load(announcement.getMedias().get(0).getLink())
                        .placeholder(R.drawable.layout_placeholder)
                        .into(imgPost);

            } else if (announcement.getMedias().size() > 1) {

                // Clearing the drawable keeps a reused row from holding a previous post's picture
                // while hidden.
                imgPost.setImageResource(0);
                imgPost.setVisibility(View.GONE);

                layoutMultipleImage.setVisibility(View.VISIBLE);
                layoutMultipleImage.setImages(announcement.getMedias());

            }
        } else {

            imgPost.setImageResource(0);
            imgPost.setVisibility(View.GONE);
        }

        Glide.with(context).load(user.getProfileLink()).into(imgProfile);

        // Zero hides the count, exactly 1 uses the singular label and any other value the plural,
        // so 3 reads "3 Comments".
        if (announcement.getTotalComment() == 0) {
            txtCommentCount.setVisibility(View.GONE);
        } else {
            txtCommentCount.setVisibility(View.VISIBLE);


            if (announcement.getTotalComment() == 1) {
                txtCommentCount.setText( announcement.getTotalComment() + " Comment");
            } else {
                txtCommentCount.setText( announcement.getTotalComment() + " Comments");
            }
        }

        // Same zero, singular and plural rule as for comments.
        if (announcement.getTotalReaction() == 0) {
            txtReactCount.setVisibility(View.GONE);
        } else {
            txtReactCount.setVisibility(View.VISIBLE);

            if (announcement.getTotalReaction() == 1) {
                txtReactCount.setText(announcement.getTotalReaction() + " Reaction");
            } else {
                txtReactCount.setText(announcement.getTotalReaction() + " Reactions");
            }
        }


        // Emptied first because the icons are added fresh on each bind.
        emoticonsLayout.removeAllViews();
        // Show at most the first three reaction icons
        for (int i=0;i<announcement.getReactions().size();i++){
            // Indices 0 to 2 pass. Each icon is a 30 by 30 pixel image inserted at index i, which
            // keeps the reaction order.
            if (i<=2){
                ImageView icon=new ImageView(context);
                icon.setImageResource(announcement.getReactions().get(i).getIcon());
                icon.setColorFilter(android.R.color.transparent);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(30,30);
                layoutParams.gravity= Gravity.CENTER_VERTICAL;
                icon.setLayoutParams(layoutParams);
                emoticonsLayout.addView(icon,i);
            }
        }


        setListener(itemClickListener);

    }


    /**
     * Colors every "#" followed by letters, digits, underscores or hyphens blue and makes it a
     * clickable Hashtag span carrying the matched text. For "go #team_a now" the span covers 3 to
     * 10 with "#team_a". Any other character ends a tag, so "#a.b" yields only "#a".
     */
    private SpannableString setSpanHashTag(String description, OnTextClickListener listener) {

        SpannableString spannable = new SpannableString(description);
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannable);

        while (matcher.find()) {

            spannable.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), 0);

            SpecialClickableSpan spec = new SpecialClickableSpan(getAdapterPosition(), matcher.group(), listener, TextClickType.Hashtag);
            spannable.setSpan(spec, matcher.start(), matcher.end(), 0);

        }

        return spannable;
    }

    /**
     * Every listener forwards the clicked view, the current adapter position and false, so the
     * view is the only thing that differs between these calls.
     */
    private void setListener(OnItemClickListener itemClickListener){

        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        txtCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        imgPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition name is set at tap time, before the listener runs.
                ViewCompat.setTransitionName(imgPost, "share_image");
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        postMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v,getAdapterPosition(),false);
            }
        });

        // This is a separate view from the inline toggle span and goes through the item listener,
        // not the text listener.
        txtContinueReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
    }
}
