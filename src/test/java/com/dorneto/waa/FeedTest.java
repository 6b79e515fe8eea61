/*
 * Robolectric tests that drive the Home tab of MainActivity and the screens it opens for the
 * feed's rows. Before each test a server comes from StandIn, and its Store is seeded under a lock
 * on the store. The test logs a person in, builds MainActivity and finds the HomeFragment's
 * RecyclerView. The row helpers scroll, wait for rows to bind, find text and click views, and the
 * pop-up helpers pick entries and confirm dialogs. A screen opened for a result is taken with
 * opened, which records the request in a field, and returned with back, which needs that record,
 * so opened must run first.
 */
package com.dorneto.waa;

import static com.dorneto.waa.StandIn.follow;
import static com.dorneto.waa.StandIn.person;
import static com.dorneto.waa.StandIn.post;
import static com.dorneto.waa.StandIn.topic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.dorneto.waa.activities.CommentActivity;
import com.dorneto.waa.activities.CommentArticleActivity;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.ReactionActivity;
import com.dorneto.waa.activities.Search1Activity;
import com.dorneto.waa.activities.ViewPostActivity;
import com.dorneto.waa.fragments.HomeFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StandInServer;
import stubserver.Store;

/** The feed's jobs from the main screen's Home tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Reassigned by setUp before every test; the tests reach seeded data only through store.
     */
    private StandInServer server;
    private Store store;

    @Before
    public void setUp() {
        // setUp runs before each test, so every test starts from the server StandIn.server()
        // returns at that moment.
        server = StandIn.server();
        store = server.store();
    }

    /**
     * The content is also written as the excerpt, so the feed row and the opened post show the
     * same text; the returned record carries the id the tests later match against.
     */
    private Store.Rec announcement(String title, String content) {
        synchronized (store) {
            return store.post(new Store.Rec().with("type", "announcement").with("author", 1).with("title", title)
                    .with("content", content).with("excerpt", content));
        }
    }

    /**
     * The person is logged in through StandIn before the activity is built, and setup() then runs
     * the activity through create, start and resume.
     */
    private MainActivity logIn(Store.Rec u) throws Exception {
        StandIn.logIn(u);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Scans the attached fragments for the HomeFragment and returns its recycler; with no such
     * fragment it fails the test instead of returning null.
     */
    private static RecyclerView feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) return f.getView().findViewById(R.id.recycler);
        throw new AssertionError("no home tab");
    }

    /** The row at a position, scrolled into view (null when the list has changed under it). */
    static View row(RecyclerView list, int position) {
        // Idles the main looper in 20 ms steps, at most 100 times (2 s of looper time), until the
        // row at that position is bound; if it never binds, null comes back.
        list.scrollToPosition(position);
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The position of the first row that shows the text, -1 when none does. */
    static int find(RecyclerView list, String text) {
        // Each position goes through row, so the scan scrolls the whole list and binds every row;
        // the item count is read again on every pass, so rows appended during the scan are also
        // checked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && shows(row, text)) return i;
        }
        return -1;
    }

    /**
     * Depth-first search that stops at a hidden view, so text under a GONE or INVISIBLE parent
     * never counts; the match is a substring, not equality.
     */
    static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A finger flicking the list from its top to its bottom. */
    static void scrollDown(RecyclerView list) {
        // Scrolling to row 0 first waits for the list to be laid out, then one huge scrollBy
        // carries it as far as it can go, which is how the paging test reaches the last row and
        // its next page.
        row(list, 0);
        list.scrollBy(0, 100000);
    }

    static void click(RecyclerView list, int position, int id) {
        // Throws NullPointerException when the row never binds or lacks the view id.
        row(list, position).findViewById(id).performClick();
    }

    /** A finger pulling the list down from its top. */
    private static void pull(RecyclerView list) {
        // The touches go to the list's parent: a down at y 5, then 40 moves from y 25 to 805 in 20
        // px steps (each stamped y ms after the down), then an up at 900 ms.
        row(list, 0);
        View v = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int y = 25; y <= 805; y += 20) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 50, 805, 0));
    }

    /** Taps the positive button of the alert on screen. */
    static void confirm() {
        // android.R.id.button1 is the id of an AlertDialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** The pull-to-refresh spinner calls back when its animation ends: drawn for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void followingFeedPagesToItsEndAndPullRefreshesHome() throws Exception {
        // Both switches are static, so the finally block turns them off again; otherwise later
        // tests would run with real animations and drawing.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            Store.Rec me = person("Lia", "Reyes"), friend = person("Noel", "Reyes"), stranger = person("Ivo", "Reyes");
            synchronized (store) {
                // Clears every follow whose follower is the new person, so the single follow added
                // next decides the following feed.
                store.follows.removeIf(f -> f.i("follower_id") == me.i("id"));
            }
            follow(me, friend);
            for (int i = 1; i <= 7; i++) post(friend, "Update " + i);
            post(stranger, "Not followed");
            MainActivity main = logIn(me);
            RecyclerView feed = feed(main);
            StandIn.await("the first page", () -> feed.getAdapter().getItemCount() > 5);
            // Position 0 is the header row with the filter links, so the newest post sits at 1;
            // with a first page of five posts (Update 7 to 3), Update 2 is not yet loaded.
            assertEquals(1, find(feed, "Update 7"));
            assertEquals(-1, find(feed, "Update 2"));
            scrollDown(feed);
            // After the second page the positions run 6 for Update 2 and 7 for Update 1, and a
            // further scroll adds the End of page row after them.
            StandIn.await("the second page", () -> find(feed, "Update 1") == 7);
            scrollDown(feed);
            StandIn.await("the end of the feed", () -> find(feed, "End of page") > 7);
            assertEquals(-1, find(feed, "Not followed"));

            // The header's home link switches from the following feed to the home feed, which also
            // lists the unfollowed person's post.
            click(feed, 0, R.id.txt_home);
            StandIn.await("the home feed", () -> find(feed, "Not followed") > 0);
            post(stranger, "Fresh news");
            // The post is created after the feed loaded, so it can only show up through the
            // refresh the pull starts.
            pull(feed);
            StandIn.await("the refreshed feed", () -> find(feed, "Fresh news") > 0);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    @Test
    public void homeShowsPinnedAnnouncementsFirstAndUnpinsOne() throws Exception {
        Store.Rec me = person("Ana", "Reyes");
        Store.Rec pinned = announcement("Office move", "We move to the fifth floor on Monday.");
        Store.Rec rey = person("Rey", "Reyes");
        post(rey, "Lunch anyone?");
        MainActivity main = logIn(me);
        RecyclerView feed = feed(main);
        StandIn.await("the feed", () -> feed.getAdapter().getItemCount() > 1);
        click(feed, 0, R.id.txt_home);
        StandIn.await("the home feed", () -> find(feed, "Lunch anyone?") > 0);
        int at = find(feed, "fifth floor");
        // The pinned announcement sits right below the header at position 1.
        assertEquals(1, at);
        assertTrue(find(feed, "Lunch anyone?") > find(feed, "Say hello to your colleagues"));

        // Tapping done on the announcement asks for confirmation; once confirmed, the row
        // disappears and a done record for this post and person is stored.
        click(feed, at, R.id.btn_done);
        confirm();
        StandIn.await("the toast", () -> "You've successfully unpinned the announcement.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, find(feed, "fifth floor"));
        synchronized (store) {
            assertEquals(1, Store.where(store.dones, d -> d.i("post_id") == pinned.i("id") && d.i("user_id") == me.i("id")).size());
        }
        click(feed, find(feed, "Lunch anyone?"), R.id.img_profile);
        // The avatar tap starts a profile screen whose profile_id extra is the author's id.
        assertEquals(rey.i("id"), shadowOf(main).getNextStartedActivity().getIntExtra("profile_id", 0));
    }

    /** Taps the row of the open pop-up list (a DialogPlus) that shows the name. */
    static void choose(Activity screen, String name) {
        // Half a second of looper time lets the pop-up finish showing before its list is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ListView list = listIn(screen.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), name)) {
                // Child indexes count from the first visible item, so the adapter position is
                // getFirstVisiblePosition plus the index.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                return;
            }
        throw new AssertionError("no " + name + " to choose");
    }

    /** Taps Done on the open filter list. */
    static void done(Activity screen) {
        // Searched in the whole decor view because the Done link belongs to the pop-up, not to the
        // feed.
        screen.getWindow().getDecorView().findViewById(R.id.txt_done).performClick();
    }

    private static ListView listIn(View v) {
        ListView found = null;
        // isShown also needs every ancestor visible; the last shown list met in tree order wins,
        // so a list added later overrides an earlier one.
        if (v instanceof ListView && v.isShown()) found = (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) found = l;
        }
        return found;
    }

    @Test
    public void feedFiltersByTopicAndByCompany() throws Exception {
        Store.Rec me = person("Tess", "Reyes"), lander = person("Rob", "Lim");
        synchronized (store) {
            // The company is set before the person posts and before login, so the feed loads it
            // with the post.
            lander.put("company", "Company Land");
        }
        Store.Rec writer = person("Uma", "Reyes");
        topic(post(writer, "Yoga at noon"), "wellness");
        topic(post(writer, "Solar roofs"), "sustainability");
        post(lander, "New lots for sale");
        MainActivity main = logIn(me);
        RecyclerView feed = feed(main);
        StandIn.await("the feed", () -> feed.getAdapter().getItemCount() > 1);
        // the topics arrive on their own request; a person waits for them before filtering
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) StandIn.await("the topics", () -> ReflectionHelpers.getField(f, "adapterTopics") != null);

        // The topic link lives on the header row; the pop-up entry is named Wellness while the
        // topic was stored as wellness.
        click(feed, 0, R.id.txt_topic);
        choose(main, "Wellness");
        done(main);
        StandIn.await("posts on wellness", () -> find(feed, "Yoga at noon") > 0);
        assertEquals(-1, find(feed, "Solar roofs"));

        click(feed, 0, R.id.txt_company);
        choose(main, "Land");
        done(main);
        StandIn.await("posts of the company", () -> find(feed, "New lots for sale") > 0);
        // After the company is chosen the topic-filtered post is gone, so the company filter has
        // replaced the topic filter.
        assertEquals(-1, find(feed, "Yoga at noon"));
    }

    /** Taps the link in the text that reads the given words. */
    static void tapLink(TextView view, String words) {
        // Throws ClassCastException when the view holds plain text without spans.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class))
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().contains(words)) {
                // Calls the span's onClick directly rather than simulating a touch on it.
                link.onClick(view);
                return;
            }
        throw new AssertionError("no link " + words + " in " + text);
    }

    @Test
    public void seeMoreOpensThePostWhoseLongTextExpandsAndWhoseHashtagSearches() throws Exception {
        StringBuilder words = new StringBuilder("Join the #wellness week:");
        // Four opening words plus 30 steps make 34 words; the collapsed text below stops at
        // step21, which is after 25 words.
        for (int i = 1; i <= 30; i++) words.append(" step").append(i);
        announcement("Wellness week", words.toString());
        MainActivity main = logIn(person("Ella", "Reyes"));
        RecyclerView feed = feed(main);
        StandIn.await("the feed", () -> feed.getAdapter().getItemCount() > 1);
        click(feed, 0, R.id.txt_home);
        StandIn.await("the announcements", () -> find(feed, "Join the #wellness") > 0);
        TextView seeMore = row(feed, find(feed, "Join the #wellness")).findViewById(R.id.txt_see_more);
        // A width above zero shows the link was laid out, not just made visible.
        assertTrue(seeMore.isShown() && seeMore.getWidth() > 0);
        assertEquals("See more", seeMore.getText().toString());
        seeMore.performClick();

        Intent open = StartAndAccountTest.nextStarted(main);
        assertEquals(ViewPostActivity.class.getName(), open.getComponent().getClassName());
        ViewPostActivity post = Robolectric.buildActivity(ViewPostActivity.class, open).setup().get();
        RecyclerView list = post.findViewById(R.id.recycler);
        StandIn.await("the post", () -> list.getAdapter().getItemCount() == 1);
        TextView text = row(list, 0).findViewById(R.id.txt_content);
        // The collapsed text ends with the cut-off word followed by the Continue Reading link.
        assertTrue(text.getText().toString().endsWith("step21 ...Continue Reading"));
        tapLink(text, "Continue Reading");
        // After expanding, the full text ends at step30 and is followed by the Read Less link.
        StandIn.await("the whole text", () -> ((TextView) row(list, 0).findViewById(R.id.txt_content)).getText().toString().endsWith("step30 Read Less"));

        // The hashtag inside the text is a link of its own; it opens Search1Activity with the tag,
        // hash included, as the query.
        tapLink(row(list, 0).findViewById(R.id.txt_content), "#wellness");
        Intent search = StartAndAccountTest.nextStarted(post);
        assertEquals(Search1Activity.class.getName(), search.getComponent().getClassName());
        assertEquals("#wellness", search.getStringExtra("query"));
    }

    /**
     * Written by opened and read by back; back before any opened would dereference null.
     */
    private ShadowActivity.IntentForResult request;
    /**
     * Set only by commentsOn, for tests whose back step needs the main screen that helper built.
     */
    private MainActivity main;

    /** The screen the main screen opened for a result, built and shown. */
    private <T extends Activity> T opened(MainActivity main, Class<T> type) {
        // Waits until a result request exists, then consumes it so the next call sees the
        // following one.
        StandIn.await("the next screen", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /** Back from that screen, its result handed to the main screen. */
    private void back(MainActivity main, Activity screen) {
        // Pressing back lets the screen set its result; receiveResult then passes that code and
        // intent to the main screen against the recorded request.
        screen.onBackPressed();
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Each reaction tab has a custom view whose txt_icon_count holds the count as text.
     */
    private static String tabCount(TabLayout tabs, int tab) {
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.txt_icon_count)).getText().toString();
    }

    @Test
    public void reactingIsCountedListedPerReactionAndBackOnTheRow() throws Exception {
        Store.Rec me = person("Mia", "Reyes"), friend = person("Leo", "Reyes"), fan = person("Kai", "Reyes");
        follow(me, friend);
        Store.Rec post = post(friend, "Our team won the cup");
        synchronized (store) {
            // One reaction from a third person is seeded, so the row starts at "1 Reaction".
            store.add(store.reactions, new Store.Rec().with("smiley_id", 2).with("user_id", fan.i("id")).with("activity_id", post.i("id")));
        }
        MainActivity main = logIn(me);
        RecyclerView feed = feed(main);
        StandIn.await("the post", () -> find(feed, "won the cup") > 0);
        int at = find(feed, "won the cup");
        assertTrue(shows(row(feed, at), "1 Reaction"));
        click(feed, at, R.id.btn_like);

        ReactionActivity react = opened(main, ReactionActivity.class);
        RecyclerView who = react.findViewById(R.id.recycler);
        StandIn.await("who reacted", () -> find(who, "Kai Reyes") == 0);
        ((ViewGroup) react.findViewById(R.id.layout_react_list)).getChildAt(0).performClick();
        StandIn.await("the reaction stored", () -> {
            synchronized (store) {
                return Store.where(store.reactions, r -> r.i("activity_id") == post.i("id") && r.i("user_id") == me.i("id") && r.i("smiley_id") == 1).size() == 1;
            }
        });
        // Tab 0 counts all reactions (the seeded one plus the new like = 2), tab 1 the likes, tab
        // 2 the seeded smiley 2.
        StandIn.await("the counts", () -> "2".equals(tabCount(react.findViewById(R.id.tab_layout), 0)));
        TabLayout tabs = react.findViewById(R.id.tab_layout);
        assertEquals("1", tabCount(tabs, 1));
        tabs.getTabAt(1).select();
        StandIn.await("who liked it", () -> find(who, "Mia Reyes") == 0 && who.getAdapter().getItemCount() == 1);
        tabs.getTabAt(2).select();
        StandIn.await("who loved it", () -> find(who, "Kai Reyes") == 0 && who.getAdapter().getItemCount() == 1);

        back(main, react);
        StandIn.await("the counts on the row", () -> shows(row(feed, at), "2 Reactions"));
        // The row's reaction label reads Like after liking from the reaction screen.
        assertEquals("Like", ((TextView) row(feed, at).findViewById(R.id.txt_like)).getText().toString());
    }

    /** The comments of a friend's post, opened from the feed and loaded (one comment from the friend). */
    private CommentActivity commentsOn(String text) throws Exception {
        // Builds its own people and post and stores the main screen in the field, so the caller
        // can later use back with it.
        Store.Rec me = person("Fay", "Reyes"), friend = person("Gus", "Reyes");
        follow(me, friend);
        Store.Rec post = post(friend, text);
        synchronized (store) {
            // A post record is turned into a comment by retyping it and linking it to the post
            // through prime_association.
            post(friend, "First!").with("type", "activity_comment").with("prime_association", post.i("id"));
        }
        main = logIn(me);
        RecyclerView feed = feed(main);
        StandIn.await("the post", () -> find(feed, text) > 0);
        click(feed, find(feed, text), R.id.btn_comment);
        CommentActivity comments = opened(main, CommentActivity.class);
        StandIn.await("the comments", () -> find(comments.findViewById(R.id.recycler), "First!") == 0);
        return comments;
    }

    @Test
    public void commentingIsShownAndCountedAndOwnCommentDeletes() throws Exception {
        CommentActivity comments = commentsOn("Who is up for a run?");
        RecyclerView list = comments.findViewById(R.id.recycler);
        // Each new comment lands at position 0 stamped Just now, so the list is newest first.
        for (String text : new String[]{"Count me in", "Bring water"}) {
            ((EditText) comments.findViewById(R.id.et_post)).setText(text);
            comments.findViewById(R.id.btn_post).performClick();
            StandIn.await("the comment posted", () -> find(list, text) == 0 && shows(row(list, 0), "Just now"));
        }
        // One seeded comment plus two posted gives 3.
        assertEquals("3 Comments", title(comments));
        // Row 0 holds Bring water, the latest comment, so that is the one deleted.
        row(list, 0).findViewById(R.id.post_menu).performClick();
        choose(comments, "Delete Comment");
        confirm();
        StandIn.await("the comment gone", () -> list.getAdapter().getItemCount() == 2 && find(list, "Bring water") == -1);
        synchronized (store) {
            assertEquals(1, Store.where(store.activities, a -> "Count me in".equals(a.get("content"))).size());
            assertEquals(0, Store.where(store.activities, a -> "Bring water".equals(a.get("content"))).size());
        }

        back(main, comments);
        RecyclerView feed = feed(main);
        // Back on the feed the row shows 2: the seeded comment plus Count me in.
        StandIn.await("the count on the row", () -> shows(row(feed, find(feed, "up for a run")), "2 Comments"));
    }

    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void commentingOnAnAnnouncementIsShownAndCountedOnHome() throws Exception {
        Store.Rec drive = announcement("Blood drive", "Give blood on Friday at the lobby.");
        synchronized (store) {
            // Comments on an announcement go to store.comments, keyed by post and author, not to
            // the activities used for posts.
            store.add(store.comments, new Store.Rec().with("post", drive.i("id")).with("author", person("Kai", "Reyes").i("id"))
                    .with("content", "See you there").with("status", "publish").with("date", Store.now()));
        }
        Store.Rec me = person("Gio", "Reyes");
        MainActivity main = logIn(me);
        RecyclerView feed = feed(main);
        StandIn.await("the feed", () -> feed.getAdapter().getItemCount() > 1);
        click(feed, 0, R.id.txt_home);
        StandIn.await("the announcement", () -> find(feed, "Give blood") > 0);
        click(feed, find(feed, "Give blood"), R.id.btn_comment);

        CommentArticleActivity comments = opened(main, CommentArticleActivity.class);
        RecyclerView list = comments.findViewById(R.id.recycler);
        StandIn.await("the comments", () -> find(list, "See you there") == 0);
        ((EditText) comments.findViewById(R.id.et_post)).setText("I will bring a friend");
        comments.findViewById(R.id.btn_post).performClick();
        StandIn.await("the comment posted", () -> find(list, "I will bring a friend") == 0 && shows(row(list, 0), "Just now"));
        // The seeded comment plus the new one gives 2.
        assertEquals("2 Comments", title(comments));
        synchronized (store) {
            assertEquals(1, Store.where(store.comments, c -> c.i("post") == drive.i("id") && c.i("author") == me.i("id")).size());
        }

        back(main, comments);
        StandIn.await("the count on Home", () -> find(feed, "Give blood") > 0 && shows(row(feed, find(feed, "Give blood")), "2 Comments"));
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void aFilterThatMatchesNothingSaysNoActivityYet() throws Exception {
        MainActivity main = logIn(person("Cy", "Reyes"));
        RecyclerView feed = feed(main);
        StandIn.await("the feed", () -> feed.getAdapter().getItemCount() > 1);
        click(feed, 0, R.id.txt_company);
        choose(main, "Telecom");
        done(main);
        // The no-result text sits two levels above the list, beside it rather than inside it.
        TextView none = ((View) feed.getParent().getParent()).findViewById(R.id.noResult_txt);
        // The one remaining item is the header row, so the filter left no posts.
        StandIn.await("the empty feed", () -> none.isShown() && feed.getAdapter().getItemCount() == 1);
        assertEquals("No activity yet.", none.getText().toString());
    }

    @Test
    public void switchingAReactionMovesItsCountAndTappingItAgainWithdrawsIt() throws Exception {
        Store.Rec me = person("Bea", "Reyes"), friend = person("Dan", "Reyes"), fan = person("Eve", "Reyes");
        follow(me, friend);
        Store.Rec post = post(friend, "Pizza on Friday");
        synchronized (store) {
            // The seeded reaction gives the all tab a starting count of 1.
            store.add(store.reactions, new Store.Rec().with("smiley_id", 7).with("user_id", fan.i("id")).with("activity_id", post.i("id")));
        }
        MainActivity main = logIn(me);
        RecyclerView feed = feed(main);
        StandIn.await("the post", () -> find(feed, "Pizza on Friday") > 0);
        click(feed, find(feed, "Pizza on Friday"), R.id.btn_like);
        ReactionActivity react = opened(main, ReactionActivity.class);
        RecyclerView who = react.findViewById(R.id.recycler);
        TabLayout tabs = react.findViewById(R.id.tab_layout);
        ViewGroup buttons = react.findViewById(R.id.layout_react_list);
        StandIn.await("who reacted", () -> find(who, "Eve Reyes") == 0);

        // Like makes tab 1 read 1; love then moves it, so tab 1 is 0, tab 2 is 1 and all is 2;
        // tapping love again withdraws it, leaving all at 1.
        buttons.getChildAt(0).performClick();
        StandIn.await("a like", () -> "1".equals(tabCount(tabs, 1)));
        buttons.getChildAt(1).performClick();
        StandIn.await("the like turned to love", () -> "1".equals(tabCount(tabs, 2)));
        assertEquals("0", tabCount(tabs, 1));
        assertEquals("2", tabCount(tabs, 0));
        buttons.getChildAt(1).performClick();
        StandIn.await("the love withdrawn", () -> "0".equals(tabCount(tabs, 2)));
        assertEquals("1", tabCount(tabs, 0));
        assertEquals(-1, find(who, "Bea Reyes"));
        synchronized (store) {
            // Only the seeded reaction is left in the store once the person's own is withdrawn.
            assertEquals(1, Store.where(store.reactions, r -> r.i("activity_id") == post.i("id")).size());
        }
    }

    @Test
    public void aCommentNeedsTextAndKeepsFiftyWords() throws Exception {
        CommentActivity comments = commentsOn("Ideas for the outing?");
        EditText field = comments.findViewById(R.id.et_post);
        // Whitespace alone counts as no text, so posting stays disabled.
        field.setText("   ");
        assertFalse(comments.findViewById(R.id.btn_post).isEnabled());
        StringBuilder words = new StringBuilder("w0");
        // Sixty words, w0 to w59; the field keeps the first fifty, so the last kept word is w49.
        for (int i = 1; i < 60; i++) words.append(" w").append(i);
        field.setText(words);
        assertTrue(comments.findViewById(R.id.btn_post).isEnabled());
        // The greedy pattern strips everything up to the last space, leaving only the final word.
        assertEquals("w49", field.getText().toString().trim().replaceAll(".* ", ""));
        // With w50 replaced by a repeat of w3, fifty words still end at w49, so repeated words are
        // counted one by one.
        field.setText(words.toString().replace(" w50 ", " w3 "));
        assertEquals("w49", field.getText().toString().trim().replaceAll(".* ", ""));
    }

    @Test
    public void commentingOnAPostDeletedMeanwhileSaysSoAndCloses() throws Exception {
        CommentActivity comments = commentsOn("Old news");
        synchronized (store) {
            // The post is deleted only after the comment screen loaded, so the failure shows up
            // when the comment is sent.
            store.activities.removeIf(a -> "Old news".equals(a.get("content")));
        }
        ((EditText) comments.findViewById(R.id.et_post)).setText("Still on?");
        comments.findViewById(R.id.btn_post).performClick();
        StandIn.await("the message", () -> "Activity no longer available".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(comments.isFinishing());
    }
}
