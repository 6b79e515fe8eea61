/*
 * Binds one feed post to a recycled row: author name and avatar, topic icons, up to three reaction
 * icons, post text with clickable hashtags and a 25-word collapse toggle, date, the viewer's own
 * reaction, media (single image, GIF, video thumbnail or a multi-image grid), a shared-article
 * card and comment/reaction counts. The constructor looks up every view once. setData then
 * overwrites or resets each of them on every bind, because the holder is reused for other posts,
 * and ends by wiring all taps to one OnItemClickListener. hideViewForSearch must run after
 * setData, since setData can make postMenu visible again.
 */
package com.dorneto.waa.holders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorneto.waa.R;
import com.dorneto.waa.custom.LayoutMultipleImage;
import com.dorneto.waa.enums.TextClickType;
import com.dorneto.waa.helpers.OnItemClickListener;
import com.dorneto.waa.helpers.OnTextClickListener;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.listener.SpecialClickableSpan;
import com.dorneto.waa.models.ItemPost;
import com.dorneto.waa.models.Media;
import com.dorneto.waa.models.Reaction;
import com.dorneto.waa.models.User;
import com.dorneto.waa.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItemPostHolder extends RecyclerView.ViewHolder {

    /**
     * Starts empty and is not modified within this class; getPollOptions returns this same list
     * instance.
     */
    private ArrayList<String> pollOptions = new ArrayList<>();
    private RelativeLayout profile_layout;
    private TextView txtName;
    private TextView txtContent;
    private TextView txtContinueReading;
    private TextView txtReactCount;
    private TextView txtCommentCount;
    private TextView txtDate;
    private ImageView imgPost;
    private ImageView imgPlay;
    private ImageView imgGif;
    private ImageView imgProfile;
    private ImageView imgReact;
    private View btnLike;
    private ViewGroup post_linearMainLayout;
    private ViewGroup layoutActions;
    private ViewGroup mainLayout;
    private View btnComment;
    private LayoutMultipleImage layoutMultipleImage;
    private ImageView postMenu;
    /**
     * Taken from itemView and used for every Glide load and colour lookup in setData.
     */
    private Context context;
    private RelativeLayout sharedArticleLayout;
    private TextView txtSharedTitle;
    private ImageView imgSharedMedia;
    private TextView txtSharedAnArticle;
    private LinearLayout emoticonsLayout;
    private LinearLayout topicLayout;
    private RelativeLayout contentNotAvailable;

    private CustomTextView txt_reaction;

    /**
     * Each view is found once here and reused across binds. An id missing from the inflated layout
     * leaves its field null, and setData then throws NullPointerException.
     */
    public ItemPostHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        profile_layout = itemView.findViewById(R.id.profile_layout);
        mainLayout = itemView.findViewById(R.id.post_mainLayout);
        post_linearMainLayout = itemView.findViewById(R.id.post_linearMainLayout);
        txtName = itemView.findViewById(R.id.txt_name);
        txtContent = itemView.findViewById(R.id.txt_content);
        txtContinueReading = itemView.findViewById(R.id.txt_see_more);
        txtReactCount = itemView.findViewById(R.id.txt_react_count);
        txtCommentCount = itemView.findViewById(R.id.txt_comment_count);
        txtDate = itemView.findViewById(R.id.txt_date);
        imgPost = itemView.findViewById(R.id.img_post);
        imgPlay = itemView.findViewById(R.id.img_play_video);
        imgGif = itemView.findViewById(R.id.img_gif);
        imgProfile = itemView.findViewById(R.id.img_profile);
        imgReact = itemView.findViewById(R.id.img_react);
        btnLike = itemView.findViewById(R.id.btn_like);
        layoutActions = itemView.findViewById(R.id.layout_actions);
        btnComment = itemView.findViewById(R.id.btn_comment);
        layoutMultipleImage = itemView.findViewById(R.id.layout_multiple);
        postMenu = itemView.findViewById(R.id.post_menu);
        sharedArticleLayout = itemView.findViewById(R.id.layout_article);
        txtSharedTitle = itemView.findViewById(R.id.txt_title);
        imgSharedMedia = itemView.findViewById(R.id.img_media);
        topicLayout = itemView.findViewById(R.id.topic_layout);
        txtSharedAnArticle = itemView.findViewById(R.id.txt_shared_an_article);
        emoticonsLayout = itemView.findViewById(R.id.emoticons_layout);
        txt_reaction = itemView.findViewById(R.id.txt_like);
        contentNotAvailable = itemView.findViewById(R.id.content_not_available);
    }

    /**
     * currentUser may be null; it is then treated as id 0 and the menu rules are skipped.
     * onTextClickListener receives hashtag and Continue Reading/Read Less taps; itemClickListener
     * receives every other tap. item.getUser(), getReactions(), getDate() and getPostType() must
     * be non-null, and so must the excerpt or content in use.
     */
    public void setData(ItemPost item, User currentUser, float imageRatio, OnItemClickListener itemClickListener, OnTextClickListener onTextClickListener) {
        User userPost = item.getUser();
        // Stays 0 when no user is signed in, so the id comparisons below only matter when
        // currentUser is non-null.
        int currentUserId = 0;

        if (currentUser != null)
            currentUserId = currentUser.getId();


        // String concatenation turns a null first or last name into the text "null".
        txtName.setText(userPost.getFName() + " " + userPost.getLName());
        Glide.with(context).load(userPost.getProfileLink()).into(imgProfile);

        // A null topic list leaves topicLayout empty.
        topicLayout.removeAllViews();
        if (item.getTopicImageList() != null) {
            if (!item.getTopicImageList().isEmpty()) {
                // Each topic image is loaded at 30x30 px, tinted colorPrimaryDark and given a 5 px
                // left margin. It is added at index i, so the icons keep list order.
                for (int i = 0; i < item.getTopicImageList().size(); i++) {
                    ImageView iv = new ImageView(context);
                    Glide.with(context).load(item.getTopicImageList().get(i).toString())
                            .apply(new RequestOptions()
                                    .override(30, 30))
                            .into(iv);

                    iv.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    LinearLayout.LayoutParams topic_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    topic_params.setMargins(5, 0, 0, 0);
                    topic_params.gravity = Gravity.CENTER_VERTICAL;
                    iv.setLayoutParams(topic_params);
                    topicLayout.addView(iv, i);
                }
            } else {
                // An empty list sets topicLayout VISIBLE with no children. A non-empty list leaves
                // the visibility as it was.
                topicLayout.setVisibility(View.VISIBLE);
            }
        }

        //adding reactions icon
        emoticonsLayout.removeAllViews();
        // The loop walks the whole list but only indexes 0 to 2 get an icon. For example, 5
        // reactions show 3 icons at 30x30 px.
        for (int i = 0; i < item.getReactions().size(); i++) {
            if (i <= 2) {
                ImageView iv = new ImageView(context);
                iv.setAdjustViewBounds(true);
                iv.setImageResource(item.getReactions().get(i).getIcon());
                iv.setColorFilter(android.R.color.transparent);
                LinearLayout.LayoutParams imgIconParams = new LinearLayout.LayoutParams(30, 30);
                imgIconParams.gravity = Gravity.CENTER_VERTICAL;
                iv.setLayoutParams(imgIconParams);
                emoticonsLayout.addView(iv, i);
            }

        }

        postMenu.setVisibility(View.VISIBLE);
        if (currentUser != null) {


            // In groups the menu is hidden only when the item is not admin, the poster is not the
            // current user and the current user is not admin. getComponent() must be non-null
            // whenever currentUser is set.
            if (item.getComponent().equals("groups")) {
                if (item.isAdmin()) {
                    postMenu.setVisibility(View.VISIBLE);
                } else {
                    if (item.getUser().getId() != currentUserId && !currentUser.isAdmin()) {
                        postMenu.setVisibility(View.GONE);
                    } else {
                        postMenu.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (item.getUser().getId() != currentUserId && !currentUser.isAdmin()) {
                    postMenu.setVisibility(View.VISIBLE);
                } else {
                    postMenu.setVisibility(View.VISIBLE);
                }
            }
        }

        String wordToSpan;
        // Blog posts show the excerpt and never the menu. Before Html.fromHtml, the regex removes
        // video shortcodes, image shortcodes and newlines preceded by a space, carriage returns,
        // and entities such as &amp;. It also unescapes \'.
        if ("new_blog_post".equals(item.getPostType())) {
            postMenu.setVisibility(View.GONE);
            // Turning \n into <br> before Html.fromHtml keeps line breaks, since HTML parsing
            // treats a raw newline as plain whitespace. toString then drops markup and leaves
            // plain text with newline characters.
            wordToSpan = Html.fromHtml(item.getExcerpt().replaceAll("(\\[video.*?video\\])| (\\[image.*?image\\])| ([\n])|([\r])|(&.*?;)", "").replaceAll("\\\\'", "'").replaceAll("\\n", "<br>")).toString();
            SpannableString spanTxt = setSpanHashTag(wordToSpan, onTextClickListener);
            txtContent.setText(spanTxt);

        } else {
            // Regular posts skip the shortcode and entity stripping. They still get the \'
            // unescape and the newline-to-<br> step.
            wordToSpan = Html.fromHtml(item.getContent().replaceAll("\\\\'", "'").replaceAll("\\n", "<br>")).toString();
            SpannableString spanTxt = setSpanHashTag(wordToSpan, onTextClickListener);
            txtContent.setText(spanTxt);
        }
        // Words are counted on the displayed plain text after trimming. An empty string stays at 0
        // words instead of the 1 that split would return.
        String text = txtContent.getText().toString().trim();
        int countWords = 0;

        if (!text.isEmpty()) {
            countWords = text.split("\\s+").length;
        }
        // This split uses the untrimmed text, so leading whitespace adds an empty first element
        // and tempWord can be one longer than countWords.
        String[] tempWord = txtContent.getText().toString().split("\\s+");
        String tempText = "";
        // Only text over 25 words gets a toggle. A 25-word post shows in full with no link; a
        // 30-word post collapses to 25 words.
        if (countWords > 25 && tempWord.length > 25) {
            Log.d("EXPANDEDME", item.isExpanded() + "");

            // Expansion state is read from the item, not from the holder, so a rebound row shows
            // whatever state the item carries.
            if (!item.isExpanded()) {
                // Each pass rebuilds the span and sets the text, so the last pass, with 25 words,
                // is what stays on screen.
                for (int i = 0; i < 25; i++) {
                    if (i > 0) {
                        tempText = tempText + " " + tempWord[i];
                    } else {
                        tempText = tempWord[i];
                    }

                    // Hashtag spans are applied to the combined string, so tags inside the first
                    // 25 words stay clickable. The grey clickable range runs from
                    // tempText.length() for the 20 characters of " ...Continue Reading". The
                    // adapter position is captured at bind time.
                    SpannableString span = setSpanHashTag(tempText + " ...Continue Reading", onTextClickListener);
                    span.setSpan(new SpecialClickableSpan(getAdapterPosition(), "Continue Reading", onTextClickListener, TextClickType.ContinueReading), tempText.length(), span.toString().length(), 0);
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), tempText.length(), span.toString().length(), 0);
                    txtContent.setText(span);
                }
            } else {
                // The " Read Less" span starts at the untrimmed text's length.
                SpannableString span = setSpanHashTag(wordToSpan + " Read Less", onTextClickListener);
                // Both toggles use TextClickType.ContinueReading; only the label passed differs
                // ("Continue Reading" or "Read Less"). The range covers the 10 characters of "
                // Read Less".
                span.setSpan(new SpecialClickableSpan(getAdapterPosition(), "Read Less", onTextClickListener, TextClickType.ContinueReading), wordToSpan.length(), span.toString().length(), 0);
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), wordToSpan.length(), span.toString().length(), 0);
                txtContent.setText(span);
            }

        }
        // Without LinkMovementMethod, TextView does not deliver taps to the ClickableSpans set
        // above.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Every "T" in the timestamp is replaced with a space before Utils formats it.
        String date = Utils.getReadableDateNewFormat(item.getDate().replaceAll("T", " "));

        txtDate.setText(date);

        // A reaction id of 0 means the viewer has not reacted: the row shows "React" and the
        // default icon tinted colorPrimary. Any other id maps through Utils to a label and icon,
        // and the tint is cleared so the icon keeps its own colours.
        if (item.getUserReaction() != 0) {
            txt_reaction.setText(Utils.getReactionLabelUsingId(item.getUserReaction()));
            imgReact.setImageResource(Utils.getReactionUsingId(item.getUserReaction()));
            imgReact.clearColorFilter();
            txt_reaction.setTextColor(ContextCompat.getColor(context, R.color.iconColor));
        } else {
            txt_reaction.setText("React");
            imgReact.setImageResource(R.drawable.ic_react);
            txt_reaction.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            imgReact.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        // The overlays are reset on each bind so a recycled row does not keep a play, GIF or
        // unavailable marker from a previous post.
        imgPlay.setVisibility(View.GONE);
        imgGif.setVisibility(View.GONE);
        contentNotAvailable.setVisibility(View.GONE);

        // A null or empty media list hides imgPost and the multi-image grid.
        layoutMultipleImage.setVisibility(View.GONE);
        layoutMultipleImage.removeAllViews();
        if (item.getMedias() != null && !item.getMedias().isEmpty()) {
            if (item.getMedias().size() == 1) {

                // getLink() must be non-null. An empty link shows the content_not_available
                // drawable.
                if (item.getMedias().get(0).getLink().isEmpty()) {
                    imgPost.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.content_not_available).into(imgPost);
                } else {
                    // Any link containing ".mp4" is treated as a video. The row shows the play
                    // overlay and the thumbnail, center-cropped, with a 30000 ms timeout and an
                    // error fallback image.
                    if (item.getMedias().get(0).getLink().contains(".mp4")) {
                        imgPlay.setVisibility(View.VISIBLE);
                        imgPost.setVisibility(View.VISIBLE);
                        imgGif.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(item.getMedias().get(0).getThumbnail())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.layout_placeholder)
                                        .error(R.drawable.content_not_available)
                                        .timeout(30000)
                                        .centerCrop())
                                .into(imgPost);
                        // Fall back to the post's featured thumbnail when the video has none
                        if (item.getMedias().get(0).getThumbnail() == null){
                            // Glide replaces the earlier request on the same ImageView, so the
                            // featured thumbnail is what finally shows.
                            Glide.with(context)
                                    .load(item.getFeatured_thumbnail())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.layout_placeholder)
                                            .error(R.drawable.content_not_available)
                                            .timeout(30000)
                                            .centerCrop())
                                    .into(imgPost);
                        }
                    } else {
                        imgPost.setVisibility(View.VISIBLE);
                        // A ".gif" suffix only shows the imgGif marker. The image itself is loaded
                        // asBitmap, so a static frame is shown.
                        if (item.getMedias().get(0).getLink().endsWith(".gif")) {
                            imgGif.setVisibility(View.VISIBLE);
                        } else {
                            imgGif.setVisibility(View.GONE);
                        }
                        float width;
                        float height;
                        if (imageRatio == 0) {
                            width = Resources.getSystem().getDisplayMetrics().widthPixels;
                        } else
                            width = imageRatio;
                        width = item.getMedias().get(0).getWidth();
                        height = item.getMedias().get(0).getHeight();

                        Glide.with(context)
                                .asBitmap()
                                .load(item.getMedias().get(0).getLink())
                                .into(imgPost);
                    }
                }
            } else if (item.getMedias().size() > 1) {
                // Several media items hide the single-image view and hand the whole list to
                // layoutMultipleImage, which was emptied just above.
                imgPost.setImageResource(0);
                imgPost.setVisibility(View.GONE);
                System.out.println("ItemPost - "+item.getActivityId());
                System.out.println("layoutMultipleImage 13866 - "+item.getActivityId());
                System.out.println("layoutMultipleImage 13866 - "+item.getPostId());
                System.out.println("layoutMultipleImage 13866 - "+item.getId());
                layoutMultipleImage.setActivityId(item.getActivityId());
                layoutMultipleImage.setVisibility(View.VISIBLE);
                layoutMultipleImage.setImages(item.getMedias());
            }
        } else {
            // Clearing the resource stops a recycled row from showing the previous post's image.
            imgPost.setImageResource(0);
            imgPost.setVisibility(View.GONE);
        }

        // matches with these literal patterns is whole-string equality. Blog posts and reshares
        // both show the article card, and txtSharedAnArticle is hidden in both branches.
        if (item.getPostType().matches("new_blog_post") || item.getPostType().matches("reshare_update")) {
            sharedArticleLayout.setVisibility(View.VISIBLE);
            txtSharedAnArticle.setVisibility(View.GONE);
            txtSharedTitle.setText(item.getTitle());
            // Only &amp; is unescaped in the title; other entities are shown as they are.
            if (txtSharedTitle.getText().toString().contains("&amp;")) {
                txtSharedTitle.setText(txtSharedTitle.getText().toString().replaceAll("&amp;", "&"));
            }

            // A present thumbnail is loaded at 240x180. Otherwise any pending Glide request is
            // cleared first, so a late load from an earlier bind cannot overwrite the default
            // article image.
            if (!TextUtils.isEmpty(item.getSharedFeaturedThumbnail())) {
                Glide.with(context)
                        .load(item.getSharedFeaturedThumbnail())
                        .apply(new RequestOptions()
                                .override(240, 180))
                        .into(imgSharedMedia);
            } else {
                Glide.with(context).clear(imgSharedMedia);
                imgSharedMedia.setImageResource(R.drawable.img_article_default);
            }

            // For article cards the reaction icons are rebuilt. The 30x30 icons from above are
            // replaced with Glide loads at 40x40, still capped at three.
            emoticonsLayout.removeAllViews();
            for (int i = 0; i < item.getReactions().size(); i++) {
                if (i <= 2) {
                    ImageView iv = new ImageView(context);

                    Glide.with(context).load(item.getReactions().get(i).getIcon())
                            .apply(new RequestOptions()
                                    .override(40, 40))
                            .into(iv);

                    iv.setColorFilter(android.R.color.transparent);
                    LinearLayout.LayoutParams imgIconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    imgIconParams.gravity = Gravity.CENTER_VERTICAL;
                    iv.setLayoutParams(imgIconParams);
                    emoticonsLayout.addView(iv, i);
                }

            }

        } else {
            sharedArticleLayout.setVisibility(View.GONE);
            txtSharedAnArticle.setVisibility(View.GONE);
        }

        // Blog posts leave txtContent's visibility unchanged here; every other type forces it
        // visible.
        if (!"new_blog_post".equals(item.getPostType())) {
            txtContent.setVisibility(View.VISIBLE);
        }

        // A count of 0 hides the label, 1 gives "1 Comment" and 4 gives "4 Comments". The reaction
        // count below follows the same rule.
        if (item.getTotalComment() == 0) {
            txtCommentCount.setVisibility(View.GONE);
        } else {
            txtCommentCount.setVisibility(View.VISIBLE);
            if (item.getTotalComment() == 1) {
                txtCommentCount.setText(item.getTotalComment() + " Comment");
            } else {
                txtCommentCount.setText(item.getTotalComment() + " Comments");
            }
        }

        if (item.getTotalReaction() == 0) {
            txtReactCount.setVisibility(View.GONE);
        } else {
            txtReactCount.setVisibility(View.VISIBLE);
            if (item.getTotalReaction() == 1) {
                txtReactCount.setText(item.getTotalReaction() + " Reaction");
            } else {
                txtReactCount.setText(item.getTotalReaction() + " Reactions");
            }
        }

        // This runs last among the menu rules, so disabled deletion hides the menu whatever was
        // decided earlier.
        if (!item.isDeleteEnabled()) {
            postMenu.setVisibility(View.GONE);
        }

        // Listeners are attached again on every bind so they capture the itemClickListener passed
        // this time.
        setListener(itemClickListener, item);
    }

    /**
     * setData never resets layoutActions, so once hidden it stays hidden when the holder is
     * reused.
     */
    public void hideViewForSearch() {
        layoutActions.setVisibility(View.GONE);
        postMenu.setVisibility(View.GONE);
    }


    /**
     * setData does not touch profile_layout, so the visibility set here or by showIsMediaList
     * carries over to later binds.
     */
    public void hideIsMediaList() {
        profile_layout.setVisibility(View.GONE);
    }

    public void showIsMediaList() {
        profile_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Matches "#" followed by letters, digits, "_" or "-". For example, in "Hi #waa_2-go!" the
     * text "#waa_2-go" turns blue and clickable and reports the tag including the "#". A bare "#"
     * does not match.
     */
    private SpannableString setSpanHashTag(String text, OnTextClickListener onTextClickListener) {
        SpannableString spannableString = new SpannableString(text);

        Pattern pattern = Pattern.compile("#([A-Za-z0-9_-]+)");

        Matcher matcher = pattern.matcher(spannableString);

        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), 0);
            spannableString.setSpan(new SpecialClickableSpan(getAdapterPosition(), matcher.group(), onTextClickListener, TextClickType.Hashtag), matcher.start(), matcher.end(), 0);
        }

        return spannableString;
    }


    public ArrayList<String> getPollOptions() {
        return pollOptions;
    }

    /**
     * Each handler forwards the tapped view, the adapter position read at tap time and false, so
     * the listener tells targets apart by the view.
     */
    private void setListener(OnItemClickListener itemClickListener, ItemPost item) {
        post_linearMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        profile_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        txtCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.print("CLICK");
                itemClickListener.onClick(v, getAdapterPosition(), false);

            }
        });

        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        imgPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The transition name is set on imgPost just before forwarding so a shared-element
                // transition can find it.
                ViewCompat.setTransitionName(imgPost, "share_image");
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });

        postMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v, getAdapterPosition(), false);
            }
        });

        sharedArticleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(view, getAdapterPosition(), false);
            }
        });
    }


    /**
     * Returns an empty string when a "[" appears before a "]", or when there is a "]" and no "[".
     * Otherwise it rebuilds and returns the input. For example, "a[b]" gives "" and "abc" gives
     * "abc".
     */
    public static String removeHTML(String withHTML) {
        String withoutHTML = "";
        String[] strArr = withHTML.split("");
        int indexOfOpen = withHTML.indexOf("[");

        boolean hasHTML = false;
        while (indexOfOpen < withHTML.indexOf("]")) {
            indexOfOpen++;
            hasHTML = true;
        }

        if (hasHTML == false) {
            for (int i = 0; i < strArr.length; i++) {
                withoutHTML = withoutHTML + strArr[i];
            }
        }

        return withoutHTML;
    }
}
