/*
 * Shows a post as a web page and fetches the same post through GraphQL, so the comment, share and
 * like buttons have a Post to act on. iniData reads the post id from the intent extras and the
 * stored access token, and both must be set before setupWeb builds the page URL. iniViews starts
 * the post fetch and the view-count call, then looks up the WebView and loads it. The page calls
 * back into the activity through the "Article" JavaScript object, and a chrome client moves
 * fullscreen video onto the window's decor view. Returning from any started activity rebuilds the
 * web setup and refetches the post, and every resume reloads the page.
 */
package com.dorneto.waa.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.models.Post;
import com.dorneto.waa.queries.GetPost;
import com.dorneto.waa.queries.ViewPost;
import com.dorneto.waa.widgets.CustomTextView;

import javax.annotation.Nonnull;

public class ArticleWebActivity extends BaseActivity {

    private ImageView imgReact;
    private CustomTextView txt_reaction;
    /**
     * Loading overlay shown while the post is fetched.
     */
    private ViewGroup viewLoading;
    /**
     * Filled in iniData and appended to the page URL by setupWeb, so iniData must run before
     * setupWeb.
     */
    private String accessToken;
    /**
     * Assigned in iniViews; onResume and setupWeb both dereference it, so iniViews must have run
     * before either.
     */
    public WebView wv;
    /**
     * Null until dataCallback succeeds. Each button handler skips while it is null, and the like
     * handler sets it back to null after opening the react screen.
     */
    private Post article;

    private int articleId;
    /**
     * Sent as the platform query parameter of the page URL.
     */
    private String platform = "android";
    /**
     * True from iniData until the first onResume, which sets it false after reloading the page.
     */
    public Boolean isFirstTime;
    /**
     * False from iniViews until dataCallback has built article.
     */
    public Boolean initArticle;

    @Override
    public void iniData() {
        super.iniData();
        isFirstTime = true;
        // The launching intent must carry extras, since getExtras() is dereferenced here; a
        // missing "article_id" key gives 0 from Bundle.getInt.
        articleId = getIntent().getExtras().getInt("article_id");
        hasBack = true;
        viewTitle = "Article";
        hasTitle = true;


        accessToken = preferences.getAccessToken();

        iniFilter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the image viewer, the browser or the
        // share screen, so the page always reflects the server's current state.
        wv.reload();
        isFirstTime = false;
    }

    @Override
    public void iniViews() {
        super.iniViews();
        initArticle = false;


        imgReact = (ImageView) findViewById(R.id.img_react);
        txt_reaction = (CustomTextView) findViewById(R.id.txt_like);
        viewLoading = (ViewGroup) findViewById(R.id.layout_loading);

        View btnComment = findViewById(R.id.btn_comment);
        View btnShare = findViewById(R.id.btn_share);
        View btnLike = findViewById(R.id.btn_like);

        btnComment.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnLike.setOnClickListener(this);

        viewLoading.setVisibility(View.VISIBLE);
        // The post loads asynchronously and article stays null until dataCallback succeeds. Any
        // response hides the overlay, error or not, and so does a network failure.
        apiHelper.getPost(articleId, currentUser.getId(), dataCallback);



        // Looked up after the fetch starts but before setupWeb, which needs it.
        wv = (WebView) findViewById(R.id.waa_web);

        // Records a view of this post for the current user; only an error response is acted on, by
        // logging it.
        apiHelper.viewPost(currentUser.getId(),articleId, articleViewsCallback);
        setupWeb();

    }

