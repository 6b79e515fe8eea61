package com.dorneto.waa.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorneto.waa.R;

/**
 * Shows the OAuth login page from the "login_url" extra. When the page redirects to the app's
 * redirect URI, that URI (with its ?code=) goes back to LoginActivity as ACTION_VIEW.
 */
public class LoginWebActivity extends AppCompatActivity {

    private static final String REDIRECT_URI = "exampleapp://oauth-callback/app";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_webview);

        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(REDIRECT_URI)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url), LoginWebActivity.this, LoginActivity.class));
                    finish();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("login_url"));
    }
}
