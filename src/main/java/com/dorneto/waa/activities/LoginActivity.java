/*
 * Signs the user in through an OAuth authorization-code flow with PKCE and then loads their
 * profile. The first resume, or the login button, opens the login page in LoginWebActivity with a
 * fresh state and code verifier kept in static fields. The redirect comes back as an ACTION_VIEW
 * intent. If its state matches, getTokenApi exchanges the code, saveToken stores the tokens and
 * getUser fetches the user id. The GetUser query's answer is then saved by loadedUserInfo, which
 * marks the session logged in and opens the main screen. Every failure callback along that chain
 * ends in loginFailed.
 */
package com.dorneto.waa.activities;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.ApplicationAyala;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.GetUser;
import com.dorneto.waa.queries.Login;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.annotation.Nonnull;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private EditText etEmail;
    private EditText etPassword;
    private ProgressBar progressBar;
    private Button btnLogin;
    private ViewGroup viewLoading;
    /**
     * Keeps this initial value unless the activity was opened by a redirect; onResume relies on
     * that to decide whether to open the login page.
     */
    private String authCode = "";
    /**
     * Set by the first resume that opens the login page, so later resumes of this instance don't
     * open it again.
     */
    private boolean loginPageShown = false;
    // The state and PKCE verifier of the login page last opened. The redirect comes back to a new
    // instance, so they are kept for the process.
    private static String oauthState;
    private static String codeVerifier;

    @Override
    public void iniViews() {
        super.iniViews();

        this.progressBar = (ProgressBar) findViewById(R.id.login_progressbar);
        this.btnLogin = (Button) findViewById(R.id.btn_login);
        this.viewLoading = (ViewGroup) findViewById(R.id.view_loading);
        this.etEmail = (EditText) findViewById(R.id.et_email);
        this.etPassword = (EditText) findViewById(R.id.et_password);

        this.showLoading(false);

        this.btnLogin.setOnClickListener(this);
        etEmail.setTypeface(ApplicationAyala.FONT_REGULAR);
        etPassword.setTypeface(ApplicationAyala.FONT_REGULAR);
        btnLogin.setTypeface(ApplicationAyala.FONT_REGULAR);


        // The toolbar is hidden, and the loading overlay is only shown while tokens are exchanged.
        toolbar.setVisibility(View.GONE);

        viewLoading.setVisibility(View.GONE);

        Intent intent = getIntent();

        String action = intent.getAction();

        // Returning from the OAuth login page with an authorization code
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            // getQueryParameter returns null when the redirect carries no code, which sends the
            // flow back to the login page below.
            this.authCode = data.getQueryParameter("code");
            Log.d("INTENT_URI", data.getScheme() + "://" + data.getHost() + data.getPath());
            Log.d("INTENT_AUTH", "auth code present: " + (this.authCode != null));

            // Only a code that answers the login page this app opened, by its state, is exchanged.
            if (this.authCode != null && oauthState != null && oauthState.equals(data.getQueryParameter("state"))) {
                this.getTokenApi();
            } else {
                // A missing code opens a new login page with new values. So does a state that
                // differs from the last page opened, which includes the case where the process
                // lost oauthState.
                this.setupApi();
            }
        }
    }

    private void showLoading(boolean showing) {
        // Only the progress bar follows this flag; viewLoading is shown and hidden separately.
        int viewState = showing ? View.VISIBLE : View.GONE;

        progressBar.setVisibility(viewState);
    }

    private void loginFailed() {
        // Posted to the UI thread because it is called from network callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewLoading.setVisibility(View.GONE);
                showToastWhite("Login failed");
            }
        });
    }

    /**
     * Errors end the attempt silently. An empty user list means no account matched and shows a
     * toast. Otherwise the list is turned into JSON, and loadedData uses its first entry.
     */
    private ApolloCall.Callback<Login.Data> dataCallback = new ApolloCall.Callback<Login.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Login.Data> response) {
            if (response.hasErrors()) {
                return;
            }

            List<Login.Result> results = response.data().user().result();


            if (results.size() == 0) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWhite("Invalid Username & Password");
                    }
                });

            } else {
                JSONArray jsonArray = Utils.getJSONArray(new Gson().toJson(results));

                LoginActivity.this.loadedData(jsonArray);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {

        }
    };

    /**
     * Logs in from the typed email and password alone, with fixed type and id values and no
     * network request.
     */
    private void tryLogin() {
        Utils.hideKeyboard(this);
        final String email = etEmail.getText().toString();
        final String pwd = etPassword.getText().toString();

        User user = new User();
        user.setEmailAddress(email);
        user.setPassword(pwd);
        user.setType(0);
        user.setId(12);
        this.loginSuccessful(user);
    }

    /**
     * Builds the user from the first array entry, then overwrites its email and password with the
     * typed values, so the stored user carries the entered credentials.
     */
    private void loadedData(JSONArray jsonArray) {
        if (jsonArray.length() > 0) {
            JSONObject mainObject = jsonArray.optJSONObject(0);

            User user = new User(mainObject);
            user.setPassword(etPassword.getText().toString());
            user.setEmailAddress(etEmail.getText().toString());

            this.loginSuccessful(user);
        }
    }

    /**
     * An empty email is rejected first. Otherwise the typed credentials are stored as the current
     * user before the login query runs, and dataCallback finishes the attempt.
     */
    private void login() {
        final String email = etEmail.getText().toString();

        if (email.matches("")) {
            showToastWhite("Fill out the field");
            return;
        }

        User user = new User();
        user.setEmailAddress(etEmail.getText().toString());
        user.setPassword(etPassword.getText().toString());

        preferences.setUser(user);

        apiHelper.login(email, this.dataCallback);
    }

    /**
     * Stores the logged-in flag and the user before navigating, so the main screen can read both.
     */
    private void loginSuccessful(User user) {
        preferences.setLogin(true, 0);
        preferences.setUser(user);
        navHelper.gotoAcvtityMain();
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_login;
    }

    @Override
    public void onClick(View v) {
        // The login button opens the OAuth page; it doesn't check the typed fields.
        if (v.getId() == R.id.btn_login) {
            this.setupApi();
        }
    }

    // Opens the OAuth login page in a web view
    private void setupApi() {
        String url = Utils.server("https://auth.example/login");
        String clientId = "YOUR_CLIENT_ID";
        String scope = "profile email openid";
        String redirectUri = "exampleapp://oauth-callback/app";
        String responseType = "code";
        // Each call draws a new state and verifier. Only the redirect from the page opened last
        // passes the state check in iniViews, and the token request sends the matching verifier.
        oauthState = randomKey();
        codeVerifier = randomKey();

        // The page receives only the SHA-256 challenge of the verifier; the verifier itself goes
        // out later, with the code, in getTokenApi.
        HttpUrl loginUrl = HttpUrl.parse(url).newBuilder()
                .addQueryParameter("client_id", clientId)
                .addQueryParameter("scope", scope)
                .addQueryParameter("redirect_uri", redirectUri)
                .addQueryParameter("response_type", responseType)
                .addQueryParameter("state", oauthState)
                .addQueryParameter("code_challenge", codeChallenge(codeVerifier))
                .addQueryParameter("code_challenge_method", "S256")
                .build();

        Intent intent = new Intent(this, LoginWebActivity.class);
        // LoginWebActivity receives the whole URL as the login_url extra.
        intent.putExtra("login_url", String.valueOf(loginUrl.url()));
        startActivity(intent);
    }

    private static String randomKey() {
        // 32 random bytes in base64url without padding give 43 characters. That is the shortest
        // verifier PKCE accepts, and its alphabet needs no escaping in a URL.
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    // PKCE's S256 challenge: the verifier's SHA-256, base64url without padding.
    private static String codeChallenge(String verifier) {
        try {
            // The verifier is base64url text, so US-ASCII encodes it byte for byte.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After a normal launch, authCode still holds its initial value, so the first resume opens
        // the login page. After a redirect it holds the query value instead, and the page is not
        // reopened.
        if (this.authCode == "" && !this.loginPageShown) {
            this.loginPageShown = true;
            this.setupApi();
        }
    }

    // Exchanges the authorization code for access and refresh tokens
    private void getTokenApi() {
        String url = Utils.server("https://auth.example/oauth2/token");
        String clientId = "YOUR_CLIENT_ID";

        // The overlay stays up until loginFailed or loadedUserInfo hides it.
        this.viewLoading.setVisibility(View.VISIBLE);

        AsyncHttpClient client = new AsyncHttpClient();

        // The token request sends the code from the redirect together with the verifier, and under
        // PKCE the server checks the verifier's hash against the challenge sent earlier.
        RequestParams params = new RequestParams();
        params.put("client_id", clientId);
        params.put("code", this.authCode);
        params.put("code_verifier", codeVerifier);
        params.put("grant_type", "authorization_code");

        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                Log.d("API_URL", "token response received");
                saveToken(response);
            }

            // The two failure overloads cover an error body that parses as a JSON object and one
            // that doesn't; both end in loginFailed.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loginFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loginFailed();
            }
        });
    }

    private void saveToken(JSONObject obj) {
        // optString yields an empty string for a missing key, so a reply without tokens still
        // stores empty values and goes on to getUser.
        String accessToken = obj.optString("access_token");
        String refreshToken = obj.optString("refresh_token");

        preferences.setToken(accessToken, refreshToken, "");

        getUser(accessToken, refreshToken);
    }

    private void getUser(String accessToken, String refreshToken) {
        String url = Utils.server("https://api.example/api/acp/userinfo");
        final AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();
        params.put("access-token", accessToken);
        params.put("refresh-token", refreshToken);

        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Log.d("ResponseApi", response.toString());
                // optInt gives 0 when id is missing, and the GetUser query is then made for id 0.
                final int userId = response.optInt("id");


                LoginActivity.this.loadUserInfo(userId);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);

                Log.d("Failed: ", "" + statusCode);
                Log.d("Error : ", "" + throwable);
                loginFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loginFailed();
            }
        });
    }

    private void loadUserInfo(int userId) {
        apiHelper.getUserInfo(userId, userDataCallback);
    }

    private ApolloCall.Callback<GetUser.Data> userDataCallback = new ApolloCall.Callback<GetUser.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetUser.Data> response) {
            Log.d("onResponseLoad", response.errors().toString());
            // Any GraphQL error ends the login with the failure toast.
            if (response.hasErrors()) {
                loginFailed();
                return;
            }

            GetUser.User user = response.data().user();
            Log.d("onResponseLoad", "ADMIN: " + user.is_admin());

            // The GraphQL user goes through Gson into JSON so that the same User(JSONObject)
            // constructor as in loadedData can build it.
            JSONObject userObject = Utils.getJsonObject(new Gson().toJson(user));
            LoginActivity.this.loadedUserInfo(userObject);
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            loginFailed();
        }
    };

    private void loadedUserInfo(final JSONObject userObject) {

        // View changes and navigation are posted to the UI thread since the Apollo callback may
        // deliver off it. The loading overlay is hidden before the main screen opens, and the
        // login screen then finishes.
        LoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User user = new User(userObject);
                viewLoading.setVisibility(View.GONE);
                preferences.setLogin(true, 0);
                preferences.setUser(user);
                navHelper.gotoAcvtityMain();
                finish();
            }
        });
    }

}
