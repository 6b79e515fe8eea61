package com.dorneto.waa;

import static com.dorneto.waa.StartAndAccountTest.nextStarted;
import static com.dorneto.waa.StandIn.follow;
import static com.dorneto.waa.StandIn.person;
import static com.dorneto.waa.StandIn.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.dorneto.waa.activities.ArticleWebActivity;
import com.dorneto.waa.activities.CreateAlbumActivity;
import com.dorneto.waa.activities.FollowersListActivity;
import com.dorneto.waa.activities.FollowingListActivity;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.NotificationActivity;
import com.dorneto.waa.activities.ProfileCommunityActivity;
import com.dorneto.waa.activities.ProfileUserActivity;
import com.dorneto.waa.activities.Search1Activity;
import com.dorneto.waa.activities.SearchViewAllCategory;
import com.dorneto.waa.activities.ShowAlbumActivity;
import com.dorneto.waa.activities.ViewImageFullScreen;
import com.dorneto.waa.activities.ViewPostActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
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
import org.robolectric.util.ReflectionHelpers;
import stubserver.StandInServer;
import stubserver.Store;

/** Profiles, follows, photos and albums, notifications and search. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    /**
     * Holds the JPEG picked from the gallery in the photo test; JUnit removes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private Store store;

    @Before
    public void setUp() {
        // Helpers that seed or read records use the store taken from this server.
        server = StandIn.server();
        store = server.store();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if the Intent targets another class, before any activity is built from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text shown under a view, one per line. */
    static String shown(View v) {
        // INVISIBLE and GONE views add nothing, and since the walk starts at the root, a hidden
        // parent also hides all of its children's text.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder();
        // Any TextView subclass, such as Button or EditText, adds its text and a newline; a header
        // with "Olga Reyes" and "Follower (1)" gives "Olga Reyes\nFollower (1)\n". The trailing
        // newline lets tests match a whole line, so "Follow\n" matches a Follow button but not
        // "Followers : 1".
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Depth-first and pre-order; returns the first match, or null when the tree has none.
     */
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = first(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    static void awaitShown(Activity a, String text) {
        // Matches a substring of the whole window's visible text, so any view in the window can
        // satisfy it.
        StandIn.await("\"" + text + "\" shown", () -> shown(a.getWindow().getDecorView()).contains(text));
    }

    /** The row of a list that shows the text. */
    static View row(Activity a, int list, String text) {
        return row((ViewGroup) a.findViewById(list), text);
    }

    static View row(ViewGroup rv, String text) {
        View[] found = new View[1];
        StandIn.await("a row with \"" + text + "\"", () -> {
            // Substring match on each attached child's visible text; when several children match,
            // the last one is kept.
            for (int i = 0; i < rv.getChildCount(); i++) if (shown(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** The menu tab's first entry: the signed-in user's own profile. */
    private ProfileUserActivity ownProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu list is waited on until it exists; then its first child is clicked at position
        // 0.
        main.findViewById(R.id.btn_menu).performClick();
        StandIn.await("the menu", () -> main.findViewById(R.id.list_menu) != null);
        ExpandableListView menu = main.findViewById(R.id.list_menu);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        return open(ProfileUserActivity.class, nextStarted(main));
    }

    /** A user's profile as the app opens it from the own profile's followers or following list. */
    private ProfileUserActivity fromList(int button, Class<? extends Activity> list, String name) {
        ProfileUserActivity own = ownProfile();
        // "Following (" picks the own profile's header row; the button id then chooses the
        // followers or the following list.
        row(own, R.id.recycler, "Following (").findViewById(button).performClick();
        Activity people = open(list, nextStarted(own));
        row(people, R.id.recycler, name).findViewById(R.id.layout_top).performClick();
        return open(ProfileUserActivity.class, nextStarted(people));
    }

    @Test
    public void ownProfileShowsNameCountsAndFeed() throws Exception {
        // fan follows me, which gives "Follower (1)". me follows no one here, so "Following (1)"
        // matches the follow of user 1 that aDefaultFollowCannotBeUndone finds for a fresh person.
        Store.Rec me = person("Olga", "Reyes"), fan = person("Fred", "Fan");
        follow(fan, me);
        post(me, "Olga's first update");
        StandIn.logIn(me);
        ProfileUserActivity profile = ownProfile();
        awaitShown(profile, "Olga's first update");
        String s = shown(profile.getWindow().getDecorView());
        assertTrue(s, s.contains("Olga Reyes"));
        assertTrue(s, s.contains("Follower (1)"));
        assertTrue(s, s.contains("Following (1)"));
    }

    @Test
    public void followersAndFollowingListsOpenProfiles() throws Exception {
        // Ivan follows Lena, Lena follows Ida and Ida follows Ivan. Ivan's profile therefore shows
        // one follower, no communities, and a "Follow" button because Lena does not follow him.
        Store.Rec me = person("Lena", "Lopez"), fan = person("Ivan", "Fan"), idol = person("Ida", "Idol");
        follow(fan, me);
        follow(me, idol);
        follow(idol, fan);
        post(fan, "Ivan says hello");
        StandIn.logIn(me);
        ProfileUserActivity profile = fromList(R.id.btn_own_follow, FollowersListActivity.class, "Ivan Fan");
        awaitShown(profile, "Ivan says hello");
        String s = shown(profile.getWindow().getDecorView());
        assertTrue(s, s.contains("Ivan Fan\n") && s.contains("Followers : 1") && s.contains("Communities : 0") && s.contains("Follow\n"));
        // Tapping the cover opens it full screen, with the cover's url as the extra.
        row(profile, R.id.recycler, "Followers : 1").findViewById(R.id.img_cover).performClick();
        assertEquals(fan.s("cover"), open(ViewImageFullScreen.class, nextStarted(profile)).getIntent().getStringExtra("url"));
        // Lena follows Ida, so Ida's button reads "Following".
        profile = fromList(R.id.btn_own_following, FollowingListActivity.class, "Ida Idol");
        awaitShown(profile, "Ida Idol");
        awaitShown(profile, "Following\n");
    }

    @Test
    public void aLongFollowersListEndsWithoutALoadingRow() throws Exception {
        Store.Rec me = person("Bea", "Bravo");
        // Fifteen people follow me, and the list adapter is waited on until it holds all 15 rows.
        for (int i = 0; i < 15; i++) follow(person("Fan", "No" + i), me);
        StandIn.logIn(me);
        ProfileUserActivity own = ownProfile();
        row(own, R.id.recycler, "Followers (15)").findViewById(R.id.btn_own_follow).performClick();
        FollowersListActivity list = open(FollowersListActivity.class, nextStarted(own));
        StandIn.await("the followers", () -> list.adapter.getItemCount() == 15);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // After scrolling 5000 px down and running pending work, the adapter still counts 15, so
        // no extra row was added at the end.
        rows.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        row(list, R.id.recycler, "Fan No0");
        assertEquals(15, list.adapter.getItemCount());
    }

    @Test
    public void followThenUnfollowAnotherUser() throws Exception {
        // Noel follows Mia but Mia does not follow Noel, so Noel's profile starts at zero
        // followers with a follow button.
        Store.Rec me = person("Mia", "Moss"), fan = person("Noel", "Fan");
        follow(fan, me);
        StandIn.logIn(me);
        ProfileUserActivity profile = fromList(R.id.btn_own_follow, FollowersListActivity.class, "Noel Fan");
        row(profile, R.id.recycler, "Followers : 0").findViewById(R.id.btn_follow).performClick();
        awaitShown(profile, "Followers : 1");
        assertEquals("You're now following this user.", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            // Following adds exactly one follow record with Noel as leader and Mia as follower.
            assertEquals(1, Store.where(store.follows, f -> f.i("leader_id") == fan.i("id") && f.i("follower_id") == me.i("id")).size());
        }
        // The button now reads "Following"; pressing it asks for confirmation, and confirming
        // brings the count back to zero and removes the record.
        row(profile, R.id.recycler, "Following\n").findViewById(R.id.btn_follow).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to unfollow this user?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitShown(profile, "Followers : 0");
        assertEquals("You've successfully unfollowed this user.", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            assertTrue(Store.where(store.follows, f -> f.i("leader_id") == fan.i("id") && f.i("follower_id") == me.i("id")).isEmpty());
        }
    }

    @Test
    public void aDefaultFollowCannotBeUndone() throws Exception {
        Store.Rec me = person("Paz", "Pino");
        StandIn.logIn(me);
        ProfileUserActivity admin = fromList(R.id.btn_own_following, FollowingListActivity.class, "Company Admin");
        View header = row(admin, R.id.recycler, "Following\n");
        // Reads the private field isDefault by name through reflection, so renaming it breaks this
        // test; the click happens only after it turns true.
        StandIn.await("the default-follow check", () -> ReflectionHelpers.<Boolean>getField(admin, "isDefault"));
        header.findViewById(R.id.btn_follow).performClick();
        // A dialog refuses the unfollow, and the follow record with leader 1 is still stored.
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You cannot unfollow this user."));
        synchronized (store) {
            assertEquals(1, Store.where(store.follows, f -> f.i("leader_id") == 1 && f.i("follower_id") == me.i("id")).size());
        }
    }

    @Test
    public void ownPostMenuOpensOnceAndDeletesThePost() throws Exception {
        Store.Rec me = person("Rita", "Ruiz");
        Store.Rec gone = post(me, "A post to take back");
        StandIn.logIn(me);
        ProfileUserActivity profile = ownProfile();
        // The menu must appear once: indexOf equal to lastIndexOf proves a single "Delete Post";
        // if the text were absent both would be -1, and the row lookup below would never find it.
        row(profile, R.id.recycler, "A post to take back").findViewById(R.id.post_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String s = shown(profile.getWindow().getDecorView());
        assertEquals(s, s.indexOf("Delete Post"), s.lastIndexOf("Delete Post"));
        // The first ListView in the window is taken as the menu, and its item is clicked at the
        // adapter position of the matched row.
        ListView menu = first(profile.getWindow().getDecorView(), ListView.class);
        View delete = row(menu, "Delete Post");
        menu.performItemClick(delete, menu.getPositionForView(delete), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await("the post deleted", () -> "You've successfully deleted your post.".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store) {
            // After the delete the store has no record with that id, and the profile feed shows
            // its empty-state text.
            assertEquals(null, Store.find(store.activities, gone.get("id")));
        }
        row(profile, R.id.recycler, "No activity yet.");
    }

    /** A small real JPEG, as a camera or the gallery holds it. */
    private static File photo(File f) throws Exception {
        // 8x8 RGB, written as JPEG so the app can decode and upload it.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    /** Taps the header's image, picks the dialog's item, then the camera dialog's item (0 camera, 1 gallery). */
    private Intent updatePhoto(ProfileUserActivity profile, int image, int source) {
        row(profile, R.id.recycler, "Following (").findViewById(image).performClick();
        // The first dialog's item 1 leads to the source dialog; source is then the item picked
        // there.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
        return nextStarted(profile);
    }

    private String viewPhoto(ProfileUserActivity profile, int image) {
        row(profile, R.id.recycler, "Following (").findViewById(image).performClick();
        // Item 0 of the same dialog shows the current image full screen; the url extra is
        // returned.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        return open(ViewImageFullScreen.class, nextStarted(profile)).getIntent().getStringExtra("url");
    }

    @Test
    public void changeProfilePhotoFromGalleryAndCoverFromCameraThenViewThem() throws Exception {
        Store.Rec me = person("Sol", "Santos");
        // The old urls are kept so each wait can notice when me's record gets a new one.
        String oldAvatar = me.s("avatar_urls"), oldCover = me.s("cover");
        StandIn.logIn(me);
        ProfileUserActivity profile = ownProfile();
        Intent pick = updatePhoto(profile, R.id.img_profile, 1);
        assertEquals(AlbumSelectActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(photo(tmp.newFile("picked.jpg")).getPath()));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        // me is read without fetching it again, so the wait relies on the server updating that
        // record in place.
        StandIn.await("the new profile photo", () -> !oldAvatar.equals(me.s("avatar_urls")));

        Application app = RuntimeEnvironment.getApplication();
        // Grants storage and camera permissions and registers a camera activity for
        // ACTION_IMAGE_CAPTURE, so the app finds a camera and starts it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent capture = updatePhoto(profile, R.id.img_cover, 0);
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the JPEG where the app will look for it: the Pictures folder of app external
        // files, under the last segment of the EXTRA_OUTPUT Uri.
        photo(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // The camera result carries no data Intent; the app reads the photo from the file written
        // above.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null);
        StandIn.await("the new cover photo", () -> !oldCover.equals(me.s("cover")));

        // Each poll reopens the cover full screen until the url it shows equals the new cover.
        StandIn.await("the profile reloaded", () -> me.s("cover").equals(viewPhoto(profile, R.id.img_cover)));
        assertEquals(me.s("avatar_urls"), viewPhoto(profile, R.id.img_profile));
    }

    /** The one user the app lets create albums (id 127). */
    private Store.Rec albumMaker() {
        synchronized (store) {
            // If the store already holds id 127, that record is reused instead of creating
            // another.
            Store.Rec u = Store.find(store.users, 127);
            if (u != null) return u;
            while (store.id() < 127) ; // no later record takes id 127
            return store.user(new Store.Rec().with("id", 127).with("email", "albums@company.example")
                    .with("password", "secret1").with("first_name", "Alba").with("last_name", "Mendoza"));
        }
    }

    @Test
    public void photosGridAlbumsAndCreateAnAlbum() throws Exception {
        Store.Rec me = albumMaker();
        int photos;
        synchronized (store) {
            // Adds one media item for the user, whatever media the user already has.
            store.add(store.media, store.media(new Store.Rec(), me.i("id"), "beach.jpg", null, new byte[]{1}, server.url()));
            // The grid is expected to show at most 10: with 1 media item it shows 1, with 14 it
            // would show 10.
            photos = Math.min(10, Store.where(store.media, m -> m.i("author") == me.i("id")).size());
        }
        StandIn.logIn(me);
        ProfileUserActivity profile = ownProfile();
        row(profile, R.id.recycler, "Following (").findViewById(R.id.btn_photos).performClick();
        ShowAlbumActivity album = open(ShowAlbumActivity.class, nextStarted(profile));
        RecyclerView grid = album.findViewById(R.id.recycler_photos);
        StandIn.await("the photos", () -> grid.getAdapter().getItemCount() == photos);
        // Pressing the photos tab twice must not change the grid's count.
        album.findViewById(R.id.btn_photos).performClick();
        album.findViewById(R.id.btn_photos).performClick();
        StandIn.quiet();
        assertEquals(photos, grid.getAdapter().getItemCount());

        album.findViewById(R.id.btn_albums).performClick();
        View fab = album.findViewById(R.id.fab_create);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        CreateAlbumActivity create = open(CreateAlbumActivity.class, nextStarted(album));
        EditText title = create.findViewById(R.id.et_title), description = create.findViewById(R.id.et_description);
        description.setText("Days at the shore");
        create.findViewById(R.id.btn_create).performClick();
        // Creating with an empty title sets the "Required" error on the title field and the screen
        // stays open.
        assertEquals("Required", String.valueOf(title.getError()));
        title.setText("Summer 2024");
        create.findViewById(R.id.btn_create).performClick();
        StandIn.await("the album created", create::isFinishing);
        album.findViewById(R.id.btn_albums).performClick();
        // The album "Summer 2024" is listed under the slug "summer-2024".
        row(album, R.id.recycler_album, "summer-2024");
    }

    private Store.Rec notify(Store.Rec to, Store.Rec from, String component, String action, Object item, Object secondary, String text) {
        synchronized (store) {
            // The stored text starts with the sender's name, so " started following you." from Uri
            // Fan reads "Uri Fan started following you.".
            return store.notify(to.get("id"), from.get("id"), component, action, item, secondary, from.s("name") + text);
        }
    }

    private NotificationActivity notifications(MainActivity main) {
        main.findViewById(R.id.img_notification).performClick();
        return open(NotificationActivity.class, nextStarted(main));
    }

    @Test
    public void notificationsPageOpenMarkReadDeleteAndTheBadgeFollows() throws Exception {
        Store.Rec me = person("Tess", "Tan"), fan = person("Uri", "Fan");
        Store.Rec mine = post(me, "Tess at work");
        // Six unread reactions and one follow give a badge of 7 and a seven-row list.
        for (int i = 0; i < 6; i++) notify(me, fan, "reaction", "new_reaction", mine.get("id"), 0, " reacted to your post.");
        Store.Rec followed = notify(me, fan, "follow", "new_follow", fan.get("id"), 0, " started following you.");
        StandIn.logIn(me);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TextView badge = home.get().findViewById(R.id.notification_count);
        StandIn.await("the badge", () -> badge.getVisibility() == View.VISIBLE && "7".equals(badge.getText().toString()));
        NotificationActivity list = notifications(home.get());
        StandIn.await("every page", () -> list.adapter.getItemCount() == 7);

        View row = row(list, R.id.recycler, "Uri Fan started following you.").findViewById(R.id.layout_top);
        row.performClick();
        // Opening the follow notification opens the follower's profile and marks it read; its row
        // turns white.
        assertEquals(fan.i("id"), open(ProfileUserActivity.class, nextStarted(list)).getIntent().getIntExtra("profile_id", 0));
        StandIn.await("marked read", () -> followed.i("is_new") == 0);
        StandIn.await("shown read", () -> ((ColorDrawable) row.getBackground()).getColor() == Color.WHITE);

        row(list, R.id.recycler, "reacted to your post.").findViewById(R.id.btn_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.removeNotification_layout).performClick();
        // Deleting one reaction leaves 6 rows in the list and 6 records in the store.
        StandIn.await("the row removed", () -> list.adapter.getItemCount() == 6);
        synchronized (store) {
            assertEquals(6, Store.where(store.notifications, n -> n.i("user_id") == me.i("id")).size());
        }
        home.pause().resume();
        // After resume the badge counts 5: 7 unread, less the follow now read, less the reaction
        // deleted.
        StandIn.await("the badge", () -> "5".equals(badge.getText().toString()));
    }

    @Test
    public void eachNotificationOpensTheScreenItNamesAndAFailedDeleteSaysSo() throws Exception {
        Store.Rec me = person("Vera", "Vale"), fan = person("Walt", "Fan");
        Store.Rec mine = post(me, "Vera's news");
        // update_reply opens the post named by the secondary value, mine, not the item 9999.
        notify(me, fan, "activity", "update_reply", 9999, mine.get("id"), " commented on your post.");
        notify(me, fan, "reaction", "new_reaction", mine.get("id"), 0, " reacted to your post.");
        notify(me, fan, "custom", "custom_articles", 60, 5, " commented on your article.");
        notify(me, fan, "groups", "group_invite", 4242, fan.get("id"), " invited you to join Runners.");
        Store.Rec gone = notify(me, fan, "follow", "new_follow", fan.get("id"), 0, " started following you.");
        StandIn.logIn(me);
        NotificationActivity list = notifications(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Each case lists the row text, the expected screen, the extra's name and its expected
        // value.
        String[][] cases = {{"commented on your post.", ViewPostActivity.class.getName(), "post_id", mine.s("id")},
                {"reacted to your post.", ViewPostActivity.class.getName(), "post_id", mine.s("id")},
                {"commented on your article.", ArticleWebActivity.class.getName(), "article_id", "60"},
                {"invited you to join Runners.", ProfileCommunityActivity.class.getName(), "profile_id", "4242"}};
        for (String[] c : cases) {
            row(list, R.id.recycler, c[0]).findViewById(R.id.layout_top).performClick();
            Intent next = nextStarted(list);
            assertEquals(c[0], c[1], next.getComponent().getClassName());
            assertEquals(c[0], Integer.parseInt(c[3]), next.getIntExtra(c[2], 0));
        }
        synchronized (store) {
            // The follow notification is removed from the store behind the app's back, so deleting
            // it from the list fails with a toast and the list keeps its 5 rows.
            store.notifications.remove(gone);
        }
        row(list, R.id.recycler, "started following you.").findViewById(R.id.btn_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.removeNotification_layout).performClick();
        StandIn.await("the failure", () -> "Failed to delete notification".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, list.adapter.getItemCount());
    }

    private Search1Activity search(String keyword) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_search).performClick();
        Search1Activity search = open(Search1Activity.class, nextStarted(main));
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        return search;
    }

    private static String keyword() {
        // A random six-character suffix keeps matches to records made by the calling test, even if
        // the store holds others.
        return "quokka" + UUID.randomUUID().toString().substring(0, 6);
    }

    @Test
    public void searchShowsPostsProfilesArticlesAndCommunitiesAndOpensEach() throws Exception {
        String kw = keyword();
        // The keyword is also Kim's last name, so the profile search matches her.
        Store.Rec me = person("Xena", "Xu"), keeper = person("Kim", kw);
        post(keeper, "Another " + kw + " sighting");
        post(keeper, "The " + kw + " again");
        Store.Rec fed = post(keeper, "Fed the " + kw + " today");
        Store.Rec article, club;
        synchronized (store) {
            article = store.post(new Store.Rec().with("title", kw + " facts").with("content", "<p>All about them.</p>").with("author", 1));
            club = store.add(store.communities, new Store.Rec().with("name", kw + " Club").with("description", "Fans")
                    .with("status", "public").with("creator_id", 1).with("date_created", Store.now())
                    .with("avatar_urls", me.get("avatar_urls")).with("cover", me.get("cover")));
        }
        StandIn.logIn(me);
        Search1Activity search = search(kw);
        // Each section opens its own screen: a post by post_id, a profile or community by
        // profile_id, an article by article_id.
        row(search, R.id.recycler, "Fed the " + kw).findViewById(R.id.post_mainLayout).performClick();
        assertEquals(fed.i("id"), open(ViewPostActivity.class, nextStarted(search)).getIntent().getIntExtra("post_id", 0));
        row(search, R.id.profileRecycler, "Kim " + kw).findViewById(R.id.mainProfile_layout).performClick();
        assertEquals(keeper.i("id"), nextStarted(search).getIntExtra("profile_id", 0));
        row(search, R.id.articleRecycler, kw + " facts").findViewById(R.id.article_mainLayout).performClick();
        assertEquals(article.i("id"), nextStarted(search).getIntExtra("article_id", 0));
        row(search, R.id.communityRecycler, kw + " Club").findViewById(R.id.layout_root).performClick();
        assertEquals(club.i("id"), nextStarted(search).getIntExtra("profile_id", 0));
        // With three matching posts, the "view all" link is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.view_all_posts_txt).getVisibility());
    }

    @Test
    public void searchKeepsPostsWhoseTextMatchesAndSaysWhereNothingDoes() throws Exception {
        String kw = keyword();
        Store.Rec me = person("Yara", "Yu");
        post(me, "One " + kw + " only");
        Store.Rec other = post(me, "Nothing to see");
        synchronized (store) {
            // A comment that contains the keyword is left out of the post results.
            store.add(store.activities, new Store.Rec().with("user", me.i("id")).with("type", "activity_comment").with("component", "activity")
                    .with("content", "a " + kw + " in a comment").with("hidden", 0).with("prime_association", other.i("id"))
                    .with("secondary_association", other.i("id")).with("date", Store.now()).with("topics", new ArrayList<>()));
        }
        StandIn.logIn(me);
        Search1Activity search = search(kw);
        row(search, R.id.recycler, "One " + kw);
        // Communities, articles and profiles each show their no-results text.
        StandIn.await("every section answered", () -> search.findViewById(R.id.communities_no_results_txt).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.article_no_results_txt).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.profile_no_results_txt).getVisibility() == View.VISIBLE);
        // Only the one matching post is listed, and with a single result the "view all" link is
        // gone.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.view_all_posts_txt).getVisibility());
        row(search, R.id.recycler, "One " + kw).findViewById(R.id.img_profile).performClick();
        assertEquals(me.i("id"), nextStarted(search).getIntExtra("profile_id", 0));
    }

    @Test
    public void aPostsPhotoInViewAllOpensThePostAndLeavesNoProgressBehind() throws Exception {
        String kw = keyword();
        Store.Rec me = person("Abe", "Uy");
        post(me, "Dawn at the " + kw);
        Store.Rec dusk = post(me, "Dusk at the " + kw, "dusk.jpg");
        StandIn.logIn(me);
        Search1Activity search = search(kw);
        row(search, R.id.recycler, kw);
        search.findViewById(R.id.view_all_posts_txt).performClick();
        SearchViewAllCategory all = open(SearchViewAllCategory.class, nextStarted(search));
        View photo = row(all, R.id.recycler, "Dusk at the " + kw).findViewById(R.id.img_post);
        // The photo must be shown and laid out before the click; tapping it opens that post.
        assertTrue(photo.isShown() && photo.getWidth() > 0);
        photo.performClick();
        assertEquals(dusk.i("id"), open(ViewPostActivity.class, nextStarted(all)).getIntent().getIntExtra("post_id", 0));
        shadowOf(Looper.getMainLooper()).idle();
        // After the click no progress dialog is left showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void viewAllPostsPagesByScrolling() throws Exception {
        String kw = keyword();
        Store.Rec me = person("Zed", "Zamora");
        for (int i = 1; i <= 12; i++) post(me, "Note " + i + " on the " + kw);
        StandIn.logIn(me);
        Search1Activity search = search(kw);
        row(search, R.id.recycler, kw);
        search.findViewById(R.id.view_all_posts_txt).performClick();
        SearchViewAllCategory all = open(SearchViewAllCategory.class, nextStarted(search));
        awaitShown(all, "Activities with: " + kw);
        // The first page holds 10 posts; each poll scrolls 2000 px until the last two of the 12
        // are loaded.
        StandIn.await("page 1", () -> all.adapter.getItemCount() == 10);
        RecyclerView list = all.findViewById(R.id.recycler);
        StandIn.await("page 2", () -> {
            list.scrollBy(0, 2000);
            return all.adapter.getItemCount() == 12;
        });
        row(all, R.id.recycler, "Note 1 on the " + kw);
    }
}
