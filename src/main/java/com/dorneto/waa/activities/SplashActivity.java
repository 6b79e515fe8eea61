/*
 * Runs the launch sequence for the app. It shows a looping loading animation, records any incoming
 * dynamic link, and then makes a chain of checks in order: the OS version against a config
 * service, the app version against the same service, then the stored login session. A live session
 * has its token refreshed through either an OAuth endpoint or a session gateway, as chosen by
 * UTILITY_ID. The user record is then loaded and the activity moves to the main screen and
 * finishes. Each failure ends in a blocking dialog: a store update, a session expiry leading to
 * login, or a connection retry that restarts the chain from the OS check.
 */
package com.dorneto.waa.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.GetUser;
import com.dorneto.waa.widgets.CustomTextView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    // "1" selects the OAuth login flow, anything else the gateway (ACP) flow
    private static final String UTILITY_ID = "2";
    /**
     * Sent as the key query parameter on the gateway refresh request in refreshTokenACP2.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Used as the basic-auth user name for the OAuth token call and both config-service checks,
     * and also sent as a form field on the OAuth refresh.
     */
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * Basic-auth password paired with CLIENT_ID on every AsyncHttpClient request in this class.
     */
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private ImageView imgView;
    private ImageView imgLoading;
    private AnimationDrawable loadingAnimation;
    private CustomTextView appversion;
    private CustomTextView androidversion;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_splash;
    }

    @Override
    public void iniData() {
        super.iniData();
        // The lookup is asynchronous and does not block the launch chain. Both listeners are tied
        // to this activity, so they stop firing once it stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // No link data means the app-level deep link is left as it was rather than
                        // cleared.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            applicationAyala.setDeepLink(deepLink);
                            System.out.println("pendingDynamicLinkData " + deepLink);
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("DYNAMIC LINK", "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    public void iniViews() {
        super.iniViews();
        imgView = (ImageView) findViewById(R.id.img_logo);
        imgLoading = (ImageView) findViewById(R.id.img_loading);
        appversion = (CustomTextView) findViewById(R.id.appversion);
        androidversion = (CustomTextView) findViewById(R.id.androidversion);
        String ver = "App Version : 1.9";
        appversion.setText(ver);

        // The drawable set on img_loading in the layout must be an AnimationDrawable, or this cast
        // throws.
        loadingAnimation = (AnimationDrawable) imgLoading.getDrawable();
        loadingAnimation.start();
        // Starts the check chain: OS check, then version check, then login check, each step run
        // from the previous step's success callback.
        checkOSCompatibility(); 
    }
 
    @SuppressLint("NewApi")
    public String refreshTokenACP2() {
        Preferences preferences = new Preferences(SplashActivity.this);
        // The request runs synchronously on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            URL url = null;
            url = new URL(Utils.server("https://session-gateway.example/webApi/api/v1/refreshToken?key=" + API_KEY));
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setDoOutput(true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(urlConnection.getOutputStream());
            // The token is concatenated into the JSON text without escaping, so the body is only
            // valid JSON if the token contains no quote or backslash.
            String body = "{\"grant_type\":\"refresh_token\", \"refresh_token\":\"" + preferences.getRefreshToken() + "\"}";
            outputStreamWriter.write(body);
            outputStreamWriter.flush();
            int responseCode = urlConnection.getResponseCode();

            System.out.println("connection.getResponseCode() :" + urlConnection.getResponseCode());

            // Any status below 400, including redirects, counts as success. The body lines are
            // joined back with newlines.
            if (responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()))) {
                    return br.lines().collect(Collectors.joining("\n"));
                }
            } else {
                return "error";
            }
        } catch (Exception ex) {
            System.out.println("Error : " + ex.toString());
        }
        return "error";
    }

    /**
     * Exchanges the stored refresh token for new tokens at the OAuth endpoint. It sends form
     * fields with basic auth, and the result arrives on the handler callbacks.
     */
    public void refreshToken() {
        Preferences preferences = new Preferences(SplashActivity.this);
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("grant_type", "refresh_token");
        params.put("client_id", CLIENT_ID);
        params.put("refresh_token", preferences.getRefreshToken());

        client.setBasicAuth(CLIENT_ID, CLIENT_SECRET);
        client.post(Utils.server("https://oauth-provider.example/oauth2/token"), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("RefreshToken:", "DONE");

                // optString yields "" for a missing key, so a success body without these fields
                // stores empty tokens rather than failing.
                String accessToken = response.optString("accessToken");
                String refreshToken = response.optString("refreshToken");
                String idToken = response.optString("idToken");

                preferences.setToken(accessToken, refreshToken, idToken);
                // Only after the new tokens are saved is the current user's record requested,
                // which leads to the main screen through userDataCallback.
                loadUserInfo(currentUser.getId());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // Any non-success status or network failure ends the session here and sends the
                // user to login.
                showSessionExpiredDialog();

            }
        });
    }

    private void loadUserInfo(int id) {
        apiHelper.getUserInfo(id, userDataCallback);
    }

    /**
     * Receives the result of apiHelper.getUserInfo. It converts the GraphQL user into an org.json
     * object by serializing it with Gson and parsing the text again, then hands it to
     * loadedUserInfo.
     */
    private ApolloCall.Callback<GetUser.Data> userDataCallback = new ApolloCall.Callback<GetUser.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetUser.Data> response) {
            Log.d("onResponseLoad", response.errors().toString());
            // A response with GraphQL errors returns here without navigating or showing a dialog.
            if (response.hasErrors()) {
                return;
            }
            System.out.println("Get User : " + response.data().user());
            GetUser.User user = response.data().user();
            Gson gson = new Gson();
            String jsoninput = gson.toJson(user);
            JSONObject jsonObject = Utils.getJsonObject(jsoninput);
            loadedUserInfo(jsonObject);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            // UI work is posted to the main thread because this callback is not assumed to run
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingAnimation.stop();
                    showConnectionError();
                }
            });
        }
    };

    private void loadedUserInfo(JSONObject _jsonObject) {
        // The final copy is what the Runnable captures.
        final JSONObject jsonObject = _jsonObject;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The User is built from the converted JSON before navigation; the main activity
                // is opened and this splash is finished so that back does not return to it.
                User user = new User(jsonObject);
                navHelper.gotoAcvtityMain();
                finish();
                Log.d("USER", "Admin:" + user.isAdmin());
            }
        });
    }


    /**
     * Last step of the chain, reached only after both config checks pass. With no network it shows
     * the retry dialog. With no saved login it opens the login screen for the active flow.
     * Otherwise it refreshes the session and continues to the user load.
     */
    private void checkIfLogin() {
        loadingAnimation.start();
        if (Utils.isNetworkAvailable(SplashActivity.this)) {
            if (preferences.getIsLogin()) {
                if(UTILITY_ID.equals("1")) {
                    refreshToken();
                } else {
                    // This request runs on a worker thread; its result is handled on the UI
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String response = refreshTokenACP2();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // "error" is the sentinel refreshTokenACP2 returns for a bad
                                    // status or exception.
                                    if(response.equals("error")) {
                                        showSessionExpiredDialog();
                                    } else {
                                        try {
                                            String id_token = "";
                                            String refresh_token = "";
                                            String access_token = "";
                                            JSONObject jObject = new JSONObject(response);
                                            // Any body containing the text "error" is read as an
                                            // error object. If its "error" key is not an object,
                                            // getJSONObject throws and the catch below shows the
                                            // expiry dialog.
                                            if(response.contains("error")) {
                                                JSONObject jObjerror = jObject.getJSONObject("error");
                                                showToastWhite("Error : " + jObjerror.getString("message"));
                                                showSessionExpiredDialog();
                                            } else {
                                                // getString throws when a token key is missing,
                                                // which also lands in the catch and ends the
                                                // session.
                                                access_token = jObject.getString("accessToken");
                                                id_token = jObject.getString("idToken");
                                                refresh_token = jObject.getString("refreshToken");
                                                preferences.setToken(access_token, refresh_token, id_token);
                                                loadUserInfo(currentUser.getId());
                                            }
                                        } catch (Exception e) {
                                            showSessionExpiredDialog();
                                        }
                                    }
                                }
                            });
                        }
                    }).start();
                }
            } else {
                // Without a saved login the splash is replaced by the login screen that matches
                // UTILITY_ID.
                if(UTILITY_ID.equals("1")) {
                    navHelper.gotoAcvtity(LoginActivity.class);
                } else {
                    navHelper.gotoAcvtity(LoginActivityACP.class);
                }
                finish();
            }
        } else {
            loadingAnimation.stop();
            showConnectionError();
        }
    }

    /**
     * The dialog is non-cancelable, so the Login button is the only way out. That button clears
     * the saved tokens and login flag, so on the next launch checkIfLogin takes the not-logged-in
     * branch.
     */
    private void showSessionExpiredDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(SplashActivity.this);
        builder1.setCancelable(false);
        builder1.setMessage("Your session has expired")
                .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        preferences.setToken("", "", "");
                        preferences.setLogin(false, 0);
                        dialog.dismiss();
                        if(UTILITY_ID.equals("1")) {
                            navHelper.gotoAcvtity(LoginActivity.class);
                        } else {
                            navHelper.gotoAcvtity(LoginActivityACP.class);
                        }
                        finish();
                    }
                }).show();
    }

    /**
     * Warns that the device OS failed the compatibility check. The button still continues the
     * chain through checkVersion, so the warning does not block the app.
     */
    private void showOSCompatibility() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popup = inflater.inflate(R.layout.version_update, null);

        Button updateButton = popup.findViewById(R.id.update_button);
        TextView message = popup.findViewById(R.id.message);
        // The text and button label of the shared version_update layout are replaced here;
        // showUpdateDialog keeps the layout's own text.
        message.setText("Uh-oh, your device is not compatible with this version. Please update to a higher version for a good app experience.");
        updateButton.setText("\u2713 GOT IT!");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(popup);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
                dialog.dismiss();
            }
        });

        // Showing a dialog on an activity that is already finishing would fail, so the dialog is
        // only shown while the activity is alive.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Blocks the app until the user leaves for the store listing. The dialog cannot be cancelled,
     * and its button opens the listing and finishes this activity.
     */
    private void showUpdateDialog() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popup = inflater.inflate(R.layout.version_update, null);

        Button updateButton = popup.findViewById(R.id.update_button);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(popup);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorneto.waa")));
                finish();
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The Ok button restarts the whole chain from the OS check, not from the step that failed, and
     * it restarts the animation that the failing step stopped.
     */
    private void showConnectionError() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(SplashActivity.this);
        builder1.setCancelable(false);
        builder1.setMessage("Please check your internet connection")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        loadingAnimation.start();
                        checkOSCompatibility();
                    }
                }).show();
    }

    /**
     * Asks the config service whether app version 1.9 is still accepted. A usable "data" value
     * moves on to checkIfLogin. A missing or empty value, or a failed request, shows the update
     * dialog.
     */
    public void checkVersion() {
        if (Utils.isNetworkAvailable(SplashActivity.this)) {
            Preferences _preferences = new Preferences(SplashActivity.this);
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            String appver = "1.9";
            client.setBasicAuth(CLIENT_ID, CLIENT_SECRET);
            System.out.print("Mira APP VER : " + "https://app-config.example/api/os_version/get?version=" + appver + "&platform=android");
            client.get(Utils.server("https://app-config.example/api/version/get?version=" + appver + "&platform=android"), params,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            // optString gives "" for a missing key and the text "null" for a JSON
                            // null, so both {} and {"data":null} count as an unsupported version.
                            if (response.optString("data") == null || response.optString("data").equals("null") || response.optString("data").isEmpty()) {
                                showUpdateDialog();
                            } else {
                                checkIfLogin();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            showUpdateDialog();
                        }
                    });
        } else {
            loadingAnimation.stop();
            showConnectionError();
        }
    }

    /**
     * Maps the device API level to a major Android version and asks the config service whether
     * that OS is supported. Success moves on to checkVersion; otherwise the compatibility warning
     * is shown.
     */
    public void checkOSCompatibility() {
        if (Utils.isNetworkAvailable(SplashActivity.this)) {
            Preferences _preferences = new Preferences(SplashActivity.this);
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            String appver = "";
            // API 21 and 22 map to "5", 23 to "6", 24 and 25 to "7", 26 and 27 to "8", 28 to "9"
            // and 29 to "10". Any other level, such as 30 or 19, falls to the final branch and is
            // sent as "4".
            if (android.os.Build.VERSION.SDK_INT==21 || android.os.Build.VERSION.SDK_INT==22) {
                appver = "5";
            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                appver = "6";
            } else if (android.os.Build.VERSION.SDK_INT==24 || android.os.Build.VERSION.SDK_INT==25) {
                appver = "7";
            } else if (android.os.Build.VERSION.SDK_INT==26 || android.os.Build.VERSION.SDK_INT==27) {
                appver = "8";
            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                appver = "9";
            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                appver = "10";
            } else {
                appver = "4";
            }
            client.setBasicAuth(CLIENT_ID, CLIENT_SECRET);
            System.out.print("Mira OS VER : " + "https://app-config.example/api/os_version/get?version=" + appver + "&platform=android");
            client.get(Utils.server("https://app-config.example/api/os_version/get?version=" + appver + "&platform=android"), params,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            // The same empty and "null" test as in checkVersion. A request failure
                            // also shows the warning, whose button still goes on to checkVersion.
                            if (response.optString("data") == null || response.optString("data").equals("null") || response.optString("data").isEmpty()) {
                                showOSCompatibility();
                            } else {
                                checkVersion();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            showOSCompatibility();
                        }
                    });
        } else {
            loadingAnimation.stop();
            showConnectionError();
        }
    }
}
