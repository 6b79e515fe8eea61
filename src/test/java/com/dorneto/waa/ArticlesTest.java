/*
 * Drives the app's article, event, story and report screens end to end under Robolectric, against
 * a StandInServer whose shared Store the tests fill before acting and inspect afterward. setUp
 * gets the server, logs a person record in as me and grants permission to read storage. Each test
 * opens screens with Robolectric.buildActivity, clicks views and follows each screen's started
 * intent into the next activity, waiting with StandIn.await until the screen or the store shows
 * the expected state. Helpers read adapter rows regardless of what is on screen, find views by
 * their text, answer the image picker with a generated file and filter store records down to me.
 * Reads and writes of store records happen inside a lock on the store object.
 */
package com.dorneto.waa;

import static com.dorneto.waa.StandIn.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.dorneto.waa.activities.ArticleActivity;
import com.dorneto.waa.activities.ArticleWebActivity;
import com.dorneto.waa.activities.BayanihanCornerActivity;
import com.dorneto.waa.activities.CommentActivity;
import com.dorneto.waa.activities.EventsActivity;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.PostActivity;
import com.dorneto.waa.activities.ReactionActivity;
import com.dorneto.waa.activities.SearchViewAllCategory;
import com.dorneto.waa.activities.WriteStoryActivity;
import com.dorneto.waa.custom.ReactionView;
import com.dorneto.waa.fragments.EventFragment;
import com.dorneto.waa.fragments.GroupFragment;
import com.dorneto.waa.fragments.HomeFragment;
import com.dorneto.waa.fragments.WhatsupFragment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInServer;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * Holds the image files the picker returns; JUnit creates a new folder for each test and
     * removes it afterward.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private Store.Rec me;

    /**
     * Runs before each test, so every test starts with the server from StandIn.server(), a fresh
     * logged-in person as me, and READ_EXTERNAL_STORAGE granted for the image-picking flows.
     */
    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        me = person("Rita", "Reyes");
        StandIn.logIn(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // ---- helpers ----

    private Store.Rec article(String title, String date, Integer... categories) {
        // Adds a post by author 1 with the given date and category ids, with content that wraps
        // the title in a paragraph, and returns the record from Store.post.
        synchronized (server.store()) {
            return server.store().post(new Store.Rec().with("title", title).with("author", 1).with("date", date)
                    .with("content", "<p>" + title + "</p>").with("categories", new ArrayList<>(Arrays.asList(categories))));
        }
    }

    private List<Store.Rec> stored(List<Store.Rec> list, String key, Object value) {
        synchronized (server.store()) {
            // Example: stored(views, "post_id", 63) keeps the records whose post_id reads as "63"
            // and whose user_id is me's id; the value is compared as a string, so an Integer or
            // String argument matches alike.
            return Store.where(list, r -> String.valueOf(value).equals(r.s(key)) && r.i("user_id") == me.i("id"));
        }
    }

    private static <T extends Fragment> T tab(MainActivity main, int button, Class<T> type) {
        // The bottom button is clicked first so the fragment is attached; the first attached
        // fragment of the wanted type is returned, and an AssertionError is thrown when there is
        // none.
        main.findViewById(button).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first text of each row the list's adapter binds: a title or the end marker. */
    private static List<String> rows(RecyclerView list) {
        List<String> l = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        // A new holder is created and bound for each position instead of reading on-screen views,
        // so rows outside the visible area are counted and the list is as long as the adapter's
        // item count.
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            TextView t = h.itemView.findViewById(R.id.txt_title);
            // The end row has noMoreActivities_txt instead of txt_title; a row with neither shows
            // up as "?".
            if (t == null) t = h.itemView.findViewById(R.id.noMoreActivities_txt);
            l.add(t == null ? "?" : t.getText().toString());
        }
        return l;
    }

    private static void tapRow(RecyclerView list, String title, int view) {
        int i = rows(list).indexOf(title);
        // A row's holder exists only after the row is laid out, so the list scrolls first and the
        // click waits until that position has a holder.
        list.scrollToPosition(i);
        StandIn.await("row " + title, () -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(view).performClick();
    }

    /** The view showing this text (a label in the sort dialog, a reaction, ...). */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        StandIn.await("\"" + text + "\" shown", () -> {
            // Cleared on each poll so views found in an earlier pass are not counted again.
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The screen this one started (skipping others, which Robolectric keeps in one list for all). */
    private static Intent started(Activity a, Class<?> screen) {
        // A one-element array lets the lambda hand its result back.
        Intent[] found = new Intent[1];
        StandIn.await(screen.getSimpleName(), () -> {
            // Each started intent is taken off Robolectric's single queue once, and those for
            // other screens are dropped, so a later call cannot find a screen an earlier call
            // skipped.
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Answers the picker the screen opened with one small image written to a temp folder. */
    private void pick(Activity a, String name) throws Exception {
        // The screen must already have started AlbumSelectActivity, since started() waits for that
        // intent; the result then carries an 8 by 8 JPEG as a one-item list under the images
        // extra.
        File f = folder.newFile(name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", f);
        ArrayList<Image> images = new ArrayList<>(Arrays.asList(new Image(f.getPath())));
        shadowOf(a).receiveResult(started(a, AlbumSelectActivity.class), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown or the latest one is closed; otherwise
        // returns the text of its android.R.id.message view.
        return d == null || !d.isShowing() ? null : String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText());
    }

    private WhatsupFragment whatsUp(MainActivity main) {
        WhatsupFragment w = tab(main, R.id.btn_whatsapp, WhatsupFragment.class);
        // The wait ends once the All tab lists The year in numbers, which the store is expected to
        // hold before the test starts.
        StandIn.await("the All tab", () -> rows(w.mainView.findViewById(R.id.recycler)).contains("The year in numbers"));
        return w;
    }

    private ArticleWebActivity readOnTheWeb(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the row's layout_root starts ArticleWebActivity; that intent builds the web
        // screen, and the wait ends once its initArticle flag is true.
        tapRow(whatsUp(main).mainView.findViewById(R.id.recycler), title, R.id.layout_root);
        ArticleWebActivity web = Robolectric.buildActivity(ArticleWebActivity.class, started(main, ArticleWebActivity.class)).setup().get();
        StandIn.await("the article", () -> web.initArticle);
        return web;
    }

    // ---- articles, events, stories, Bayanihan Corner ----

    @Test
    public void whatsUpListsATabsSegmentPageByPage() {
        // Eleven articles in category 32, one per day, so Proud moment 11 is the newest.
        for (int i = 1; i <= 11; i++) article("Proud moment " + i, String.format("2024-06-%02dT10:00:00", i), 32);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WhatsupFragment whatsUp = whatsUp(main);
        RecyclerView list = whatsUp.mainView.findViewById(R.id.recycler);

        ((TabLayout) whatsUp.mainView.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // After tab index 2 is selected, the wait ends when its loading indicator is gone, so the
        // segment button is clicked on a loaded tab.
        StandIn.await("the Proudly tab", () -> whatsUp.mainView.findViewById(R.id.progress_loading).getVisibility() == View.GONE);
        whatsUp.mainView.findViewById(R.id.ayala_events).performClick();
        // The first page shows 10 rows, newest first; a long scroll loads the next page, which
        // adds the one remaining article, and a further scroll adds the End of page row as row 12.
        StandIn.await("the segment's first page", () -> rows(list).size() == 10 && rows(list).get(0).equals("Proud moment 11"));
        list.scrollBy(0, 100000);
        StandIn.await("the second page", () -> rows(list).size() == 11 && rows(list).get(10).equals("Proud moment 1"));
        list.scrollBy(0, 100000);
        StandIn.await("the end of the list", () -> rows(list).size() == 12 && rows(list).get(11).equals("End of page"));
    }

    @Test
    public void sortDialogSortsAscendingAndFiltersByTopicAndCompany() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WhatsupFragment whatsUp = whatsUp(main);
        RecyclerView list = whatsUp.mainView.findViewById(R.id.recycler);
        View screen = main.getWindow().getDecorView();

        whatsUp.mainView.findViewById(R.id.btn_sort).performClick();
        // Waiting for the Wellness label ensures the dialog has loaded before a sort label is
        // clicked.
        shown(screen, "Wellness");
        shown(screen, "Date ascending").performClick();
        main.findViewById(R.id.txt_done).performClick();
        StandIn.await("oldest first", () -> {
            List<String> r = rows(list);
            int a = r.indexOf("Ten minutes of stretching"), b = r.indexOf("Planting day at the park"), c = r.indexOf("The year in numbers");
            // Checking a >= 0 together with a < b < c also proves b and c are present, because
            // indexOf returns -1 for a missing title.
            return a >= 0 && a < b && b < c;
        });

        whatsUp.mainView.findViewById(R.id.btn_sort).performClick();
        shown(screen, "Wellness").performClick();
        // Once the Wellness topic and a company are chosen, the Helpful Hints label must not be
        // among the shown choices.
        shown(screen, "Company Land").performClick();
        ArrayList<View> hidden = new ArrayList<>();
        screen.findViewsWithText(hidden, "Helpful Hints", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(hidden.isEmpty());
        main.findViewById(R.id.txt_done).performClick();
        // Only one article matches both filters, and the end row follows it.
        StandIn.await("the topic and company's articles", () -> rows(list).equals(Arrays.asList("Ten minutes of stretching", "End of page")));
    }

    @Test
    public void readingAnArticleCountsTheViewThenCommentAndReact() throws Exception {
        ArticleWebActivity web = readOnTheWeb("The year in numbers");
        String page = shadowOf((android.webkit.WebView) web.findViewById(R.id.waa_web)).getLastLoadedUrl();
        // The regex allows one or more slashes after the server URL and requires post 63, the
        // android platform and an access token.
        assertTrue(page.matches(server.url() + "/+posts/view/63\\?platform=android&access-token=.*"));
        // The page is fetched straight from the server to check that it contains the article's
        // heading.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>The year in numbers</h1>"));
        }
        StandIn.await("the view counted", () -> stored(server.store().views, "post_id", 63).size() == 1);

        // Adds one published comment on activity 63 so the comment list has a row to wait for.
        synchronized (server.store()) {
            server.store().add(server.store().activities, new Store.Rec().with("user", 1).with("type", "activity_comment")
                    .with("component", "activity").with("content", "Proud of this").with("status", "published").with("hidden", 0)
                    .with("prime_association", 63).with("secondary_association", 63).with("date", Store.now()).with("topics", new ArrayList<>()));
        }
        web.findViewById(R.id.btn_comment).performClick();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, started(web, CommentActivity.class)).setup().get();
        StandIn.await("the comments", () -> ((RecyclerView) comment.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        type(comment, R.id.et_post, "Great numbers");
        comment.findViewById(R.id.btn_post).performClick();
        StandIn.await("the comment stored", () -> {
            synchronized (server.store()) {
                return !Store.where(server.store().activities, a -> "Great numbers".equals(a.s("content"))
                        && a.i("prime_association") == 63 && a.i("user") == me.i("id")).isEmpty();
            }
        });

        web.findViewById(R.id.btn_like).performClick();
        ReactionActivity react = Robolectric.buildActivity(ReactionActivity.class, started(web, ReactionActivity.class)).setup().get();
        // The Love text sits inside a ReactionView, so the next loop climbs parents until it
        // reaches the view that takes the click.
        View label = shown(react.getWindow().getDecorView(), "Love");
        while (!(label instanceof ReactionView)) label = (View) label.getParent();
        View love = label;
        // its buttons answer once the reactions have loaded
        StandIn.await("the reaction stored", () -> {
            if (stored(server.store().reactions, "activity_id", 63).size() == 1) return true;
            // A click is retried on each poll until exactly one reaction by me on activity 63 is
            // stored, and no click is made while the progress layout is visible.
            if (react.findViewById(R.id.progress_layout).getVisibility() != View.VISIBLE) love.performClick();
            return false;
        });
        // The stored reaction must have smiley_id 2.
        assertEquals(2, stored(server.store().reactions, "activity_id", 63).get(0).i("smiley_id"));
    }

    @Test
    public void searchOpensAnArticleNatively() {
        // System.nanoTime makes the title unique, so the keyword search matches only this post;
        // the post is given category 35.
        Store.Rec post = article("Native reading " + System.nanoTime(), "2024-07-01T10:00:00", 35);
        Intent all = new Intent(RuntimeEnvironment.getApplication(), SearchViewAllCategory.class)
                .putExtra("category", "Articles").putExtra("keyword", post.s("title"));
        SearchViewAllCategory search = Robolectric.buildActivity(SearchViewAllCategory.class, all).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler);
        StandIn.await("the search result", () -> rows(results).contains(post.s("title")));
        tapRow(results, post.s("title"), R.id.article_mainLayout);

        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, started(search, ArticleActivity.class)).setup().get();
        StandIn.await("the article", () -> text(article, R.id.txt_article_title).equals(post.s("title")));
        assertEquals("By Company Admin", text(article, R.id.txt_company));
        StandIn.await("the view count", () -> text(article, R.id.txt_views).equals("1 view"));
        // The native article screen stores exactly one view by me for this post.
        assertEquals(1, stored(server.store().views, "post_id", post.get("id")).size());
    }

    @Test
    public void sharingAnArticlePutsItInTheFeed() {
        ArticleWebActivity web = readOnTheWeb("Planting day at the park");
        web.findViewById(R.id.btn_share).performClick();
        PostActivity share = Robolectric.buildActivity(PostActivity.class, started(web, PostActivity.class)).setup().get();
        type(share, R.id.et_post, "Worth a read, team");
        share.findViewById(R.id.btn_post).performClick();
        // Posting starts MainActivity; that intent is reused below so the feed opens from it.
        Intent next = started(share, MainActivity.class);
        assertEquals("You've successfully shared an article.", ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = tab(main, R.id.btn_home, HomeFragment.class);
        shown(home.mainView.findViewById(R.id.recycler), "Worth a read, team");
        synchronized (server.store()) {
            // Exactly one reshare_update by me must point at post 62, the id this test expects for
            // the shared article.
            assertEquals(1, Store.where(server.store().activities, a -> a.i("user") == me.i("id")
                    && "reshare_update".equals(a.s("type")) && a.i("secondary_association") == 62).size());
        }
    }

    @Test
    public void writingAStoryUploadsBannerAndThumbnailAndThanks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WhatsupFragment whatsUp = whatsUp(main);
        ((TabLayout) whatsUp.mainView.findViewById(R.id.tab_layout)).getTabAt(4).select();
        StandIn.await("the stories tab", () -> rows(whatsUp.mainView.findViewById(R.id.recycler)).contains("Planting day at the park"));
        // The fab on tab 4 starts WriteStoryActivity, whose intent builds the story screen.
        whatsUp.mainView.findViewById(R.id.fabe_story).performClick();
        WriteStoryActivity story = Robolectric.buildActivity(WriteStoryActivity.class, started(main, WriteStoryActivity.class)).setup().get();
        // System.nanoTime makes the header unique, so the store lookups below find only this
        // story.
        String header = "Our garden " + System.nanoTime();
        type(story, R.id.et_header, header);
        type(story, R.id.et_subhead, "Green thumbs");
        type(story, R.id.et_post, "We grew tomatoes on the roof.");
        for (int button : new int[]{R.id.btn_upload_banner, R.id.btn_upload_thumb}) {
            story.findViewById(button).performClick();
            // Item 1 of the upload dialog opens the album picker, which pick answers; the loop
            // does this for the banner, then the thumbnail.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            pick(story, button == R.id.btn_upload_banner ? "banner.jpg" : "thumb.jpg");
        }
        story.findViewById(R.id.btn_post).performClick();

        // String.valueOf turns a missing dialog into "null", so startsWith returns false instead
        // of throwing.
        StandIn.await("the thank-you", () -> String.valueOf(dialogMessage()).startsWith("Thank you for submitting your Community story."));
        // The wait ends only when the post record with this header has both featured_banner and
        // featured_thumbnail set.
        StandIn.await("both images uploaded", () -> {
            synchronized (server.store()) {
                Store.Rec p = Store.where(server.store().posts, x -> header.equals(x.s("title"))).get(0);
                return p.get("featured_banner") != null && p.get("featured_thumbnail") != null;
            }
        });
        synchronized (server.store()) {
            Store.Rec p = Store.where(server.store().posts, x -> header.equals(x.s("title"))).get(0);
            // The submitted story must be stored as pending, under category 28, with the subhead
            // as excerpt and me as author.
            assertEquals("pending", p.s("status"));
            assertEquals(Arrays.asList(28), p.get("categories"));
            assertEquals("Green thumbs", p.s("excerpt"));
            assertEquals(me.i("id"), p.i("author"));
        }
    }

    @Test
    public void eventsListPageByPageAndOpenOne() {
        synchronized (server.store()) {
            // Nine meetups are added; the expected full list is these nine plus Fun run and Town
            // hall, and the first page shows 10 of them, latest first.
            for (int i = 1; i <= 9; i++)
                server.store().add(server.store().events, new Store.Rec().with("title", "Meetup " + i).with("location", "Room " + i)
                        .with("description", "<p>Meet.</p>").with("event_start", "2031-01-0" + i + " 18:00:00")
                        .with("event_end", "2031-01-0" + i + " 20:00:00").with("banner", ""));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        EventFragment events = tab(main, R.id.btn_events, EventFragment.class);
        RecyclerView list = events.mainView.findViewById(R.id.recycler);
        // The first page holds 10 rows and starts with Meetup 9, the latest event.
        StandIn.await("the first page", () -> rows(list).size() == 10 && rows(list).get(0).equals("Meetup 9"));
        list.scrollBy(0, 100000);
        // After the scroll the second page adds the last event, giving 11 rows and no end row in
        // the expected list.
        StandIn.await("the second page", () -> rows(list).equals(Arrays.asList("Meetup 9", "Meetup 8", "Meetup 7", "Meetup 6",
                "Meetup 5", "Meetup 4", "Meetup 3", "Meetup 2", "Meetup 1", "Fun run", "Town hall")));

        tapRow(list, "Town hall", R.id.layout_root);
        EventsActivity event = Robolectric.buildActivity(EventsActivity.class, started(main, EventsActivity.class)).setup().get();
        assertEquals("Town hall", text(event, R.id.txt_article_title));
        assertEquals("Main office, 5th floor", text(event, R.id.txt_add));
        assertEquals("Quarterly town hall.", text(event, R.id.txt_info).trim());
        assertEquals("MAR", text(event, R.id.txt_month));
        assertEquals("14", text(event, R.id.txt_day));

        // Coming back reloads page 1 alone, and a start at half past noon reads as PM.
        Store.Rec talk;
        synchronized (server.store()) {
            talk = server.store().add(server.store().events, new Store.Rec().with("title", "Lunch talk").with("location", "Room 10")
                    .with("description", "<p>Talk.</p>").with("event_start", "2031-01-10 12:30:00")
                    .with("event_end", "2031-01-10 13:30:00").with("banner", ""));
        }
        // Pausing and then resuming the activity runs its resume path; the new event is now the
        // latest, so it heads page 1 and the list is back to 10 rows.
        controller.pause().resume();
        StandIn.await("page 1 again", () -> rows(list).size() == 10 && rows(list).get(0).equals("Lunch talk"));
        // Row 0 is bound into a new holder so its time text can be read directly.
        RecyclerView.ViewHolder lunch = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(lunch, 0);
        assertTrue(((TextView) lunch.itemView.findViewById(R.id.txt_time)).getText().toString().startsWith("12:30 PM"));
        synchronized (server.store()) {
            // Removes the added event so it does not stay in the store after this test.
            server.store().events.remove(talk);
        }
    }

    @Test
    public void bayanihanReportUploadsItsPhotoAndSubmitsForm8() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.btn_groups, GroupFragment.class).mainView.findViewById(R.id.btn_start).performClick();
        BayanihanCornerActivity report = Robolectric.buildActivity(BayanihanCornerActivity.class, started(main, BayanihanCornerActivity.class)).setup().get();
        // values, fields and ids are parallel arrays: values[i] is typed into fields[i] and later
        // checked under field id ids[i], so changing one array's order means changing all three.
        String[] values = {"Plant 2", "Company Land", "Broken railing", "Safety", "The stair railing is loose.", "2024-07-01", "09:30"};
        int[] fields = {R.id.et_location, R.id.et_company, R.id.et_details, R.id.et_concern, R.id.et_summary, R.id.et_date, R.id.et_time};
        for (int i = 0; i < fields.length; i++) type(report, fields[i], values[i]);
        report.findViewById(R.id.btn_photo).performClick();
        pick(report, "railing.jpg");
        report.findViewById(R.id.btn_submit).performClick();

        StandIn.await("form 8 stored", () -> !stored(server.store().forms, "form_id", 8).isEmpty());
        Map<Integer, String> meta = new HashMap<>();
        synchronized (server.store()) {
            // Each item_meta entry is a map holding field_id and value; they are gathered into
            // meta, keyed by numeric field id.
            for (Object m : (List<?>) stored(server.store().forms, "form_id", 8).get(0).get("item_meta"))
                meta.put(Store.num(((Map<?, ?>) m).get("field_id")), String.valueOf(((Map<?, ?>) m).get("value")));
            int[] ids = {114, 112, 113, 106, 79, 108, 110};
            for (int i = 0; i < ids.length; i++) assertEquals(values[i], meta.get(ids[i]));
            // Field 78 holds the id of the uploaded media record, whose data must not be empty,
            // and field 90 must be stored as an empty string.
            Store.Rec photo = Store.find(server.store().media, meta.get(78));
            assertTrue(photo != null && ((byte[]) photo.get("data")).length > 0);
            assertEquals("", meta.get(90));
        }
    }

    // ---- the rules and error paths they rest on ----

    @Test
    public void anEmptySegmentSaysNoArticleYet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WhatsupFragment whatsUp = whatsUp(main);
        ((TabLayout) whatsUp.mainView.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Tab 3 must list its first article before the segment button is clicked, so the empty
        // state comes from that segment and not from a tab still loading.
        StandIn.await("the Lifestyle tab", () -> rows(whatsUp.mainView.findViewById(R.id.recycler)).contains("Ten minutes of stretching"));
        whatsUp.mainView.findViewById(R.id.sports_and_leisure).performClick();
        TextView empty = whatsUp.mainView.findViewById(R.id.emptyArticle_txt);
        StandIn.await("the empty text", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No article yet.", empty.getText().toString());
        // With the empty text visible, the recycler itself must be hidden.
        assertEquals(View.GONE, whatsUp.mainView.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void eventsSortOldestFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventFragment events = tab(main, R.id.btn_events, EventFragment.class);
        RecyclerView list = events.mainView.findViewById(R.id.recycler);
        StandIn.await("the events", () -> rows(list).contains("Fun run"));
        events.mainView.findViewById(R.id.btn_sort).performClick();
        shown(main.getWindow().getDecorView(), "Date ascending").performClick();
        main.findViewById(R.id.txt_done).performClick();
        // The size > 1 check keeps subList(0, 2) from being called on a list that is too short.
        StandIn.await("oldest first", () -> rows(list).size() > 1 && rows(list).subList(0, 2).equals(Arrays.asList("Town hall", "Fun run")));
    }

    @Test
    public void storyNeedsItsTextsThenBannerThenThumbnail() throws Exception {
        WriteStoryActivity story = Robolectric.buildActivity(WriteStoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteStoryActivity.class).putExtra("category", "28")).setup().get();
        // Posting with every field empty sets the header's error to Required.
        story.findViewById(R.id.btn_post).performClick();
        assertEquals("Required", String.valueOf(((EditText) story.findViewById(R.id.et_header)).getError()));
        String header = "Unfinished " + System.nanoTime();
        type(story, R.id.et_header, header);
        type(story, R.id.et_subhead, "Half done");
        type(story, R.id.et_post, "No pictures yet.");
        story.findViewById(R.id.btn_post).performClick();
        // With the texts filled but no images, the banner is requested first, and once a banner is
        // picked the thumbnail is requested.
        assertEquals("Banner Image is required.", ShadowToast.getTextOfLatestToast());
        story.findViewById(R.id.btn_upload_banner).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(story, "banner.jpg");
        story.findViewById(R.id.btn_post).performClick();
        assertEquals("Thumbnail Image is required.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // Neither failed attempt created a post with this header.
            assertTrue(Store.where(server.store().posts, x -> header.equals(x.s("title"))).isEmpty());
        }
    }

    @Test
    public void bayanihanReportNeedsEveryField() {
        BayanihanCornerActivity report = Robolectric.buildActivity(BayanihanCornerActivity.class).setup().get();
        // Six of the seven fields are filled and et_time is left empty, so the form is refused.
        int[] fields = {R.id.et_location, R.id.et_company, R.id.et_details, R.id.et_concern, R.id.et_summary, R.id.et_date};
        for (int field : fields) type(report, field, "filled");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please fill out the form.", ShadowToast.getTextOfLatestToast());
        // The submit button stays enabled after the refusal, and the store holds no form 8 record
        // by me.
        assertTrue(report.findViewById(R.id.btn_submit).isEnabled());
        assertTrue(stored(server.store().forms, "form_id", 8).isEmpty());
    }
}