    /**
     * Builds the page URL, installs a fullscreen-video chrome client, turns on JavaScript and DOM
     * storage, exposes WebAppInterface and loads the page. onActivityResult calls it again on the
     * same WebView, replacing the chrome client and the "Article" interface.
     */
    private void setupWeb() {
        // For id 42 the format yields ".../posts/view/42?platform=android&access-token=" followed
        // by the token; %d needs the int articleId.
        String articleUrl = String.format("%s/posts/view/%d?platform=%s&access-token=%s",
                com.dorneto.waa.helpers.Utils.server("https://api.example/"),
                articleId,
                platform,
                accessToken);

        // The access token is left out of the log.
        Log.e("ERROR","article_url : "+articleUrl.substring(0, articleUrl.indexOf("&access-token=")));

        // Holds the page's fullscreen view while one is shown; mCustomView is non-null exactly
        // between onShowCustomView and onHideCustomView.
        class MyChrome extends WebChromeClient {
            private View mCustomView;
            private CustomViewCallback mCustomViewCallback;
            protected FrameLayout mFullscreenContainer;
            /**
             * Saved by onShowCustomView and restored by onHideCustomView.
             */
            private int mOriginalOrientation;
            private int mOriginalSystemUiVisibility;


            MyChrome() {
            }


            @Override
            public Bitmap getDefaultVideoPoster()
            {
                // No poster while no fullscreen view is shown. Otherwise a bundled drawable is
                // decoded.
                if (mCustomView == null) {
                    return null;
                }

                // Decoded anew from resources on each call.
                return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
            }


            @Override
            public void onHideCustomView()
            {
                ((FrameLayout) getWindow().getDecorView()).removeView(mCustomView);
                mCustomView = null;
                // Puts back the system UI flags and orientation saved when the view was shown.
                getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                setRequestedOrientation(mOriginalOrientation);
                // Tells the WebView fullscreen has ended; mCustomViewCallback must be set, so this
                // only works after onShowCustomView has stored it.
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback)
            {
                // A second show request while one is attached hides the current view instead of
                // showing the new one.
                if (mCustomView != null)
                {
                    onHideCustomView();
                    return;
                }
                mCustomView = view;
                // Saved before the flags change below, so hiding can restore them.
                mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                mOriginalOrientation = getRequestedOrientation();
                mCustomViewCallback = callback;
                ((FrameLayout) getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // These flags stay until onHideCustomView writes back mOriginalSystemUiVisibility.
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }


        wv.setWebChromeClient(new MyChrome());
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);


        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // The page's JavaScript reaches the @JavascriptInterface methods below through the global
        // name "Article".
        wv.addJavascriptInterface(new WebAppInterface(this, wv), "Article");


        wv.loadUrl(articleUrl);

    }

    /**
     * Each method is invoked by the page's JavaScript, not by Java code in this document.
     */
    public class WebAppInterface {
        Context mContext;
        WebView page;


        WebAppInterface(Context c, WebView pg) {
            mContext = c;
            page = pg;
        }

        /**
         * Called when there's an error while loading the page.
         */
        @JavascriptInterface
        public void pageError(String message) {
            // pageError and showToast behave the same: the message is shown as a short toast.
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void showToast(String message) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * Open screen when image is clicked.
         */
        @JavascriptInterface
        public void imageAction(String url, String caption) {

            // Only the url is passed, under the "url" extra; the caption argument is not
            // forwarded.
            Intent i = new Intent(ArticleWebActivity.this, ViewImageFullScreen.class);
            i.putExtra("url", url);
            startActivity(i);

        }

        /**
         * Open web browser when anchor is clicked.
         */
        @JavascriptInterface
        public void anchorAction(String url) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector leaves the system to resolve the VIEW intent by its
            // data and the BROWSABLE category.
            i.setComponent(null);
            i.setSelector(null);
            startActivity(i);
        }

        /**
         * Copy the article link to the clipboard.
         */
        @JavascriptInterface
        public void articleLinkAction(String link) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy replaces whatever primary clip was on the clipboard.
            ClipData clip = ClipData.newPlainText("Link",link);
            clipboard.setPrimaryClip(clip);

            showToastWhite("Link copied");
        }

        @JavascriptInterface
        public void hashtagAction(String hashtag) {
            navHelper.gotoSearchActivity(hashtag);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first, then the switch handles this screen's buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_comment:
                if (article == null) break;
                navHelper.gotoComment(article, 3);
                break;
            case R.id.btn_share:
                if (article == null) break;
                // Request code 3 makes onActivityResult rebuild the page and refetch the post when
                // the share screen returns.
                Intent i = new Intent(this, PostActivity.class);
                i.putExtra("post_type", PostType.ShareArticle.name());
                i.putExtra("article_title",article.getTitle());
                i.putExtra("article_thumbnail",article.getFeatured_thumbnail());
                i.putExtra("post_id",article.getActivityId());
                startActivityForResult(i, 3);
                overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
                break;
            case R.id.btn_like:
                // Does nothing until the post has been loaded by dataCallback.
                System.out.println("REACT");
                if (article == null) break;
                navHelper.gotoArticleReact(article);
                // Cleared so further taps on any button do nothing until a refetch stores a new
                // Post.
                article = null;
        }
    }

    /**
     * Both paths hide the overlay through runOnUiThread, since view changes must be posted to the
     * UI thread.
     */
    private ApolloCall.Callback<GetPost.Data> dataCallback = new ApolloCall.Callback<GetPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetPost.Data> response) {
            runOnUiThread(new Runnable() {
                public void run() {
                    viewLoading.setVisibility(View.GONE);
                }
            });
            if (response.hasErrors()) {
                Log.e("ERROR", "ERROR: " + response.errors());
            } else {
                // Replaces any earlier Post, such as after the refetch in onActivityResult.
                article = new Post(response.data().post());
                initArticle = true;
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.e("ERROR", "ERROR: " + e.getMessage());
            runOnUiThread(new Runnable() {
                public void run() {
                    viewLoading.setVisibility(View.GONE);
                }
            });
        }
    };

    private ApolloCall.Callback<ViewPost.Data> articleViewsCallback = new ApolloCall.Callback<ViewPost.Data>() {
        @Override
        public void onResponse(@Nonnull Response<ViewPost.Data> response) {
            if (response.hasErrors()) {
                Log.e("viewsError", "::" + response.errors());
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result code, so any returning activity triggers a fresh
        // page load and post fetch.
        setupWeb();
        apiHelper.getPost(articleId, currentUser.getId(), dataCallback);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_article_web;
    }

}
