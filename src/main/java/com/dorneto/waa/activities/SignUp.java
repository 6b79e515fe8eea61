/*
 * Runs the sign-up screen, from binding the form to sending the new account to the server.
 * iniViews binds the form, starts a background download of company names for the spinner, and
 * makes the "Terms of Service" and "Privacy Policy" phrases in the terms label clickable. On
 * submit, onClick runs FormValidator over the annotated fields, then a stricter email pattern and
 * the terms checkbox, and only then calls signup on a new thread, handling its answer back on the
 * UI thread. signup returns either the server body or a string starting with "ERROR", which
 * onClick strips and shows as a toast; gatewayMessage turns error codes found in a body into user
 * sentences. The company field is shared: GetCompanyList fills it and onClick reads it by spinner
 * position.
 */
package com.dorneto.waa.activities;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.amazonaws.util.IOUtils;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.annotations.RegExp;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUp extends BaseActivity implements AdapterView.OnItemSelectedListener {


    private Button btn_submit, back;
    private ProgressBar progressBar;
    /**
     * These two strings serve both as the regex searched for in the terms label and as the page
     * argument passed to WebViewACP, so they must match the label's wording exactly; neither holds
     * regex metacharacters, so they match literally.
     */
    private String termsofservice = "Terms of Service";
    private String privacy = "Privacy Policy";
    private TextView terms;
    private CheckBox termsCheckBox;
    private ArrayAdapter<String> dataAdapter;
    /**
     * Spinner entries in display order: GetCompanyList adds a blank first entry and then each
     * company_label, and onClick indexes this list by the spinner's selected position, so it must
     * stay in step with the adapter built over it.
     */
    private List<String> company = new ArrayList<String>();


    /**
     * Form fields checked by FormValidator.
     */
    @RegExp(order = 10, messageId = R.string.password_1l1n, value = "(?=.*?[0-9])(?=.*?[A-Za-z]).+")
    @MinLength(order = 9, value = 6,messageId = R.string.password_6min)
    @NotEmpty(order = 8, messageId = R.string.password_required)
    private EditText et_password;

    /**
     * The order values set the sequence FormValidator checks fields in: first name 1, last name 2,
     * mobile 3 and 4, company 5, email 6 and 7, password 8 to 10.
     */
    @RegExp(order = 7, messageId = R.string.email_invalid,value ="^\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,3})+$")
    @NotEmpty(order = 6, messageId = R.string.email_required)
    private EditText et_email;

    /**
     * Accepts "09" plus nine digits (11 characters, e.g. 09171234567) or "+639" plus nine digits
     * (13 characters, e.g. +639171234567); spaces or dashes fail.
     */
    @RegExp(order = 4, messageId = R.string.mobile_number_invalid,value ="^(09|\\+639)\\d{9}$")
    @NotEmpty(order = 3, messageId = R.string.mobile_number_required)
    private EditText et_mobile;


    @MinLength(order = 5, messageId = R.string.company_required,value = 3)
    private Spinner companyList;

    @NotEmpty(order = 2, messageId = R.string.lname_required)
    private EditText et_lname;

    @NotEmpty(order = 1, messageId = R.string.fname_required)
    private EditText et_fname;


    @Override
    public void iniViews() {
        super.iniViews();
        companyList = findViewById(R.id.et_spinner);
        btn_submit = findViewById(R.id.btn_submit);
        et_email = findViewById(R.id.et_email);
        et_mobile = findViewById(R.id.et_mobile);
        et_lname = findViewById(R.id.et_lname);
        et_fname = findViewById(R.id.et_fname);
        et_password = findViewById(R.id.et_password);
        progressBar = findViewById(R.id.progressbar);
        terms = findViewById(R.id.termss);
        termsCheckBox = findViewById(R.id.chk_agree);
        back =  findViewById(R.id.btn_back);

        // Both buttons share one listener, and onClick tells them apart by view id.
        btn_submit.setOnClickListener(this);
        back.setOnClickListener(this);


        // The download runs off the UI thread, and until its onPostExecute runs the spinner has no
        // adapter and company is empty. The URL passes through Utils.server first, and the query
        // asks for up to 1000 companies sorted by company_label ascending.
        new GetCompanyList().execute(com.dorneto.waa.helpers.Utils.server("https://companies.example/api/company/lists?orderby=company_label&order=asc&page=1&per_page=1000"));



        // Clickable spans for SpannableString.
        ClickableSpan terms_of_service = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens WebViewACP with the same string that was matched in the label, here the
                // terms page.
                navHelper.gotoWebAcvtity(WebViewACP.class, termsofservice);
            }
        };

        ClickableSpan terms_of_privacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navHelper.gotoWebAcvtity(WebViewACP.class, privacy);
            }
        };

        SpannableString spannableString = new SpannableString("I agree to the Terms of Service and Privacy Policy");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark));
        spannableString.setSpan(foregroundColorSpan, 15, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 25, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Starts from the label's own text, so the links land wherever the phrases appear in the
        // layout's wording rather than at fixed offsets.
        SpannableString spannableString2 = new SpannableString(terms.getText());
        Matcher termsofserviceMatcher = Pattern.compile(termsofservice).matcher(spannableString2);
        Matcher privacyMatcher = Pattern.compile(privacy).matcher(spannableString2);


        // Each occurrence of a phrase gets a color span and its click span over the same range; a
        // phrase missing from the label simply gets no link.
        while (termsofserviceMatcher.find()) {
            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), termsofserviceMatcher.start(), termsofserviceMatcher.end(), 0);
            spannableString2.setSpan(terms_of_service, termsofserviceMatcher.start(), termsofserviceMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        while (privacyMatcher.find()) {
            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), privacyMatcher.start(), privacyMatcher.end(), 0);
            spannableString2.setSpan(terms_of_privacy, privacyMatcher.start(), privacyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        terms.setText(spannableString2);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the phrases
        // would be colored but not clickable.
        terms.setMovementMethod(LinkMovementMethod.getInstance());


        List<String> company = new ArrayList<String>();

        company.add("Automobile");
        company.add("Business Services");
        company.add("Computers");
        company.add("Education");
        company.add("Personal");
        company.add("Travel");



    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                // Back leaves the screen through the activity's normal back handling, with no
                // validation.
                super.onBackPressed();
                break;
            case R.id.btn_submit:
                // FormValidator checks every annotated field and reports failures through the
                // popup callback; the getError chain below then picks which field to focus.
                boolean isValid = FormValidator.validate(this, new SimpleErrorPopupCallback(v.getContext()));

                Pattern TWO_DIGIT_LOWERCASE_FOLLOWED_BY_FOUR_NUMBERS = Pattern.compile("(?=.*?[0-9])(?=.*?[A-Za-z]).+");


                if (et_mobile.getText().toString().startsWith("09") && et_mobile.getText().toString().length() == 11) {

                } else if (et_mobile.getText().toString().startsWith("+63")) {

                    if (et_mobile.getText().toString().length() == 13) {

                    }

                }

                String emailText = et_email.getText().toString().trim();

                // checking valid email address
                if (!isValid) {

                    // Focus goes to the first field with an error, in form order: first name, last
                    // name, mobile, email, password; the company spinner is not part of this
                    // chain.
                    if (et_fname.getError() != null) {
                        et_fname.requestFocus();
                    } else if (et_lname.getError() != null) {
                        et_lname.requestFocus();
                    } else if (et_mobile.getError() != null) {
                        et_mobile.requestFocus();
                    } else if (et_email.getError() != null) {
                        et_email.requestFocus();
                    } else if (et_password.getError() != null) {
                        et_password.requestFocus();
                    }

                    progressBar.setVisibility(View.GONE);


                    return;
                } else {

                    if (!emailText.matches("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+")) {
                        et_email.setError(getString(R.string.email_invalid));
                        et_email.requestFocus();

                        return;
                    }
                }


                // The terms checkbox is checked last, so a form with field errors reports those
                // first.
                if (!termsCheckBox.isChecked()){

                    showToastWhite("You must accept the Terms of Service and Privacy Policy.");
                    return;
                }



                // The progress bar appears only once every check has passed; the early returns
                // above leave the request unsent.
                progressBar.setVisibility(View.VISIBLE);
                // The request runs on a worker thread, and its answer is shown on the UI thread.
                // The company is read by spinner position, so position 0 sends the blank entry, as
                // does a list that has not loaded yet.
                final String email = et_email.getText().toString(), password = et_password.getText().toString(),
                        companyName = companyList.getSelectedItemPosition() < 0 ? "" : company.get(companyList.getSelectedItemPosition()),
                        lastName = et_lname.getText().toString(), firstName = et_fname.getText().toString(), mobile = et_mobile.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // name is passed empty because signup builds the display name from the
                        // first and last names. The field values were copied into finals
                        // beforehand, so the worker thread never reads views.
                        final String signUpApiResponse = SignUp.signup(email, "", password, companyName, lastName, firstName, mobile);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("Submit : " + signUpApiResponse);
                                // signup marks failures with the five-letter prefix ERROR, which
                                // substring(5) drops; e.g. "ERROREmail exists. Please try another
                                // email." shows as "Email exists. Please try another email."
                                if (signUpApiResponse.contains("ERROR")) {
                                    showToastWhite(signUpApiResponse.substring(5, signUpApiResponse.length()));
                                    progressBar.setVisibility(View.GONE);

                                } else {
                                    showToastWhite("Successfully created an account.");
                                    // Success moves on to the confirmation screen; the progress
                                    // bar is hidden on both branches.
                                    navHelper.gotoAcvtity(SignUpSuccess.class);
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }).start();

                break;
        }


    }

    /**
     * Fetches the company list as text on a background thread, then in onPostExecute on the UI
     * thread parses it into company and installs the spinner adapter; its single parameter is the
     * URL.
     */
    private class GetCompanyList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // params comes from the execute() call: params[0] is the url.

            // Will contain the raw JSON response as a string.
            String forecastJsonStr = null;

                // Both start null so the finally block can tell which of them were opened before a
                // failure.
                HttpURLConnection urlConnection = null;
                BufferedReader reader = null;

                try {

                    URL url = new URL(params[0]);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.connect();

                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));

                    StringBuffer buffer = new StringBuffer();

                    String line = "";
                    // Lines are rejoined with "\n", so the returned text ends with a newline; each
                    // line is also logged.
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                        Log.d("Response: ", "> " + line);

                    }
                    forecastJsonStr = buffer.toString();

                    // Returning inside try still runs the finally block first, so the connection
                    // and reader are closed on success too.
                    return forecastJsonStr;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    }
                }


                // Reached only after an exception, when forecastJsonStr is still null;
                // onPostExecute treats that as a failed download.
                return forecastJsonStr;


        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            System.out.println("Get Company : " + result);

            // The blank entry is added first, so spinner position 0 is empty; it is added even
            // when parsing fails, and companies parsed before a failure stay in the list.
            company.add("");
            try {
                // Expected shape: {"data":{"result":[{"company_label":"..."}, ...]}}. A failed
                // download (null) or a missing key throws JSONException.
                JSONObject obj = new JSONObject(result == null ? "" : result);
                JSONObject data = obj.getJSONObject("data");
                JSONArray results = data.getJSONArray("result");

                for (int i=0; i<results.length(); i++) {
                    JSONObject explrObject = results.getJSONObject(i);

                    System.out.println(i + " : " + explrObject.getString("company_label"));

                    company.add(explrObject.getString("company_label"));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }




            // The adapter is built over company itself, so spinner position n is company.get(n),
            // the index onClick uses.
            dataAdapter = new ArrayAdapter<String>(SignUp.this, R.layout.spinner_item_layout, company);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            companyList.setAdapter(dataAdapter);
        }
    }


    /**
     * On a status below 400 this returns the response body. On 400 and up, and on any exception,
     * it returns "ERROR" plus a user message.
     */
    @SuppressLint("NewApi")
    public static String signup(String email, String name, String password , String company , String last_name , String first_name, String contact_number) {
        try{
            // permitAll lets this network call run on the calling thread, whatever StrictMode
            // policy that thread has.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The endpoint URL passes through Utils.server before use, as the company list URL
            // does.
            String urlstring=com.dorneto.waa.helpers.Utils.server("https://signup-api.example/webApi/api/v2/signup?key=YOUR_API_KEY");


            URL url=new URL(urlstring);


            HttpURLConnection hc = (HttpURLConnection) url
                    .openConnection();
            // A POST carrying a JSON body. Redirects are not followed, so a 3xx status counts as
            // below 400 and its body comes back as a success.
            hc.setRequestMethod("POST");
            hc.setDoOutput(true);
            hc.setRequestProperty("Accept", "application/json");
            hc.setRequestProperty("Content-Type", "application/json");
            hc.setRequestProperty("Accept", "*/*");
            hc.setInstanceFollowRedirects(false);
            OutputStreamWriter out = new OutputStreamWriter(
                    hc.getOutputStream());

            // E.g. "Ana" and "Cruz" give "Ana Cruz"; two empty names give a single space.
            String displayName = first_name + " " + last_name ;

            // Built with JSONObject so user input is escaped properly.
            JSONObject body = new JSONObject();
            body.put("email", email);
            body.put("password", password);
            body.put("displayName", displayName);
            body.put("company", company);
            body.put("firstName", first_name);
            body.put("lastName", last_name);
            body.put("phoneNumber", contact_number);
            // The body must be written and flushed before getResponseCode, which sends the request
            // and waits for the status.
            out.write(body.toString());
            out.flush();

            System.out.println("connection.getResponseCode() :" + hc.getResponseCode());
            System.out.println("connection.getResponseCode() 1 :" + hc.getResponseMessage());

            // Success bodies come from getInputStream and error bodies from getErrorStream,
            // because HttpURLConnection's getInputStream throws IOException for statuses of 400
            // and up.
            if(hc.getResponseCode()<400){

                InputStreamReader in = new InputStreamReader(hc.getInputStream());
                System.out.println("Dev 11 :" +hc.getInputStream());

                try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(hc.getInputStream()))) {
                    // Joining with "\n" rejoins the body's lines with no trailing newline.
                    String responseBody = br.lines()
                            .collect(Collectors.joining("\n"));
                    System.out.println("Dev 1 :" +responseBody);

                    responseBody = br.lines()
                            .collect(Collectors.joining("\n"));

                    return  responseBody.toString();


                }

            }else {


                InputStream ins = hc.getErrorStream();
                System.out.println("connection.getResponseCode() 1 :" +hc.getErrorStream());

                String theString = IOUtils.toString(ins);
                System.out.println("connection.getResponseCode() 1 :" +theString);

                System.out.println("Error message : " +theString);


                // The generic sentence is the fallback when the error body holds none of the known
                // codes.
                String errMessage = gatewayMessage(theString, "Error creating an account.");

                return "ERROR" + errMessage;
            }


        }catch(Exception e){
            // Every failure, including network and JSON errors, ends here.
            System.out.println("Error XD : " + e.toString());
            return "ERROR" + "Error creating an account.";
        }



    }

    /** The sentence for the sign-in gateway's error code in a response body, else errMessage. */
    public static String gatewayMessage(String theString, String errMessage) {
        // Codes are tested in this order, and the first substring found decides the sentence; e.g.
        // a body containing EMAIL_EXISTS returns "Email exists. Please try another email.", and a
        // body with no known code returns errMessage unchanged.
        if (theString.contains("INVALID_PASSWORD")){
            errMessage = "Password is incorrect.";
        }else if (theString.contains("EMAIL_NOT_FOUND")){
            errMessage = "Email is not yet registered.";
        }else if (theString.contains("INVALID_EMAIL")){
            errMessage = "Email is not yet registered.";
        }else if (theString.contains("EMAIL_EXISTS")){
            errMessage = "Email exists. Please try another email.";
        }else if (theString.contains("INVALID_EMAIL_DOMAIN")){
            errMessage = "Email is not valid";
        } else if (theString.contains("TOKEN_EXPIRED")){
            errMessage = "Token expired. Please try again";
        }
        return errMessage;
    }

    @Override
    protected int getLayoutResourceId() {
        // This layout must contain every view id looked up in iniViews, since each found view is
        // used without a null check.
        return R.layout.content_acp2_signup;
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        String selectedItemText = parent.getItemAtPosition(i).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
