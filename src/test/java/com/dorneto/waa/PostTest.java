package com.dorneto.waa;

import static com.dorneto.waa.StandIn.follow;
import static com.dorneto.waa.StandIn.person;
import static com.dorneto.waa.StandIn.post;
import static com.dorneto.waa.StandIn.topic;
import static com.dorneto.waa.StartAndAccountTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.darsh.multipleimageselect.models.Image;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.PostActivity;
import com.dorneto.waa.activities.ProfileCommunityActivity;
import com.dorneto.waa.activities.ReportActivity;
import com.dorneto.waa.activities.SurveyActivity;
import com.dorneto.waa.activities.SwipeImageActivity;
import com.dorneto.waa.activities.ViewFullScreenVideo;
import com.dorneto.waa.activities.ViewImageFullScreen;
import com.dorneto.waa.activities.ViewPostActivity;
import com.dorneto.waa.fragments.HomeFragment;
import com.dorneto.waa.helpers.NavHelper;
import com.google.android.exoplayer2.ui.PlayerView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInServer;
import stubserver.Store;

/**
 * The qualifiers give a 360dp-wide, 3000dp-tall screen, so rows get real widths and more rows of a
 * list are attached at once, which row() and shows() need because they only scan attached
 * children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PostTest {
    /**
     * Holds the PNG and clip files made by png() and pickVideo(); JUnit removes it after each
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private Store store;

    @Before
    public void setUp() {
        // Every helper below that reads records goes through the store taken from this server.
        server = StandIn.server();
        store = server.store();
    }

    // ---- the person, the data, the screens ----

    /** A new account, saved as logged in the app's way. */
    private static Store.Rec logIn() {
        Store.Rec u = person("Ana", "Cruz");
        StandIn.logIn(u);
        return u;
    }

    /**
     * Each returned record is read as one attached media file: its meta_value is the id that
     * link() looks up in store.media.
     */
    private List<Store.Rec> meta(Store.Rec activity) {
        synchronized (store) {
            return Store.where(store.meta, m -> m.i("activity_id") == activity.i("id"));
        }
    }

    /**
     * Exact match on content, first match wins; null when nothing matches, which the refusal and
     * delete tests assert.
     */
    private Store.Rec activityWith(String content) {
        synchronized (store) {
            for (Store.Rec a : store.activities) if (content.equals(a.s("content"))) return a;
        }
        return null;
    }

    /**
     * Writes a real, decodable 4x3 RGB PNG so the picker result names a file that can be read and
     * uploaded.
     */
    private String png(String name) throws Exception {
        File f = tmp.newFile(name);
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /**
     * Depth-first and pre-order: the root itself comes first if it matches, then each child's
     * subtree in child order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> l = new ArrayList<>();
        if (type.isInstance(root)) l.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return l;
    }

    /**
     * Needs the whole text to be equal, not a substring; returns null when no TextView under root
     * shows it.
     */
    private static View withText(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (t.getText().toString().equals(text)) return t;
        return null;
    }

    /** Taps the row of the DialogPlus list on screen that shows the text. */
    private static void pickInDialog(Activity activity, String text) {
        // Runs pending main-thread work so the dialog opened by the last click is attached before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        List<ListView> lists = views(activity.getWindow().getDecorView(), ListView.class);
        // views() returns lists in traversal order, and the last one is taken as the dialog's
        // list.
        ListView list = lists.get(lists.size() - 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built from the adapter rather than read from attached children, so an item
            // that is not laid out can still be matched and clicked, with position and id both set
            // to i.
            View item = list.getAdapter().getView(i, null, list);
            if (withText(item, text) != null) {
                list.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * Order matters: the topic button is pressed only once post.isCategoriesLoaded is true, and
     * the helper returns only after layout_topic_lists has at least one child.
     */
    private static void chooseTopic(PostActivity post, String name) {
        StandIn.await("the topics", () -> post.isCategoriesLoaded);
        post.findViewById(R.id.btn_topic).performClick();
        pickInDialog(post, name);
        // Presses every TextView with the txt_done id in the window, not only the first.
        for (TextView t : views(post.getWindow().getDecorView(), TextView.class)) if (t.getId() == R.id.txt_done) t.performClick();
        StandIn.await("the topic shown", () -> ((ViewGroup) post.findViewById(R.id.layout_topic_lists)).getChildCount() > 0);
    }

    /**
     * Only the latest toast counts, and its text must match exactly, line break included.
     */
    private static void toast(String text) {
        StandIn.await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the recycler of the first attached HomeFragment; throws if MainActivity holds none.
     */
    private static RecyclerView homeFeed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) return f.getView().findViewById(R.id.recycler);
        throw new AssertionError("no home feed");
    }

    /** The row of the list showing the text, once the list shows it. */
    private static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda record the match; when several rows contain the
        // text, the last attached one is kept.
        View[] found = new View[1];
        StandIn.await("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.txt_content);
                if (t != null && t.getText().toString().contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Exact match, and only attached children are checked, so a row scrolled out of view counts as
     * not shown.
     */
    private static boolean shows(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (withText(list.getChildAt(i), text) != null) return true;
        return false;
    }

    private static ActivityController<MainActivity> mainScreen() {
        // setup() takes the activity through create, start and resume to a visible state.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static PostActivity composer(Activity from) {
        // Builds the composer from the Intent that the given activity last started.
        return Robolectric.buildActivity(PostActivity.class, nextStarted(from)).setup().get();
    }

    private void pickPhoto(PostActivity post, String name) throws Exception {
        post.findViewById(R.id.btn_upload_image).performClick();
        // Chooses the second entry of the dialog that the upload button opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(post).getNextStartedActivityForResult().intent;
        ArrayList<Image> images = new ArrayList<>(Collections.singletonList(new Image(png(name))));
        // Answers the picker with RESULT_OK and an "images" list holding one Image for the new
        // PNG.
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
    }

    /** A recorded clip as the device's media services describe it: 1 s of 64x48 video, with its frame. */
    private void pickVideo(PostActivity post, String name) throws Exception {
        File clip = tmp.newFile(name);
        // Gives the clip some content; what the app reads about it comes from the shadows set
        // below.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Every source the shadow media player is given reports 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The frame sits at 500000 microseconds, that is 0.5 s, halfway through the 1000 ms clip.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 500000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        post.findViewById(R.id.btn_upload_video).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(post).getNextStartedActivityForResult().intent;
        // Unlike the photo result, the clip comes back as the Intent's data Uri, not as an extra.
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
    }

    /**
     * Opens the post's menu from its row, then picks the entry by its exact text.
     */
    private static void openMenu(Activity activity, View row, String entry) {
        row.findViewById(R.id.post_menu).performClick();
        pickInDialog(activity, entry);
    }

    // ---- create a post ----

    @Test
    public void createPostWithTopicAndPhotoShowsInFeed() throws Exception {
        // After a successful post the composer finishes, and the store holds the record with me as
        // user, the topic "Wellness" stored as "wellness", hidden 0 and one media meta for the one
        // photo.
        Store.Rec me = logIn();
        ActivityController<MainActivity> main = mainScreen();
        main.get().findViewById(R.id.fab).performClick();
        PostActivity post = composer(main.get());
        chooseTopic(post, "Wellness");
        ((EditText) post.findViewById(R.id.et_post)).setText("Morning run by the bay");
        pickPhoto(post, "bay.png");
        post.findViewById(R.id.btn_post).performClick();
        toast("Post Successful\nYour update has been posted.");
        assertTrue(post.isFinishing());
        Store.Rec a = activityWith("Morning run by the bay");
        assertEquals(me.i("id"), a.i("user"));
        assertEquals(Collections.singletonList("wellness"), a.get("topics"));
        assertEquals(0, a.i("hidden"));
        assertEquals(1, meta(a).size());
        // The main screen is paused and resumed before the test waits for the new post's row in
        // the home feed.
        main.pause().resume();
        View row = row(homeFeed(main.get()), "Morning run by the bay");
        // A single-photo post shows its image in the img_post slot.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_post).getVisibility());
    }

    @Test
    public void postWithoutTopicIsRefused() {
        // With text but no topic, posting is refused with a toast and nothing is stored under that
        // text.
        logIn();
        ActivityController<MainActivity> main = mainScreen();
        main.get().findViewById(R.id.fab).performClick();
        PostActivity post = composer(main.get());
        ((EditText) post.findViewById(R.id.et_post)).setText("No topic here");
        post.findViewById(R.id.btn_post).performClick();
        toast("Please choose at least 1 topic.");
        assertNull(activityWith("No topic here"));
    }

    @Test
    public void videoPostIntoCommunityFromItsPage() throws Exception {
        Store.Rec me = logIn();
        Store.Rec group;
        // Seeds a public community created by me and a confirmed admin membership for me, then
        // opens its page through NavHelper.
        synchronized (store) {
            group = store.add(store.communities, new Store.Rec().with("name", "Runners").with("slug", "runners").with("description", "We run")
                    .with("status", "public").with("creator_id", me.i("id")).with("date_created", Store.now())
                    .with("avatar_urls", store.defaults.get("avatar")).with("cover", store.defaults.get("cover")));
            store.add(store.memberships, new Store.Rec().with("group_id", group.i("id")).with("user_id", me.i("id")).with("inviter_id", 0)
                    .with("is_admin", 1).with("is_mod", 0).with("is_confirmed", 1).with("is_banned", 0).with("invite_sent", 0)
                    .with("date_modified", Store.now()).with("comments", ""));
        }
        MainActivity main = mainScreen().get();
        new NavHelper(main).gotoCommunityProfile(group.i("id"));
        ActivityController<ProfileCommunityActivity> page = Robolectric.buildActivity(ProfileCommunityActivity.class, nextStarted(main)).setup();
        View fab = page.get().findViewById(R.id.fab);
        // The page's post button is waited on until it is visible before it is clicked.
        StandIn.await("the post button", () -> fab.getVisibility() == View.VISIBLE);
        fab.performClick();
        PostActivity post = composer(page.get());
        chooseTopic(post, "Wellness");
        ((EditText) post.findViewById(R.id.et_post)).setText("Our relay, on video");
        pickVideo(post, "relay.mp4");
        post.findViewById(R.id.btn_post).performClick();
        toast("Post Successful\nYour update has been posted.");
        Store.Rec a = activityWith("Our relay, on video");
        // The stored post names the "groups" component and points prime_association at the
        // community, and its single meta leads to a media record of type video/mp4.
        assertEquals("groups", a.s("component"));
        assertEquals(group.i("id"), a.i("prime_association"));
        assertEquals(0, a.i("hidden"));
        List<Store.Rec> files = meta(a);
        assertEquals(1, files.size());
        synchronized (store) {
            assertEquals("video/mp4", Store.find(store.media, files.get(0).get("meta_value")).s("mime_type"));
        }
        page.pause().resume();
        RecyclerView feed = page.get().findViewById(R.id.recycler);
        View row = row(feed, "Our relay, on video");
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_play_video).getVisibility());

        // the community page opens the post on its own screen
        page.get().onClick(row.findViewById(R.id.txt_see_more), feed.getChildAdapterPosition(row), false);
        ViewPostActivity one = Robolectric.buildActivity(ViewPostActivity.class, nextStarted(page.get())).setup().get();
        RecyclerView list = one.findViewById(R.id.recycler);
        row(list, "Our relay, on video");
        // The single-post screen is titled with the author's full name followed by "'s post".
        assertEquals("Ana Cruz's post", ((TextView) one.findViewById(R.id.txt_title)).getText().toString());
    }

    // ---- edit, delete, report ----

    @Test
    public void editOwnPostTextAndRemoveAPhoto() {
        Store.Rec me = logIn();
        // The post starts with two photos and the "wellness" topic; second holds the guid of the
        // photo at index 1.
        Store.Rec a = topic(post(me, "Lunch walk", "one.png", "two.png"), "wellness");
        String second = link(a, 1);
        ActivityController<MainActivity> main = mainScreen();
        openMenu(main.get(), row(homeFeed(main.get()), "Lunch walk"), "Edit Post");
        PostActivity edit = composer(main.get());
        EditText text = edit.findViewById(R.id.et_post);
        assertEquals("Lunch walk", text.getText().toString());
        RecyclerView previews = edit.findViewById(R.id.recycler);
        // The composer opens with the post's text and both photos as previews; closing the first
        // preview leaves only the second.
        StandIn.await("the two photos", () -> previews.getChildCount() == 2);
        previews.getChildAt(0).findViewById(R.id.img_close_selected).performClick();
        text.setText("Lunch walk, one photo");
        edit.findViewById(R.id.btn_post).performClick();
        toast("Post Successful\nYour update has been posted.");
        // a is read again without fetching it from the store, so these checks rely on the server
        // updating that record in place.
        assertEquals("Lunch walk, one photo", a.s("content"));
        assertEquals(Collections.singletonList("wellness"), a.get("topics"));
        assertEquals(1, meta(a).size());
        // After the first photo is removed, the former second photo is now the only one, at index
        // 0.
        assertEquals(second, link(a, 0));
        main.pause().resume();
        row(homeFeed(main.get()), "Lunch walk, one photo");
    }

    @Test
    public void deleteOwnPost() {
        // Deleting asks for confirmation; after the positive button the store loses the record and
        // the row leaves the feed.
        Store.Rec me = logIn();
        post(me, "Typo post");
        ActivityController<MainActivity> main = mainScreen();
        RecyclerView feed = homeFeed(main.get());
        openMenu(main.get(), row(feed, "Typo post"), "Delete Post");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("You've successfully deleted your post.");
        assertNull(activityWith("Typo post"));
        StandIn.await("the row gone", () -> !shows(feed, "Typo post"));
    }

    @Test
    public void deletingAPostAlreadyGoneSaysSo() {
        // The record is taken out of the store after its row is shown but before the delete is
        // confirmed, so the app's delete request finds nothing and the app answers with the "no
        // longer available" toast.
        Store.Rec me = logIn();
        Store.Rec a = post(me, "Deleted elsewhere");
        ActivityController<MainActivity> main = mainScreen();
        View row = row(homeFeed(main.get()), "Deleted elsewhere");
        synchronized (store) {
            store.activities.remove(a);
        }
        openMenu(main.get(), row, "Delete Post");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("Activity no longer available");
    }

    private ReportActivity reportScreen(String content) {
        // ben shares the logged-in name but is a separate person; me follows ben, so ben's post
        // can be reported from me's home feed.
        Store.Rec me = logIn(), ben = person("Ana", "Cruz");
        follow(me, ben);
        post(ben, content);
        ActivityController<MainActivity> main = mainScreen();
        openMenu(main.get(), row(homeFeed(main.get()), content), "Report");
        return Robolectric.buildActivity(ReportActivity.class, nextStarted(main.get())).setup().get();
    }

    @Test
    public void reportAPost() {
        ReportActivity report = reportScreen("Buy my stuff");
        ((Spinner) report.findViewById(R.id.spinner1)).setSelection(4);
        ((EditText) report.findViewById(R.id.et_field3)).setText("Selling things");
        report.findViewById(R.id.btn_send).performClick();
        toast("You've successfully submitted a report.");
        assertTrue(report.isFinishing());
        Store.Rec a = activityWith("Buy my stuff"), r;
        synchronized (store) {
            // Takes the first report whose activity_id is this post's id.
            r = Store.where(store.reports, x -> x.i("activity_id") == a.i("id")).get(0);
        }
        assertEquals("Spam", r.s("type"));
        assertEquals("Selling things", r.s("description"));
    }

    @Test
    public void reportWithoutDetailsAsksForThem() {
        // Sending without any details is refused with a toast, and no report is stored for the
        // post.
        ReportActivity report = reportScreen("Hmm post");
        report.findViewById(R.id.btn_send).performClick();
        toast("Please fill out the form.");
        Store.Rec a = activityWith("Hmm post");
        synchronized (store) {
            assertTrue(Store.where(store.reports, x -> x.i("activity_id") == a.i("id")).isEmpty());
        }
    }

    // ---- answer a survey ----

    @Test
    public void answerASurvey() {
        Store.Rec me = logIn();
        Store.Rec survey, text, choice;
        synchronized (store) {
            // A survey activity by user 1 with a free-text question and a radio question that
            // carries two options.
            survey = store.add(store.activities, new Store.Rec().with("user", 1).with("type", "activity_survey").with("component", "activity")
                    .with("content", "Team survey").with("status", "published").with("hidden", 0).with("prime_association", 0)
                    .with("secondary_association", 0).with("date", Store.now()).with("topics", new ArrayList<>()));
            text = store.add(store.questions, new Store.Rec().with("activity_id", survey.i("id")).with("question_id", "1")
                    .with("question_type", "text").with("question_field", "How far do you run?"));
            choice = store.add(store.questions, new Store.Rec().with("activity_id", survey.i("id")).with("question_id", "2")
                    .with("question_type", "radio").with("question_field", "Do you run?"));
            List<Store.Rec> options = new ArrayList<>();
            // option_id is set from the list size before each add, so "Yes" gets "1" and "No" gets
            // "2".
            for (String o : new String[]{"Yes", "No"})
                options.add(new Store.Rec().with("id", String.valueOf(store.id())).with("sqid", choice.s("id"))
                        .with("option_id", String.valueOf(options.size() + 1)).with("option_answer", o));
            // The text question has no options: a total of 0 and an empty result list.
            text.put("options", new Store.Rec().with("total", 0).with("result", new ArrayList<>()));
            choice.put("options", new Store.Rec().with("total", 2).with("result", options));
        }
        MainActivity main = mainScreen().get();
        View post = row(homeFeed(main), "Team survey").findViewById(R.id.post_mainLayout);
        // The row must be shown and laid out with a width before the click counts.
        assertTrue(post.isShown() && post.getWidth() > 0);
        post.performClick();
        Intent open = nextStarted(main);
        assertEquals(SurveyActivity.class.getName(), open.getComponent().getClassName());
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, open).setup().get();
        TextView question = screen.findViewById(R.id.txt_survey_question);
        Button next = screen.findViewById(R.id.btn_question_next);
        StandIn.await("the first question", () -> question.getText().length() > 0);
        // The radio question comes first even though its question_id is "2"; pressing next without
        // an answer only shows a toast.
        assertEquals("Do you run?", question.getText().toString());
        next.performClick();
        toast("Please answer the question.");
        withText(screen.findViewById(R.id.choice_layout), "Yes").performClick();
        next.performClick();
        assertEquals("How far do you run?", question.getText().toString());
        // On the last question the next button reads "Submit".
        assertEquals("Submit", next.getText().toString());
        ((EditText) screen.findViewById(R.id.txt_survey_answer)).setText("5 km");
        next.performClick();
        toast("Your answers has been submitted!");
        synchronized (store) {
            List<Store.Rec> answers = Store.where(store.answers, x -> x.i("user_id") == me.i("id"));
            assertEquals(2, answers.size());
            // The radio answer stores the question id and option "1" with no text, and the text
            // answer stores the text with no option; they are read in the order the store holds
            // them.
            assertEquals(Arrays.asList(choice.s("id"), "1", null), Arrays.asList(answers.get(0).get("survey_qid"), answers.get(0).get("survey_optid"), answers.get(0).get("survey_text")));
            assertEquals(Arrays.asList(text.s("id"), null, "5 km"), Arrays.asList(answers.get(1).get("survey_qid"), answers.get(1).get("survey_optid"), answers.get(1).get("survey_text")));
        }
    }

    // ---- media full screen ----

    private String link(Store.Rec activity, int i) {
        synchronized (store) {
            // Follows the i-th meta of the activity to its media record and returns that record's
            // guid.
            return Store.find(store.media, meta(activity).get(i).get("meta_value")).s("guid");
        }
    }

    @Test
    public void viewPhotoVideoAndAlbumFullScreen() {
        Store.Rec me = logIn();
        // "A pair" exists only to be opened over the first album later in this test.
        Store.Rec photo = post(me, "A photo", "p.png"), video = post(me, "A video", "v.mp4"), album = post(me, "An album", "a.png", "b.png", "c.png");
        post(me, "A pair", "d.png", "e.png");
        ActivityController<MainActivity> main = mainScreen();
        RecyclerView feed = homeFeed(main.get());

        row(feed, "A photo").findViewById(R.id.img_post).performClick();
        Intent next = nextStarted(main.get());
        // A photo opens ViewImageFullScreen with the photo's guid as the "url" extra; the image
        // view shows and the video view is gone.
        assertEquals(link(photo, 0), next.getStringExtra("url"));
        ViewImageFullScreen image = Robolectric.buildActivity(ViewImageFullScreen.class, next).setup().get();
        assertEquals(View.VISIBLE, image.findViewById(R.id.img_post).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.videoView).getVisibility());

        row(feed, "A video").findViewById(R.id.img_post).performClick();
        next = nextStarted(main.get());
        assertEquals(ViewFullScreenVideo.class.getName(), next.getComponent().getClassName());
        assertEquals(link(video, 0), next.getStringExtra("url"));
        ActivityController<ViewFullScreenVideo> player = Robolectric.buildActivity(ViewFullScreenVideo.class, next).setup();
        PlayerView playerView = player.get().findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        // Leaving the app and coming back keeps the video ready to play (3 is STATE_READY).
        player.pause().stop().start().resume();
        assertEquals(3, playerView.getPlayer().getPlaybackState());

        // img_photo2 is the album's second image slot; the swipe screen gets all three guids in
        // order and opens on index 1.
        row(feed, "An album").findViewById(R.id.img_photo2).performClick();
        next = nextStarted(main.get());
        assertEquals(Arrays.asList(link(album, 0), link(album, 1), link(album, 2)), next.getStringArrayListExtra("url"));
        SwipeImageActivity swipe = Robolectric.buildActivity(SwipeImageActivity.class, next).setup().get();
        ViewPager pager = swipe.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // A second album open over the first leaves the first its own three photos.
        row(feed, "A pair").findViewById(R.id.img_photo2).performClick();
        ViewPager second = Robolectric.buildActivity(SwipeImageActivity.class, nextStarted(main.get())).setup().get().findViewById(R.id.pager);
        assertEquals(2, second.getAdapter().getCount());
        assertEquals(3, pager.getAdapter().getCount());
    }
}
