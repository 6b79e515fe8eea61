package com.dorneto.waa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dorneto.waa.helpers.ApolloApi;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.models.User;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    /** A published post of the author's on the feed, without topics, with a stored photo or video per file name. */
    public static Store.Rec post(Store.Rec author, String content, String... files) {
        Store store = server().store();
        synchronized (store) {
            Store.Rec a = store.add(store.activities, new Store.Rec().with("user", author.i("id")).with("type", "activity_update")
                    .with("component", "activity").with("content", content).with("status", "published").with("hidden", 0)
                    .with("prime_association", 0).with("secondary_association", 0).with("date", Store.now())
                    .with("topics", new ArrayList<>()));
            for (String f : files) {
                Store.Rec m = store.add(store.media, store.media(new Store.Rec(), author.i("id"), f, null, new byte[]{1}, server.url()));
                store.add(store.meta, new Store.Rec().with("activity_id", a.i("id")).with("meta_key", "_mpp_attached_media_id").with("meta_value", m.s("id")));
            }
            return a;
        }
    }

    /** The author's post in the community. */
    public static Store.Rec groupPost(Store.Rec community, Store.Rec author, String content) {
        Store.Rec a = post(author, content);
        synchronized (server.store()) {
            return a.with("component", "groups").with("prime_association", community.i("id"));
        }
    }

    /** The post, filed under one more topic (a slug). */
    @SuppressWarnings("unchecked")
    public static Store.Rec topic(Store.Rec post, String slug) {
        synchronized (server().store()) {
            ((List<Object>) post.get("topics")).add(slug);
        }
        return post;
    }

    public static void follow(Store.Rec follower, Store.Rec leader) {
        Store store = server().store();
        synchronized (store) {
            store.add(store.follows, new Store.Rec().with("leader_id", leader.i("id")).with("follower_id", follower.i("id")));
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
