package com.dorneto.waa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.dorneto.waa.activities.LoginActivityACP;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.helpers.Preferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInServer;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
    }

    static Intent nextStarted(Activity activity) {
        StandIn.await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private Store.Rec account(String email, String password) {
        synchronized (server.store()) {
            return server.store().user(new Store.Rec().with("email", email).with("password", password)
                    .with("first_name", "Ana").with("last_name", "Cruz"));
        }
    }

    private LoginActivityACP logIn(String email, String password) {
        LoginActivityACP login = Robolectric.buildActivity(LoginActivityACP.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void logInWithEmailAndPasswordOpensMainScreen() {
        Store.Rec user = account("ana@company.example", "secret1");
        LoginActivityACP login = logIn("ana@company.example", "secret1");
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Preferences preferences = new Preferences(login);
        assertTrue(preferences.getIsLogin());
        assertEquals(user.i("id"), preferences.getUser().getId());
        assertEquals("ana@company.example", preferences.getUser().getEmailAddress());
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() {
        account("ben@company.example", "secret1");
        LoginActivityACP login = logIn("ben@company.example", "nope");
        StandIn.await("a toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("INVALID_PASSWORD", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
