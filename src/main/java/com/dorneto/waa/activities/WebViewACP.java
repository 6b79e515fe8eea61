/*
 * Shows one of two web pages in an in-app WebView, chosen by the "weburl" intent extra, which also
 * becomes the header text. iniViews wires the back button, sets up the WebView, loads the page and
 * shows the view after a fixed delay. onClick closes the screen, and the inner client keeps every
 * followed link inside the same WebView.
 */
package com.dorneto.waa.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

public class WebViewACP extends BaseActivity {

    private TextView web_title;
    private WebView webview;
    private ImageButton btn_back;

    private String termsofservice = "Terms of Service";
    private String privacy = "Privacy Policy";

    @Override
    public void iniViews() {
        super.iniViews();
        web_title = findViewById(R.id.web_title);
        webview = findViewById(R.id.webview);
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);


        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebViewClient(new myWebViewClient());


        // The terms page loads first, so a title that matches neither known name still shows it; a
        // match below replaces it.
        webview.loadUrl(com.dorneto.waa.helpers.Utils.server("https://portal.example/assets/terms.html"));
        Bundle extra = getIntent().getExtras();
        final String web = extra.getString("weburl");
        web_title.setText(web);
        // Scale 1 with overview mode and a wide viewport starts the page zoomed out to fit the
        // screen width.
        webview.setInitialScale(1);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);

        // Matching ignores case, so "privacy policy" also selects the privacy page.
        if (web.equalsIgnoreCase(termsofservice))
        {
            webview.loadUrl(com.dorneto.waa.helpers.Utils.server("https://portal.example/assets/terms.html"));
        } else if (web.equalsIgnoreCase(privacy))
        {
            webview.loadUrl(com.dorneto.waa.helpers.Utils.server("https://portal.example/assets/privacy-policy.html"));
        }

        Handler handler = new Handler();
        // Runs 4000 ms later whether or not the page has finished loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webview.setVisibility(View.VISIBLE);
            }
        }, 4000);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_acp2_webview;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
                super.onBackPressed();
                break;
            // Both the back button and this id only pop the screen.
            case R.id.btn_reset_password:
                super.onBackPressed();
                break;
            default:
                break;
        }
    }

    public class myWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }



        /**
         * Loading the URL here and returning true keeps every link inside this WebView instead of
         * handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("URL : " + url);
            view.loadUrl(String.valueOf(url));
            return true;
        }
    }


}
