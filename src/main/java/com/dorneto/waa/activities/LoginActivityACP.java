/*
 * Signs the user in in two steps: a Retrofit sign-in call to the session gateway, then a GraphQL
 * Login query for the user's record. After a successful sign-in, the local id and tokens are saved
 * to preferences before the query runs, because ApolloApi's interceptor reads them for its
 * headers. A failure at either step goes through loginFailed, which hides the spinner and enables
 * the button again. Success goes through loadedData, which saves the user and opens the main
 * screen.
 */
package com.dorneto.waa.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.helpers.UserService;
import com.dorneto.waa.helpers.Utils;
import com.dorneto.waa.models.User;
import com.dorneto.waa.queries.Login;

import java.util.List;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gateway login: signs in with e-mail and password, stores the session, loads the user through the
 * Login query and opens the main screen. Links lead to sign-up and password reset.
 */
public class LoginActivityACP extends BaseActivity {
    private EditText etEmail;
    private EditText etPassword;
    private ProgressBar progressBar;
    private Button btnLogin;

    @Override
    public void iniViews() {
        super.iniViews();

        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        progressBar = findViewById(R.id.login_progressbar);
        btnLogin = findViewById(R.id.btn_login);
        TextView txtSignUp = findViewById(R.id.txt_sign_up);
        TextView txtForgotPassword = findViewById(R.id.txt_forgot_password);

        btnLogin.setOnClickListener(this);
        txtSignUp.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);

        // The inherited toolbar is hidden on this screen.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_acp2_login;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.txt_sign_up:
                navHelper.gotoAcvtity(UserAuthorizationForm.class);
                break;
            case R.id.txt_forgot_password:
                navHelper.gotoAcvtity(ForgotPassword.class);
                break;
        }
    }

    /**
     * Disabling the button while loading stops a second sign-in from starting before the first one
     * answers.
     */
    private void showLoading(boolean showing) {
        progressBar.setVisibility(showing ? View.VISIBLE : View.GONE);
        btnLogin.setEnabled(!showing);
    }

    private void login() {
        final String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        // matches("") is true only for an empty string, so a field of spaces passes this check.
        if (email.matches("") || password.matches("")) {
            showToastWhite("Fill out the field");
            return;
        }

        Utils.hideKeyboard(this);
        showLoading(true);

        // A new Retrofit client is built on each attempt. Its base URL goes through Utils.server,
        // as the GraphQL URL does in ApolloApi.
        UserService userService = new Retrofit.Builder()
                .baseUrl(Utils.server("https://session-gateway.example/webApi/api/v1/"))
                .build()
                .create(UserService.class);

        userService.signin(email, password).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                JSONObject body;
                try {
                    // The error body of an unsuccessful response is parsed too, so the gateway's
                    // error JSON can be shown. A body that can't be read or parsed becomes an
                    // empty object, which leads to the generic message.
                    ResponseBody responseBody = response.isSuccessful() ? response.body() : response.errorBody();
                    body = new JSONObject(responseBody.string());
                } catch (Exception e) {
                    body = new JSONObject();
                }

                // The sign-in fails on a non-success status, and also on a success status whose
                // body has "error". For example, a 200 with {"error":{...}} still fails.
                if (!response.isSuccessful() || body.has("error")) {
                    JSONObject error = body.optJSONObject("error");
                    // The gateway's codes read as SignUp puts them ("Password is incorrect.").
                    loginFailed(SignUp.gatewayMessage(body.toString(),
                            error != null ? error.optString("message", "Invalid e-mail or password.") : "Invalid e-mail or password."));
                    return;
                }

                // optString stores missing keys as empty strings. These values must be saved
                // before the Login query below, whose request headers are built from them.
                preferences.setTokenACP2(body.optString("localId"), body.optString("idToken"), body.optString("refreshToken"));
                apiHelper.login(email, dataCallback);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loginFailed("Please check your internet connection");
            }
        });
    }

    private ApolloCall.Callback<Login.Data> dataCallback = new ApolloCall.Callback<Login.Data>() {
        @Override
        public void onResponse(@Nonnull Response<Login.Data> response) {
            // Query errors, a null user or an empty result list are all treated as a bad login.
            List<Login.Result> results = response.hasErrors() || response.data().user() == null ? null : response.data().user().result();

            if (results == null || results.isEmpty()) {
                loginFailed("Invalid e-mail or password.");
            } else {
                // Only the first result is used. Gson turns the results into JSON so that User can
                // be built from a JSONObject.
                JSONArray jsonArray = Utils.getJSONArray(new Gson().toJson(results));
                loadedData(jsonArray.optJSONObject(0));
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            loginFailed("Please check your internet connection");
        }
    };

    /**
     * Called from network callbacks, so the UI changes are posted to the UI thread.
     */
    private void loginFailed(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading(false);
                showToastWhite(message);
            }
        });
    }

    private void loadedData(final JSONObject mainObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User user = new User(mainObject);
                // The e-mail and password typed on this screen are stored on the user, not values
                // from the server.
                user.setPassword(etPassword.getText().toString());
                user.setEmailAddress(etEmail.getText().toString());

                // The login flag and the user are saved before navigating. finish then removes
                // this screen from the back stack.
                preferences.setLogin(true, 0);
                preferences.setUser(user);
                navHelper.gotoAcvtityMain();
                finish();
            }
        });
    }
}
