package com.dorneto.waa;

import static com.dorneto.waa.StandIn.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.dorneto.waa.activities.ForgotPassword;
import com.dorneto.waa.activities.ForgotPasswordConfirmation;
import com.dorneto.waa.activities.LoginActivity;
import com.dorneto.waa.activities.LoginActivityACP;
import com.dorneto.waa.activities.LoginWebActivity;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.SignUp;
import com.dorneto.waa.activities.SignUpSuccess;
import com.dorneto.waa.activities.SplashActivity;
import com.dorneto.waa.activities.UserAuthorizationForm;
import com.dorneto.waa.activities.WebViewACP;
import com.dorneto.waa.fragments.MenuFragment;
import com.dorneto.waa.helpers.Preferences;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInServer;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // StandIn.server starts the server only once, so records added by earlier tests stay in
        // the store; person gives each new person a unique e-mail unless a test passes one.
        server = StandIn.server();
    }

    static Intent nextStarted(Activity activity) {
        // Peeking first means the wait does not take the intent; get then removes it, so a second
        // call waits for the start after it.
        StandIn.await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent nextStarted(Activity activity, Class<?> screen) {
        Intent next = nextStarted(activity);
        // The intent's component holds only class names, so the expected screen is compared by
        // name.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static AlertDialog dialog() {
        // ShadowDialog keeps the most recently shown dialog, and the cast expects the support
        // library's AlertDialog.
        StandIn.await("a dialog", () -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String dialogMessage() {
        // The text is read from the platform's message view inside the dialog.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String toast() {
        // This returns the latest toast shown so far, so tests call ShadowToast.reset between
        // steps to wait for the next one instead of reading the old text.
        StandIn.await("a toast", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void click(Activity screen, int button) {
        screen.findViewById(button).performClick();
    }

    private static void clickLink(TextView view, String text) {
        // The label must occur in the text; the span covering its first character is the link to
        // click.
        Spanned spanned = (Spanned) view.getText();
        int at = spanned.toString().indexOf(text);
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
    }

    // start-up checks and routing

    @Test
    public void loggedOutStartOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without a saved login the splash routes to the e-mail login screen, and building that
        // screen from the intent checks that it starts.
        Robolectric.buildActivity(LoginActivityACP.class, nextStarted(splash, LoginActivityACP.class)).setup();
    }

    @Test
    public void loggedInStartRefreshesSessionAndOpensMainScreen() throws Exception {
        Store.Rec user = person("Ana", "Cruz");
        // StandIn.logIn saves a session that the store issued, as the login screen would.
        Preferences preferences = StandIn.logIn(user);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        nextStarted(splash, MainActivity.class);
        // Once it has routed, the splash screen finishes itself.
        assertTrue(splash.isFinishing());
        synchronized (server.store()) {
            // The store maps each access token it issued to a user id, so this shows that the
            // saved token is one the server gave to this person.
            assertEquals(user.get("id"), server.store().tokens.get(preferences.getAccessToken()));
        }
    }

    @Test
    public void refusedRefreshAtStartShowsExpiredSessionThenLogin() throws Exception {
        Preferences preferences = StandIn.logIn(person("Ana", "Cruz"));
        // Only the refresh token is replaced, with a value the store does not know, so the refresh
        // at start is refused.
        preferences.setTokenACP2(preferences.getAcp2LocalId(), preferences.getAcp2IdToken(), "revoked");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Your session has expired", dialogMessage());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        nextStarted(splash, LoginActivityACP.class);
        assertFalse(preferences.getIsLogin());
        // Accepting the dialog logs the person out: the login flag is cleared and the refresh
        // token becomes empty.
        assertEquals("", preferences.getRefreshToken());
    }

    @Test
    public void unsupportedOsShowsNoticeThatContinues() {
        List<Object> versions = server.store().osVersions;
        synchronized (server.store()) {
            // Without this entry the start check treats the OS as unsupported; the notice only
            // informs, and dismissing it goes on to login.
            versions.remove("4");
        }
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Button gotIt = dialog().findViewById(R.id.update_button);
            assertEquals("\u2713 GOT IT!", gotIt.getText().toString());
            gotIt.performClick();
            nextStarted(splash, LoginActivityACP.class);
        } finally {
            synchronized (server.store()) {
                // Putting the entry back at the front restores the list for later tests even when
                // an assertion fails.
                versions.add(0, "4");
            }
        }
    }

    @Test
    public void oldVersionShowsUpdateDialogToTheStore() {
        List<Object> versions = server.store().appVersions;
        synchronized (server.store()) {
            // Without this entry the app version counts as outdated, and the update dialog's
            // button opens the store page and closes the splash.
            versions.remove("1.9");
        }
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            dialog().findViewById(R.id.update_button).performClick();
            // The intent is read without waiting because the click starts it at once.
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().contains("id=com.dorneto.waa"));
            assertTrue(splash.isFinishing());
        } finally {
            synchronized (server.store()) {
                versions.add("1.9");
            }
        }
    }

    @Test
    public void noNetworkAtStartOffersRetry() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection; the original info is kept so the
        // retry can restore it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog offline = dialog();
        assertEquals("Please check your internet connection", dialogMessage());
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retrying while still offline brings up a new dialog; waiting for a different instance
        // shows that the check ran again and the splash was not closed.
        StandIn.await("the dialog again", () -> ShadowDialog.getLatestDialog() != offline);
        assertFalse(splash.isFinishing());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        nextStarted(splash, LoginActivityACP.class);
    }

    // log in with e-mail and password

    private LoginActivityACP logIn(String email, String password) {
        // Each call builds a fresh login screen; the answer arrives asynchronously, so callers
        // wait with nextStarted or toast.
        LoginActivityACP login = Robolectric.buildActivity(LoginActivityACP.class).setup().get();
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void logInWithEmailAndPasswordOpensMainScreen() {
        Store.Rec user = person("Ana", "Cruz", "ana@company.example");
        LoginActivityACP login = logIn("ana@company.example", "secret1");
        nextStarted(login, MainActivity.class);
        Preferences preferences = new Preferences(login);
        assertTrue(preferences.getIsLogin());
        // The saved user must be the store record that was just created, matched by id and e-mail.
        assertEquals(user.i("id"), preferences.getUser().getId());
        assertEquals("ana@company.example", preferences.getUser().getEmailAddress());
    }

    @Test
    public void loginMistakesShowTheirMessageAndStay() {
        // person stores this account with the password "secret1", so the wrong password below is
        // checked against a real account.
        person("Ana", "Cruz", "ben@company.example");
        LoginActivityACP login = logIn("ben@company.example", "");
        // An empty password is rejected on the device with a toast, and the screen stays open.
        assertEquals("Fill out the field", toast());
        ShadowToast.reset();
        type(login, R.id.et_password, "nope");
        click(login, R.id.btn_login);
        assertEquals("Password is incorrect.", toast());
        ShadowToast.reset();
        // The password "nope" stays in its field, so this attempt fails only on the unknown
        // e-mail.
        type(login, R.id.et_email, "nobody@company.example");
        click(login, R.id.btn_login);
        assertEquals("Email is not yet registered.", toast());
        // None of the three attempts started a screen or saved a login.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new Preferences(login).getIsLogin());
    }

    // sign up, terms and privacy

    private SignUp signUpForm() {
        // The sign-up link first opens the terms form, whose next button opens SignUp.
        LoginActivityACP login = Robolectric.buildActivity(LoginActivityACP.class).setup().get();
        click(login, R.id.txt_sign_up);
        UserAuthorizationForm terms = Robolectric.buildActivity(UserAuthorizationForm.class,
                nextStarted(login, UserAuthorizationForm.class)).setup().get();
        click(terms, R.id.btn_next);
        SignUp signUp = Robolectric.buildActivity(SignUp.class, nextStarted(terms, SignUp.class)).setup().get();
        Spinner companies = signUp.findViewById(R.id.et_spinner);
        // The company list comes from the server, so the spinner has no adapter until it arrives.
        StandIn.await("the company list", () -> companies.getAdapter() != null);
        return signUp;
    }

    private void fill(SignUp signUp, String email, String mobile) {
        type(signUp, R.id.et_fname, "Carla");
        type(signUp, R.id.et_lname, "Reyes");
        type(signUp, R.id.et_mobile, mobile);
        type(signUp, R.id.et_email, email);
        // Selection 2 picks the third company in the server's list, which the success test expects
        // to be "Company Land".
        type(signUp, R.id.et_password, "secret1");
        ((Spinner) signUp.findViewById(R.id.et_spinner)).setSelection(2);
        ((CheckBox) signUp.findViewById(R.id.chk_agree)).setChecked(true);
    }

    @Test
    public void signUpCreatesAccountThenLogin() {
        SignUp signUp = signUpForm();
        Spinner companies = signUp.findViewById(R.id.et_spinner);
        // Position 2 holds the company name that fill will select.
        assertEquals("Company Land", companies.getItemAtPosition(2));
        // A domain with a subdomain, digits, a hyphen and capitals is a valid address.
        fill(signUp, "carla@HQ.company-2.ph", "09171234567");
        click(signUp, R.id.btn_submit);
        // The request runs off the UI thread, so the progress bar shows while it runs.
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.progressbar).getVisibility());
        // The server's answer comes back as a toast, and the success screen follows it.
        assertEquals("Successfully created an account.", toast());
        SignUpSuccess success = Robolectric.buildActivity(SignUpSuccess.class, nextStarted(signUp, SignUpSuccess.class)).setup().get();
        click(success, R.id.btn_sign_up_success);
        nextStarted(success, LoginActivityACP.class);
        synchronized (server.store()) {
            // The server stores the name as first and last name joined by a space, the company as
            // the spinner text and the phone as typed.
            Store.Rec user = server.store().userByEmail("carla@HQ.company-2.ph");
            assertEquals("Carla Reyes", user.get("name"));
            assertEquals("Company Land", user.get("company"));
            assertEquals("09171234567", user.get("phone"));
        }
    }

    @Test
    public void signUpMistakesShowTheirMessage() {
        // An existing account with the e-mail used later, so that the final submit hits the
        // duplicate check.
        person("Ana", "Cruz", "taken@company.ph");
        SignUp signUp = signUpForm();
        fill(signUp, "new@company.ph", "0917123");
        click(signUp, R.id.btn_submit);
        // A seven-digit mobile number gets a field error, so the form is not sent.
        assertEquals(signUp.getString(R.string.mobile_number_invalid), ((EditText) signUp.findViewById(R.id.et_mobile)).getError());
        // A valid number with the taken e-mail while the box is unticked: the agreement check
        // answers first, before the duplicate e-mail is noticed.
        fill(signUp, "taken@company.ph", "09171234567");
        ((CheckBox) signUp.findViewById(R.id.chk_agree)).setChecked(false);
        click(signUp, R.id.btn_submit);
        assertEquals("You must accept the Terms of Service and Privacy Policy.", toast());
        ((CheckBox) signUp.findViewById(R.id.chk_agree)).setChecked(true);
        ShadowToast.reset();
        click(signUp, R.id.btn_submit);
        // With the box ticked the request is sent, and the server refuses the taken e-mail.
        assertEquals("Email exists. Please try another email.", toast());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyOpenFromSignUp() {
        SignUp signUp = signUpForm();
        // Each pair gives the link label in the terms text and the page file that link must load.
        for (String[] page : new String[][]{{"Terms of Service", "terms.html"}, {"Privacy Policy", "privacy-policy.html"}}) {
            clickLink(signUp.findViewById(R.id.termss), page[0]);
            WebViewACP web = Robolectric.buildActivity(WebViewACP.class, nextStarted(signUp, WebViewACP.class)).setup().get();
            assertEquals(page[0], ((TextView) web.findViewById(R.id.web_title)).getText().toString());
            WebView view = web.findViewById(R.id.webview);
            // Both pages load from the server's /assets path, built from the waa.server address.
            assertEquals(server.url() + "/assets/" + page[1], shadowOf(view).getLastLoadedUrl());
            // The web view stays hidden until the page has loaded.
            StandIn.await("the page shown", () -> view.getVisibility() == View.VISIBLE);
        }
    }

    // reset password

    private ForgotPassword forgotPassword(String email) {
        LoginActivityACP login = Robolectric.buildActivity(LoginActivityACP.class).setup().get();
        // Login's forgot-password link opens the reset form, where the e-mail is typed and the
        // reset requested.
        click(login, R.id.txt_forgot_password);
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, nextStarted(login, ForgotPassword.class)).setup().get();
        type(forgot, R.id.et_email, email);
        click(forgot, R.id.btn_reset_password);
        return forgot;
    }

    @Test
    public void resetPasswordConfirmsThenLogin() {
        person("Ana", "Cruz", "dana@company.example");
        ForgotPassword forgot = forgotPassword("dana@company.example");
        // The reset request runs in the background, so the progress bar is visible right after the
        // click.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.reset_progressbar).getVisibility());
        assertEquals("Reset Password link sent!", toast());
        ForgotPasswordConfirmation confirmation = Robolectric.buildActivity(ForgotPasswordConfirmation.class,
                nextStarted(forgot, ForgotPasswordConfirmation.class)).setup().get();
        click(confirmation, R.id.btn_confirmation);
        nextStarted(confirmation, LoginActivityACP.class);
    }

    @Test
    public void resetPasswordMistakesShowTheirMessage() {
        ForgotPassword forgot = forgotPassword("");
        // An empty e-mail gets a field error from the app's strings, and no request is made.
        assertEquals(forgot.getString(R.string.email_required), ((EditText) forgot.findViewById(R.id.et_email)).getError());
        type(forgot, R.id.et_email, "nobody@company.example");
        click(forgot, R.id.btn_reset_password);
        // An unknown e-mail is sent, refused by the server, and reported in a toast.
        assertEquals("Error on reset password.", toast());
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    // session refresh in the main screen, log out

    @Test
    public void tabChangeRefreshesSession() throws Exception {
        Store.Rec user = person("Ana", "Cruz");
        Preferences preferences = StandIn.logIn(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String before = preferences.getAccessToken();
        // Switching to a tab refreshes the session, so the saved access token changes.
        click(main, R.id.btn_events);
        StandIn.await("the new token", () -> !before.equals(preferences.getAccessToken()));
        synchronized (server.store()) {
            assertEquals(user.get("id"), server.store().tokens.get(preferences.getAccessToken()));
        }
        // A successful refresh shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedRefreshOnTabChangeShowsExpiredSessionThenLogin() throws Exception {
        Preferences preferences = StandIn.logIn(person("Ana", "Cruz"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        synchronized (server.store()) {
            // The main screen is already open, so removing the refresh token from the store
            // affects only the next refresh, the one the tab change triggers.
            server.store().refreshTokens.remove(preferences.getRefreshToken());
        }
        click(main, R.id.btn_whatsapp);
        assertEquals("Your session has expired", dialogMessage());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        nextStarted(main, LoginActivityACP.class);
        assertFalse(preferences.getIsLogin());
        // Besides opening login and clearing the flag, the main screen closes itself.
        assertTrue(main.isFinishing());
    }

    @Test
    public void logOutFromMenuOpensLogin() throws Exception {
        Preferences preferences = StandIn.logIn(person("Ana", "Cruz"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_menu);
        Fragment menu = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuFragment).findFirst().get();
        ExpandableListView list = menu.getView().findViewById(R.id.list_menu);
        // Position and id 5 are the menu entry this test expects to log out.
        list.performItemClick(null, 5, 5);
        nextStarted(main, LoginActivityACP.class);
        assertFalse(preferences.getIsLogin());
        assertTrue(main.isFinishing());
    }

    // OAuth log-in

    @Test
    public void oauthLogInOpensMainScreen() throws Exception {
        Store.Rec user = person("Ana", "Cruz", "hana@company.example");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without callback data, LoginActivity straight away opens the web login page.
        Intent web = nextStarted(login, LoginWebActivity.class);
        // Only the web login page is started.
        assertNull(shadowOf(login).getNextStartedActivity());
        LoginWebActivity page = Robolectric.buildActivity(LoginWebActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.webview);
        // The page loads exactly the URL from the login_url extra.
        assertEquals(web.getStringExtra("login_url"), shadowOf(view).getLastLoadedUrl());
        // The person signs in on the page, whose form redirects to the app's redirect URI.
        Uri opened = Uri.parse(web.getStringExtra("login_url"));
        // signIn submits the server's login form with the state and code challenge copied from
        // that URL; returning true means the app takes the redirect itself instead of the WebView
        // loading it, and starts LoginActivity with it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                signIn(opened.getQueryParameter("state"), opened.getQueryParameter("code_challenge"))));
        // The returned LoginActivity trades the code for a session and opens the main screen.
        LoginActivity back = Robolectric.buildActivity(LoginActivity.class, nextStarted(page, LoginActivity.class)).setup().get();
        nextStarted(back, MainActivity.class);
        Preferences preferences = new Preferences(back);
        assertTrue(preferences.getIsLogin());
        assertEquals(user.i("id"), preferences.getUser().getId());
        // A code that another app hands in, from a login page that this app did not open, is not
        // exchanged: the login page opens again.
        preferences.setLogin(false, 0);
        // A redirect made with an empty state and challenge stands for a login page that this app
        // did not open.
        Intent injected = new Intent(Intent.ACTION_VIEW, Uri.parse(signIn("", "")));
        nextStarted(Robolectric.buildActivity(LoginActivity.class, injected).setup().get(), LoginWebActivity.class);
        assertFalse(preferences.getIsLogin());
    }

    private String signIn(String state, String challenge) throws Exception {
        // Redirects are not followed, so the Location header keeps the callback URL that carries
        // the code.
        HttpURLConnection form = (HttpURLConnection) new URL(server.url() + "/login").openConnection();
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        // The credentials are those of the person this test created, and the redirect URI uses the
        // app's own callback scheme.
        form.getOutputStream().write(("email=hana%40company.example&password=secret1&redirect_uri="
                + URLEncoder.encode("exampleapp://oauth-callback/app", "UTF-8") + "&state=" + URLEncoder.encode(state, "UTF-8")
                + "&code_challenge=" + URLEncoder.encode(challenge, "UTF-8")).getBytes());
        // Reading the header sends the request and waits for the answer.
        return form.getHeaderField("Location");
    }
}
