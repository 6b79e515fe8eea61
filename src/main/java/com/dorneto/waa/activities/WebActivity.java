/*
 * Opens a fixed web form in a WebView with JavaScript on and keeps followed links inside that
 * view. iniViews starts the load and then sets myWebViewClient. Its shouldOverrideUrlLoading loads
 * the URL in the same view and returns true, so the link is not handed to another app.
 */
package com.dorneto.waa.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorneto.waa.R;

public class WebActivity extends AppCompatActivity {

    private WebView mWebview ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_webview);

        iniViews();



    }

    public void iniViews() {

        mWebview = (WebView) findViewById(R.id.webview);

        mWebview.loadUrl("https://form.jotform.me/YOUR_FORM_ID");

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        mWebview.setWebViewClient(new myWebViewClient());
        // Handler() binds to the looper of the calling thread. onCreate runs on the main thread,
        // so the reveal runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show the web view after a 4 second delay
                mWebview.setVisibility(View.VISIBLE);
            }
        }, 4000);

    }

    public class myWebViewClient extends  WebViewClient{

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(String.valueOf(url));
            return true;

        }
    }

}
