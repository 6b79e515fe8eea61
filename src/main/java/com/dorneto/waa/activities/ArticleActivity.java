/*
 * Shows one article screen. It takes the article id from the launching intent, then asks the API
 * for the full post and for its view count, and fills the title, byline, date, counters, topic
 * icons and banner. The body HTML is split at bracketed placeholders into a vertical run of text
 * blocks, images, video previews and link blocks, each matched against the post's attachments.
 * Each network callback sets the article field and posts its view work through runOnUiThread. The
 * like, comment and share buttons hand the current article to other screens; some results refetch
 * the post, and onDestroy releases the ExoPlayer instances built for inline videos.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.holders.AttachmentHolder;
import com.dorneto.waa.models.Attachments;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.models.SharedPost;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.ViewPost;
import com.dorneto.waa.widgets.CustomTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

public class ArticleActivity extends BaseActivity {
    private ImageView imgBanner;
    TextView txtTitle, txtDate, txtCommentCount, txtShareCount, txtContent,txtPostedBy,txtReactions,txtViews;
    private ImageView imgReact;
    /**
     * article holds the latest Post from either getPost callback and stays null until the first
     * response arrives; each later response replaces it, and views built from the older object
     * keep their content until they are written again.
     */
    private Post article, articleAttachments;
    private SharedPost sharedArticle;
    private LinearLayout topicLayout,articleContentLayout;
    /**
     * Post id taken from the launch intent, used for the first getPost and the viewPost request;
     * refetches use the article's activity id instead.
     */
    private int articleId;
    /**
     * Both are filled by loadArticleData from the featured fields, so they stay null until that
     * method has run; the thumbnail is passed along when sharing.
     */
    private String article_banner, article_thumbnail;
    /**
     * One player per inline video block, kept so onDestroy can release all of them.
     */
    private ArrayList<SimpleExoPlayer> videoPlayers;
    private AttachmentHolder attachHolder;
    /**
     * Holds only image and video attachments; dataCallback rebuilds it and attachlistview shows
     * it.
     */
    private List<Attachments> attachlist;
    private ListView attachlistview;
    String videoUri;
    PlayerView videoView;
    RelativeLayout videoView_layout;
    /**
     * Loading overlay that stays visible until the first getPost request gets a usable response or
     * fails.
     */
    private ViewGroup viewLoading;
    private CustomTextView txt_reaction;
    boolean hasPlayed = false;

    @Override
    public void iniData() {
        super.iniData();
        // Every caller puts the article as a Post under "article"; its post id is loaded.
        articleId = ((Post) getIntent().getParcelableExtra("article")).getPostId();
        hasBack = true;
        viewTitle = "Article";
        hasTitle = true;
        iniFilter();
        videoPlayers = new ArrayList<>();
    }

    @Override
    public void iniViews() {
        super.iniViews();
        imgBanner = (ImageView) findViewById(R.id.img_banner);
        txtTitle = (TextView) findViewById(R.id.txt_article_title);
        txtDate = (TextView) findViewById(R.id.txt_date);
        txtContent = (TextView) findViewById(R.id.txt_content);
        txtReactions = (TextView) findViewById(R.id.txt_react_count);
        txtCommentCount = (TextView) findViewById(R.id.txt_comment_count);
        txtShareCount = (TextView) findViewById(R.id.txt_share_count);
        txtPostedBy = (TextView) findViewById(R.id.txt_company);
        imgReact = (ImageView) findViewById(R.id.img_react);
        topicLayout = (LinearLayout) findViewById(R.id.topic_layout);
        articleContentLayout = (LinearLayout) findViewById(R.id.article_content_layout);
        txt_reaction = (CustomTextView) findViewById(R.id.txt_like);
        txtViews = (TextView) findViewById(R.id.txt_views);
        viewLoading = (ViewGroup) findViewById(R.id.layout_loading);
        // Set onclick listeners
        View btnComment = findViewById(R.id.btn_comment);
        View btnShare = findViewById(R.id.btn_share);
        View btnLike = findViewById(R.id.btn_like);
        // The activity is the listener for all three buttons, and onClick dispatches on the view
        // id.
        btnComment.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnLike.setOnClickListener(this);

        videoView_layout = findViewById(R.id.videoView_layout);
        videoView = findViewById(R.id.videoView);
        attachlistview = findViewById(R.id.attachlistview);
        attachlist = new ArrayList<>();

        Utils.setFontStyle(this, txtTitle, true);
        Utils.setFontStyle(this, txtPostedBy, false);
        Utils.setFontStyle(this, txtDate, false);
        Utils.setFontStyle(this, txtReactions, false);
        Utils.setFontStyle(this, txtCommentCount, false);
        Utils.setFontStyle(this, txtShareCount, false);
        Utils.setFontStyle(this, txtViews, false);

        // The view count stays hidden until articleViewsCallback succeeds; if that response has
        // errors it never appears.
        txtViews.setVisibility(View.GONE);
        viewLoading.setVisibility(View.VISIBLE);
        // Both requests go out together and may answer in either order: getPost drives the page
        // through dataCallbackTopicList, and the viewPost result feeds articleViewsCallback.
        apiHelper.getPost(articleId, currentUser.getId(), dataCallbackTopicList);
      apiHelper.viewPost(currentUser.getId(),articleId,articleViewsCallback);

    }

    // Fill the views with the loaded article and build its content blocks
    private void loadArticleData(ImageView imgBanner, final TextView txtTitle, TextView txtDate, final TextView txtCommentCount, TextView txtShareCount, TextView txtPostedBy) {
        // Runs on the UI thread from dataCallbackTopicList after article has been set; the
        // parameters are the same views that the fields hold.
        txtTitle.setText(article.getTitle());
        txtPostedBy.setText("By "+article.getUser().getName());
        // The T between the date and the time in the API value is swapped for a space before Utils
        // formats it.
        txtDate.setText(Utils.getReadableDateArticleActivity((article != null ? article.getDate() : sharedArticle.getDate()).replaceAll("T", " ")));
        // The whole body also goes into txtContent as a single HTML text, apart from the blocks
        // built below.
        txtContent.setText(Html.fromHtml(article != null ? article.getContent() : sharedArticle.getSharedContent()));

        article_banner = article != null ? article.getFeatured_banner() : sharedArticle.getFeatured_banner();
        article_thumbnail = article != null ? article.getFeatured_thumbnail() : sharedArticle.getFeatured_thumbnail();

        // Content is split on [ and ] so placeholders like [image-x] become separate tokens
        String content = article.getContent();
        // A limit of -1 keeps trailing empty strings so the indices stay aligned: "Intro [image-1]
        // more [video-2]" splits into "Intro ", "image-1", " more ", "video-2", "". Odd indices
        // are bracket contents only while the brackets come in pairs.
        String[] tokens = content.split("\\[|\\]",-1);
        // Inline blocks are built only when the post has an attachment list. Otherwise the post is
        // fetched again by activity id through dataCallback, which fills the attachment list view
        // and builds no inline blocks.
        if(article.getAttachedVideo() !=null ){
            for(int i = 0; i < tokens.length; i++){
                // A token from inside brackets (odd index) counts as a placeholder if it contains
                // "image-", "video-" or "link-". Everything else, including empty tokens, is rendered as a text block.
                if (i % 2 == 1 && (tokens[i].contains("image-") || tokens[i].contains("video-") || tokens[i].contains("link-"))){
                    for(int a = 0; a < article.getAttachedVideo().size(); a++){
                        // The token must equal each attachment's placeholder with its brackets
                        // removed. Every attachment that matches adds its own block, so one
                        // token can add several views or none.
                        if (article.getAttachedVideo().get(a).getPlaceHolder().replaceAll("\\[|\\]", "").equals(tokens[i])){
                            // The block kind comes from the token text, not from the attachment's
                            // type field.
                            if (tokens[i].contains("image-")){
                                String imageUrl = article.getAttachedVideo().get(a).getValue();
                                Log.e("imageUrl","::"+imageUrl);
                                ImageView imageView = new ImageView(this);
                                // Glide loads the picture asynchronously into a full-width view
                                // that is 500 px high, with a 10 px gap above it.
                                Glide.with(this).load(imageUrl).into(imageView);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,500);
                                layoutParams.setMargins(0,10,0,0);
                                imageView.setLayoutParams(layoutParams);
                                articleContentLayout.addView(imageView);
                                // Tapping the image opens ViewImageFullScreen with the attachment
                                // value as its url extra.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(ArticleActivity.this, ViewImageFullScreen.class);
                                        intent.putExtra("url",imageUrl);
                                        startActivity(intent);
                                    }
                                });
                            } else if (tokens[i].contains("video-")){
                                final String videoUrl = article.getAttachedVideo().get(a).getValue();
                                // Each video gets its own player, prepared from the attachment URL
                                // through an ExtractorMediaSource; the controller is turned off,
                                // so the preview shows no player controls.
                                SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(ArticleActivity.this, new DefaultTrackSelector());
                                PlayerView playerView = new PlayerView(this);
                                playerView.setPlayer(player);
                                playerView.hideController();
                                playerView.setUseController(false);
                                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayer"));
                                ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);
                                player.prepare(mediaSourceFactory.createMediaSource(Uri.parse(videoUrl)));
                                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,500);
                                frameLayoutParams.setMargins(0,10,0,0);
                                FrameLayout frameLayout = new FrameLayout(this);
                                frameLayout.setLayoutParams(frameLayoutParams);
                                playerView.setLayoutParams(frameLayoutParams);
                                // The play icon is stacked centred over the player view inside a
                                // FrameLayout. Only the icon has a click listener, and it opens
                                // ViewFullScreenVideo with the same URL.
                                final ImageView imageView = new ImageView(this);
                                imageView.setBackgroundResource(R.drawable.ic_play);
                                FrameLayout.LayoutParams imageFrameLayoutParams = new FrameLayout.LayoutParams(150,150, Gravity.CENTER);
                                imageView.setLayoutParams(imageFrameLayoutParams);
                                frameLayout.addView(playerView);
                                frameLayout.addView(imageView);
                                articleContentLayout.addView(frameLayout);
                                // Registered here so onDestroy can release it together with the
                                // other inline players.
                                videoPlayers.add(player);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Log.d("VIDEO_URL",videoUrl);
                                        Intent intent = new Intent(ArticleActivity.this, ViewFullScreenVideo.class);
                                        intent.putExtra("url",videoUrl);
                                        startActivity(intent);
                                    }
                                });
                            } else if (tokens[i].contains("link-")){
                                TextView txtView = new TextView(this);
                                txtView.setTextSize(16);
                                txtView.setPadding(20, 0, 20, 0);
                                String linkUrl = article.getAttachedVideo().get(a).getValue();
                                // The attachment value is HTML. The centring style fragment is cut
                                // out before parsing, the same fragment the text blocks strip.
                                String htmlcontent = linkUrl.replace("style=\"text-align: center;","");
                                Log.d("HTML_CONTENT",htmlcontent);
                                // From Android N the two-argument fromHtml with
                                // FROM_HTML_MODE_LEGACY is used, and older versions use the
                                // one-argument form. LinkMovementMethod makes the parsed anchors
                                // respond to taps in both cases.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    txtView.setMovementMethod(LinkMovementMethod.getInstance());
                                    txtView.setText(Html.fromHtml(htmlcontent, Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    txtView.setMovementMethod(LinkMovementMethod.getInstance());
                                    txtView.setText(Html.fromHtml(htmlcontent));
                                }
                                txtView.setGravity(Gravity.FILL_HORIZONTAL);
                                txtView.setClickable(true);
                                // The typeface file is read from the app's assets each time a link
                                // block is built.
                                txtView.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Dalton Maag - Effra.ttf")));
                                LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                linearParams1.setMargins(10,0,10,0);
                                txtView.setLayoutParams(linearParams1);
                                txtView.setTextColor(ContextCompat.getColor(this, R.color.color_black));
                                articleContentLayout.addView(txtView);
                            }
                        }
                    }
                } else {
                    TextView txtView = new TextView(this);
                    txtView.setTextSize(16);
                    // Html.fromHtml folds raw newlines into spaces, so each \n is turned into <br>
                    // first to keep the line breaks.
                    txtView.setText(Html.fromHtml(tokens[i].replaceAll("\n","<br>").replace("style=\"text-align: center;","")));
                    txtView.setPadding(30, 0, 30, 0);
                    txtView.setGravity(Gravity.FILL_HORIZONTAL);
                    // Inter-word justification exists only from Android O; older versions keep
                    // FILL_HORIZONTAL gravity alone.
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        txtView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                    }
                    Utils.setFontStyle(ArticleActivity.this, txtView, false);
                    // Plain web addresses in the block's text become tappable links.
                    Linkify.addLinks(txtView, Linkify.WEB_URLS);
                    LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    linearParams1.setMargins(0,10,0,0);
                    txtView.setTextColor(ContextCompat.getColor(this, R.color.color_black));
                    txtView.setLayoutParams(linearParams1);
                    articleContentLayout.addView(txtView);
                }
            }
        } else {
            apiHelper.getPost(article.getActivityId(), currentUser.getId(), dataCallback);
        }

        //for tags site
        if (article.getTopicImageList() != null) {
            // This is the same icon build as in dataCallbackTopicList, which runs just before this
            // method. Clearing the layout first keeps the second pass from doubling the icons.
            if (!article.getTopicImageList().isEmpty()) {
                topicLayout.setVisibility(View.VISIBLE);
                topicLayout.removeAllViews();
                // Each topic entry is loaded as a 40×40 icon tinted colorPrimaryDark and inserted
                // at index i, which keeps list order because the layout was just cleared.
                for (int i = 0; i < article.getTopicImageList().size(); i++) {
                    Log.e("topicName", ":::" + article.getTopicImageList().get(i));

                    ImageView imageView = new ImageView(this);
                    Glide.with(this).load(article.getTopicImageList().get(i).toString()).apply(new RequestOptions().override(40, 40)).into(imageView);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                    LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams1.setMargins(5, 0, 0, 0);
                    linearParams1.gravity = Gravity.CENTER_VERTICAL;
                    imageView.setLayoutParams(linearParams1);
                    topicLayout.addView(imageView, i);

                }
            } else {
                // An empty list leaves the row visible but empty; only a null list hides it.
                topicLayout.removeAllViews();
                topicLayout.setVisibility(View.VISIBLE);
            }
        } else topicLayout.setVisibility(View.GONE);

        // The featured banner is requested first. A non-empty link on the first media below loads
        // into the same ImageView afterwards, and Picasso's later request for a target replaces
        // the earlier one.
        if (article_banner != null && !article_banner.isEmpty())
            Picasso.get().load(article_banner).placeholder(R.drawable.layout_placeholder).into(imgBanner);

        if (article != null) {
            // With no medias the banner stays as set above. An empty first link clears and hides
            // the banner even if a featured banner was set.
            if (article.getMedias().size() > 0) {
                if (!article.getMedias().get(0).getLink().matches("")) {
                    imgBanner.setVisibility(View.VISIBLE);

                    Picasso.get().load(article.getMedias().get(0).getLink()).placeholder(R.drawable.layout_placeholder).into(imgBanner);
                } else {
                    imgBanner.setImageResource(0);
                    imgBanner.setVisibility(View.GONE);
                }
            }
        }

        loadArticleCounters(txtCommentCount, txtShareCount);


    }

    /**
     * Used for refetches by activity id: after a result for request code 1, after a successful
     * share, and when the post has no attachment list. It replaces article and refreshes the
     * counters and the attachment list, but it does not rebuild the inline blocks, title, date or
     * banner.
     */
    private ApolloCall.Callback<GetPost.Data> dataCallback = new ApolloCall.Callback<GetPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetPost.Data> response) {
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }

            article = new Post(response.data().post());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadArticleCounters(txtCommentCount, txtShareCount);
                    if(article.getAttachedVideo()!=null){
                        Log.e("","attachments size: "+article.getAttachedVideo().size());
                        // Each image or video adds 350 px to the list height, and other types such
                        // as link are skipped; two images and one video give 1050 px.
                        int attachmentHeight = 0;
                        attachlist.clear();
                        for (int i=0; i<article.getAttachedVideo().size();i++){
                            if (article.getAttachedVideo().get(i).getType().equals("video") || article.getAttachedVideo().get(i).getType().equals("image")){
                                attachlist.add(article.getAttachedVideo().get(i));
                                attachmentHeight = attachmentHeight + 350;
                            }
                        }
                        attachHolder = new AttachmentHolder(getBaseContext(), attachlist);
                        // The ListView gets a fixed height equal to that sum, so all of its rows
                        // are laid out at once.
                        ViewGroup.LayoutParams params = attachlistview.getLayoutParams();
                        params.height = attachmentHeight;
                        attachlistview.setLayoutParams(params);
                        attachlistview.requestLayout();
                        // This adapter, built with the activity as context, is the one that
                        // reaches the list.
                        attachHolder = new AttachmentHolder(ArticleActivity.this, attachlist);
                        // The check is on all attachments, not on the filtered list. A post with
                        // only link attachments still gets an adapter over an empty list and a
                        // list height of 0 px.
                        if (article.getAttachedVideo().size() != 0) {
                            attachlistview.setAdapter(attachHolder);
                            attachHolder.notifyDataSetChanged();
                        }
                    }
                }
            });

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Shows the view total returned by viewPost. On errors txtViews keeps the GONE state set in
     * iniViews.
     */
    private ApolloCall.Callback<ViewPost.Data> articleViewsCallback =new ApolloCall.Callback<ViewPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<ViewPost.Data> response) {
            if(response.hasErrors()){
                Log.e("viewsError","::"+response.errors());

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txtViews.setVisibility(View.VISIBLE);
                        // A count of exactly 1 reads "1 view"; every other value, 0 included,
                        // reads "N Views".
                        txtViews.setText(response.data().view_post()==1?response.data().view_post()+" view":response.data().view_post()+" Views");
                    }
                });
            }

        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    // Load counter
    private void loadArticleCounters(TextView txtCmt, TextView txtShared) {

        // Needs article to be set; both getPost callbacks and loadArticleData call it. A non-zero
        // reaction id gets its label and icon from Utils and a transparent filter in place of the
        // tint; 0 means no reaction, which shows the default React icon tinted colorPrimary.
        if (article.getUserReaction() != 0) {
            txt_reaction.setText(Utils.getReactionLabelUsingId(article.getUserReaction()));
            imgReact.setImageResource(Utils.getReactionUsingId(article.getUserReaction()));
            imgReact.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
        } else {
            txt_reaction.setText("React");
            imgReact.setImageResource(R.drawable.ic_react);
            imgReact.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        // Only counts above 1 take the plural, so 0 and 1 both read singular: " | 0 Comment", " |
        // 1 Comment", " | 2 Comments". The reaction and share counters follow the same rule.
        if (article.getTotalComment() > 1)
            txtCmt.setText(" | " + article.getTotalComment() + " Comments");
        else
            txtCmt.setText(" | " + article.getTotalComment() + " Comment");

        if (article.getTotalReaction() > 1)
            txtReactions.setText(" | " + article.getTotalReaction() + " Reactions");
        else
            txtReactions.setText(" | " + article.getTotalReaction() + " Reaction");

        if (article.getTotalShare() > 1)
            txtShared.setText(" | " + article.getTotalShare() + " Shares");
        else
            txtShared.setText(" | " + article.getTotalShare() + " Share");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Like and comment fall back to sharedArticle only when article is null, while share does
        // nothing without article.
        switch (v.getId()) {
            case R.id.btn_like:
                if (article != null)
                    navHelper.gotoArticleReact(article);
                else if (sharedArticle != null)
                    navHelper.gotoReact(sharedArticle);
                break;

            case R.id.btn_comment:
                if (article != null)
                    navHelper.gotoCommentArticle(article, 3);
                else if (sharedArticle != null)
                    navHelper.gotoComment(sharedArticle);
                break;

            case R.id.btn_share:
                if (article == null)
                    break;
                // Share opens PostActivity in ShareArticle mode with request code 3, and
                // onActivityResult refetches the post only when that screen returns RESULT_OK.
                Intent intent = new Intent(this, PostActivity.class);
                intent.putExtra("post_type", PostType.ShareArticle.name());
                intent.putExtra("article_title", article.getTitle());
                intent.putExtra("article_thumbnail", article_thumbnail);
                // The activity id, not the post id from the intent, identifies the post being
                // shared.
                intent.putExtra("post_id", article.getActivityId());
                startActivityForResult(intent, 3);
                overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 refetches whatever the result, since both branches make the same call,
        // while request code 3 refetches only on RESULT_OK. Both go through dataCallback and read
        // article.getActivityId(), so article must already be set.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    apiHelper.getPost(article.getActivityId(), currentUser.getId(), dataCallback);
                } else {
                    apiHelper.getPost(article.getActivityId(), currentUser.getId(), dataCallback);
                }
                break;
        }

        if (requestCode == 3) {

            if (resultCode == RESULT_OK) {
                apiHelper.getPost(article.getActivityId(), currentUser.getId(), dataCallback);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases every player built for inline video blocks; the list only grows while the
        // screen is alive.
        for(SimpleExoPlayer player: videoPlayers){
            player.release();
        }
    }

    /**
     * Handles the first load. It sets article and sends it to analyticsHelper, then on the UI
     * thread hides the loader, writes the counters and topic icons, and calls loadArticleData to
     * build the page. A response with errors is only logged, so the loader stays visible.
     */
    private ApolloCall.Callback<GetPost.Data> dataCallbackTopicList = new ApolloCall.Callback<GetPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetPost.Data> response) {
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
                return;
            }

            article = new Post(response.data().post());
            Log.d("POSTID_ART",article.getPostId()+"");
            // This runs on the callback's thread before the destroyed check, so the analytics
            // event goes out even when the screen has already closed.
            analyticsHelper.sendArticle(article);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Glide refuses to start a load for a destroyed activity, so a response that
                    // lands after the screen closed is dropped.
                    if(isDestroyed()){
                        return;
                    }
                    viewLoading.setVisibility(View.GONE);
                    loadArticleCounters(txtCommentCount, txtShareCount);
                    //for tags site
                    if (article.getTopicImageList() != null) {
                        if (!article.getTopicImageList().isEmpty()) {
                            topicLayout.setVisibility(View.VISIBLE);
                            topicLayout.removeAllViews();
                            for (int i = 0; i < article.getTopicImageList().size(); i++) {
                                Log.e("topicName", ":::" + article.getTopicImageList().get(i));

                                ImageView imageView = new ImageView(ArticleActivity.this);
                                Glide.with(ArticleActivity.this).load(article.getTopicImageList().get(i).toString()).apply(new RequestOptions().override(40, 40)).into(imageView);
                                imageView.setColorFilter(ContextCompat.getColor(ArticleActivity.this, R.color.colorPrimaryDark));
                                LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                linearParams1.setMargins(5, 0, 0, 0);
                                linearParams1.gravity = Gravity.CENTER_VERTICAL;
                                imageView.setLayoutParams(linearParams1);
                                topicLayout.addView(imageView, i);
                            }
                        } else {
                            topicLayout.removeAllViews();
                            topicLayout.setVisibility(View.VISIBLE);
                        }

                    } else topicLayout.setVisibility(View.GONE);
                    loadArticleData(imgBanner, txtTitle, txtDate, txtCommentCount, txtShareCount, txtPostedBy);
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // A request failure logs the message and, unless the activity is already destroyed,
            // hides the loader and shows a short toast.
            Log.e("ERROR", "ERROR: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same guard as in onResponse: no view is touched once the activity is
                    // destroyed.
                    if(isDestroyed()){
                        return;
                    }
                    viewLoading.setVisibility(View.GONE);
                    Toast.makeText(ArticleActivity.this, "Could not load the article", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };


    @Override
    protected int getLayoutResourceId() {
        // Layout id handed to BaseActivity; iniViews looks up by id the views expected in this
        // layout.
        return R.layout.content_article;
    }
}
