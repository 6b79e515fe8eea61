/*
 * Turns app actions into named Pinpoint events with string attributes. Each public method picks an
 * event name and passes its attributes to send as alternating name and value strings. send builds
 * the event, records it and submits it straight away, so every call submits on its own.
 */
package com.dorneto.waa.helpers;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.models.FilterItem;
import com.dorneto.waa.models.Post;

/**
 * Records the app's analytics as events of MainActivity's shared Pinpoint manager. A failure is
 * only logged, so it never breaks a screen.
 */
public class AnalyticsHelper {
    private Activity activity;

    public AnalyticsHelper(Activity activity) {
        this.activity = activity;
    }

    public void sendScreen(String name) {
        send("screen", "name", name);
    }

    public void sendScreen(String name, Fragment fragment) {
        // Adds the fragment's simple class name as a second attribute.
        send("screen", "name", name, "fragment", fragment.getClass().getSimpleName());
    }

    public void sendArticle(Post post) {
        send("article_view", "id", String.valueOf(post.getPostId()), "title", post.getTitle());
    }

    public void shareArticle(int postId, String title) {
        send("article_share", "id", String.valueOf(postId), "title", title);
    }

    public void sendTopic(FilterItem topic) {
        send("topic", "name", topic.getName());
    }

    public void sendArticleCategory(String category) {
        send("article_category", "name", category);
    }

    /**
     * The "on" attribute is "article" when the flag is true and "activity" otherwise;
     * reaction_action uses the same rule.
     */
    public void comment_action(boolean article) {
        send("comment", "on", article ? "article" : "activity");
    }

    public void reaction_action(String reaction, boolean article) {
        send("reaction", "name", reaction, "on", article ? "article" : "activity");
    }

    // attributes are name, value pairs
    private void send(String event, String... attributes) {
        try {
            // The client is fetched on every send, through MainActivity's static
            // getPinpointManager with the application context.
            AnalyticsClient client = MainActivity.getPinpointManager(activity.getApplicationContext()).getAnalyticsClient();
            AnalyticsEvent analyticsEvent = client.createEvent(event);
            // Reads the attributes two at a time. For example, ("name", "Home", "fragment",
            // "NewsFragment") gives name=Home and fragment=NewsFragment. An odd count throws at
            // the last index; the catch below handles it, and the event is not recorded.
            for (int i = 0; i < attributes.length; i += 2) {
                analyticsEvent.withAttribute(attributes[i], attributes[i + 1]);
            }
            client.recordEvent(analyticsEvent);
            client.submitEvents();
        } catch (Throwable e) {
            Log.e("ANALYTICS", event + " not recorded", e);
        }
    }
}
