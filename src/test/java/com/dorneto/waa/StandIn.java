package com.dorneto.waa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dorneto.waa.helpers.ApolloApi;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.models.User;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StandInServer;
import stubserver.Store;

/** The stand-in server, started in-process once, with waa.server pointing at it; people in it; and waiting. */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) server = StandInServer.start(0);
        System.setProperty("waa.server", server.url());
        return server;
    }

    /** A new person in the store, password "secret1", with a unique e-mail (or the one given). */
    public static Store.Rec person(String firstName, String lastName) {
        return person(firstName, lastName, firstName.toLowerCase() + "." + UUID.randomUUID() + "@company.example");
    }

    public static Store.Rec person(String firstName, String lastName, String email) {
        Store store = server().store();
        synchronized (store) {
            return store.user(new Store.Rec().with("email", email).with("password", "secret1")
                    .with("first_name", firstName).with("last_name", lastName));
        }
    }

    /** Saves the person and a new session as logged in, the way the login screen does. */
    public static Preferences logIn(Store.Rec person) {
        Preferences p = new Preferences(RuntimeEnvironment.getApplication());
        Store store = server().store();
        Store.Rec session;
        synchronized (store) {
            session = store.session(person);
            p.setUser(new User(new JSONObject(person)));
        }
        p.setLogin(true, 0);
        p.setTokenACP2(session.s("localId"), session.s("idToken"), session.s("refreshToken"));
        return p;
    }

    /** Idles the main looper, advancing its clock, until the condition holds (20 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets every GraphQL answer still on its way reach the screens, and what they ask next. */
    public static void quiet() {
        OkHttpClient client = ReflectionHelpers.getStaticField(ApolloApi.class, "BASE_CLIENT");
        do {
            await("the answers on their way", () -> client.dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (client.dispatcher().runningCallsCount() > 0);
    }
}
