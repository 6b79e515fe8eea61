/*
 * Lets a user ask for a password-reset link by email. iniViews wires the reset and back buttons. A
 * reset tap validates the annotated email field, then starts a worker thread. The thread calls the
 * blocking static forgotpassword and posts the result to the UI thread. There the user gets an
 * error toast, or a success toast followed by navigation to ForgotPasswordConfirmation. The
 * progress bar is shown on tap and hidden on every outcome.
 */
package com.dorneto.waa.activities;

import android.annotation.SuppressLint;
import android.os.StrictMode;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.stream.Collectors;

public class ForgotPassword extends BaseActivity {

    private Button btn_reset_password, btn_back;
    private TextView terms;
    private String termsofservice = "Terms of Service";
    private String privacy = "Privacy Policy";
    private ProgressBar reset_progressbar;

    /**
     * FormValidator.validate reads this annotation and fails, showing the email_required message,
     * when the field is empty.
     */
    @NotEmpty(messageId = R.string.email_required)
    private EditText et_email;

    @Override
    public void iniViews() {
        super.iniViews();

        btn_reset_password = (Button) findViewById(R.id.btn_reset_password);
        reset_progressbar = (ProgressBar) findViewById(R.id.reset_progressbar);
        et_email = (EditText) findViewById(R.id.et_email);
        btn_back = (Button) findViewById(R.id.btn_back);

        btn_reset_password.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        // Each span opens WebViewACP with a different title string: the terms text for the first
        // span, the privacy text for the second.
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navHelper.gotoWebAcvtity(WebViewACP.class, termsofservice);
            }
        };
        final ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navHelper.gotoWebAcvtity(WebViewACP.class, privacy);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                super.onBackPressed();
                break;

            case R.id.btn_reset_password:
                // The progress bar appears before validation, so a failed validation must hide it
                // again, as the next branch does.
                reset_progressbar.setVisibility(View.VISIBLE);
                if (!FormValidator.validate(this, new SimpleErrorPopupCallback(v.getContext()))) {
                    reset_progressbar.setVisibility(View.GONE);
                } else {
                    // The request runs on a worker thread, and its answer is shown on the UI
                    // thread.
                    final String email = et_email.getText().toString();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String submit = forgotpassword(email);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    System.out.println("Submit : " +submit);
                                    // A null result means forgotpassword caught an exception, and
                                    // "error" means an HTTP status of 400 or above. Any other
                                    // string, including empty text, is treated as success.
                                    if(submit == null || submit.equals("error")){
                                        showToastWhite("Error on reset password.");
                                        reset_progressbar.setVisibility(View.GONE);

                                    }else{
                                        showToastWhite("Reset Password link sent!");
                                        reset_progressbar.setVisibility(View.GONE);

                                        navHelper.gotoAcvtity(ForgotPasswordConfirmation.class);
                                    }
                                }
                            });
                        }
                    }).start();
                }

                break;

            default:
                // Clicks from views other than the two buttons are ignored.
                return;
        }
    }

    /**
     * Blocks until the server answers. It returns the body text when the status is below 400,
     * "error" when the status is 400 or above, and null if any exception is thrown.
     */
    @SuppressLint("NewApi")
    public static String forgotpassword(String  email) {
        // Permitting everything lets this blocking network call run on the calling thread,
        // whatever StrictMode policy that thread has.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try
        {
            URL url = new URL(com.dorneto.waa.helpers.Utils.server("https://passport-gateway.example/webApi/api/v1/resetPassword/"+URLEncoder.encode(email, "UTF-8")+"?key=YOUR_API_KEY"));
            HttpURLConnection post = (HttpURLConnection) url.openConnection();
            post.setRequestMethod("POST");
            post.setRequestProperty("Accept", "application/json");
            post.setRequestProperty("Content-Type", "application/json");
            post.setRequestProperty("Accept", "*/*");
            // Redirects are not followed, so a 3xx status stays below 400 and is handled like
            // success.
            post.setInstanceFollowRedirects(false);
            int status = post.getResponseCode();
            System.out.println("connection.getResponseCode() :" +post.getResponseCode());
            if (status < 400) {
                InputStreamReader responseCode = new InputStreamReader(post.getInputStream());
                System.out.println("Mara 11 :" +post.getInputStream());

                // try-with-resources closes the reader and its stream when the block exits,
                // including on return.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(post.getInputStream()))) {
                    final String result = reader.lines().collect(Collectors.joining("\n"));
                    System.out.println("Mara 1 :" +result);

                    return reader.lines().collect(Collectors.joining("\n"));
                }

            }
            else {
                return "error";
            }
        }
        catch(Exception e)
        {
            System.out.println("Error XD : " + e.toString());
        }
        return null;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_acp2_forgot;
    }
}
