/*
 * Exercises the communities screens of the app end to end under Robolectric, against records
 * placed straight into the Store that StandIn.server() exposes. Each test seeds people,
 * communities and memberships with the private helpers and logs someone in. It then drives
 * MainActivity, ProfileCommunityActivity or another screen through clicks, and checks both what
 * the lists show and what the Store holds afterwards. The static row, text, menu, dialog and toast
 * helpers share one pattern: they wait on a StandIn.await condition before reading views, because
 * the app's answers arrive asynchronously. Other tests can reuse these helpers, since they are
 * package-visible.
 */
package com.dorneto.waa;

import static com.dorneto.waa.StandIn.groupPost;
import static com.dorneto.waa.StandIn.person;
import static com.dorneto.waa.StandIn.topic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.dorneto.waa.activities.AboutThisCommunity;
import com.dorneto.waa.activities.CommunityMembersList;
import com.dorneto.waa.activities.CreateCommunityActivity;
import com.dorneto.waa.activities.InviteUserActivity;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.MembershipRequestActivity;
import com.dorneto.waa.activities.PostActivity;
import com.dorneto.waa.activities.ProfileCommunityActivity;
import com.dorneto.waa.activities.ProfileUserActivity;
import com.dorneto.waa.activities.SearchViewAllCategory;
import com.dorneto.waa.activities.ShowMoreCommunities;
import com.dorneto.waa.fragments.GroupFragment;
import com.dorneto.waa.fragments.HomeFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommunitiesTest {
    /**
     * Fresh for every test from setUp; the helpers below lock on it for every read and write, so
     * they never interleave with other code holding the same lock.
     */
    private Store store;
    /**
     * Six characters of a random UUID, appended to names so that rows, searches and Store lookups
     * match only the records this test run created.
     */
    private final String tag = UUID.randomUUID().toString().substring(0, 6);
    /**
     * Set by communitiesTab and by one test directly; fragment() and the result-delivery steps
     * read it, so it must be built before they run.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        store = StandIn.server().store();
    }

    /**
     * Adds a community whose shown name carries the tag while its slug is made from the untagged
     * name. It then makes admin a confirmed member and sets is_admin on the record member returns,
     * so every community starts with one member.
     */
    private Store.Rec community(String name, String status, Store.Rec admin) {
        synchronized (store) {
            Store.Rec c = store.add(store.communities, new Store.Rec().with("name", name + " " + tag).with("slug", Store.slug(name))
                    .with("description", "About " + name).with("status", status).with("creator_id", admin.i("id"))
                    .with("date_created", Store.now()).with("avatar_urls", store.defaults.get("avatar")).with("cover", store.defaults.get("cover")));
            member(c, admin, 1, 0).put("is_admin", 1);
            return c;
        }
    }

    /**
     * confirmed and invited pick the membership state: (1, 0) is a member, (0, 1) a pending
     * invitation, (0, 0) a request awaiting an admin.
     */
    private Store.Rec member(Store.Rec community, Store.Rec user, int confirmed, int invited) {
        synchronized (store) {
            return store.add(store.memberships, new Store.Rec().with("group_id", community.i("id")).with("user_id", user.i("id"))
                    .with("inviter_id", 0).with("is_admin", 0).with("is_mod", 0).with("is_confirmed", confirmed).with("is_banned", 0)
                    .with("invite_sent", invited).with("date_modified", Store.now()).with("comments", ""));
        }
    }

    private boolean isMember(Store.Rec community, Store.Rec user) {
        synchronized (store) {
            return store.isMember(community.get("id"), user.get("id"));
        }
    }

    /**
     * Logs u in before the activity is built, then switches to the communities tab and waits until
     * the fragment manager holds a GroupFragment.
     */
    private GroupFragment communitiesTab(Store.Rec u) throws Exception {
        StandIn.logIn(u);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btn_groups).performClick();
        StandIn.await("the communities tab", () -> fragment() != null);
        return fragment();
    }

    private GroupFragment fragment() {
        // Returns the first GroupFragment among the attached fragments, or null while the tab has
        // not attached one yet.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof GroupFragment) return (GroupFragment) f;
        return null;
    }

    /** Lets answers still on their way arrive. */
    private static void settle() throws InterruptedException {
        // The real sleep lets background work finish; idling the main looper then runs whatever
        // callbacks it posted. Tests call this before asserting that something did not appear.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Delegates to StartAndAccountTest so both test classes read started intents the same way.
     */
    static Intent nextStarted(Activity activity, Class<?> screen) {
        return StartAndAccountTest.nextStarted(activity, screen);
    }

    /** The screen the activity started, set up. */
    static <T extends Activity> T next(Activity activity, Class<T> screen) {
        return open(screen, nextStarted(activity, screen));
    }

    /** Each row of a list as the texts it shows, " | " between them. */
    static List<String> rows(RecyclerView list) {
        List<String> l = new ArrayList<>();
        // Walks adapter positions rather than attached children, so rows scrolled off screen are
        // included via rowView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) l.add(texts(rowView(list, i)));
        return l;
    }

    static View rowView(RecyclerView list, int i) {
        // A position with no bound holder is scrolled to first, then awaited, because RecyclerView
        // binds holders only for laid-out rows.
        if (list.findViewHolderForAdapterPosition(i) == null) list.scrollToPosition(i);
        StandIn.await("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Depth-first join of visible TextView texts. Hidden views and empty texts add nothing. For
     * example, a row with title "A", a gone badge and a group holding "B" and "C" yields "A | B |
     * C". Separators are single-spaced, so a doubled space around "|" in an expected string
     * belongs to one text view's own text.
     */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) b.append(b.length() == 0 ? "" : " | ").append(t);
            }
        return b.toString();
    }

    /** The row view showing the text, once the list shows it. */
    static View row(RecyclerView list, String text) {
        // Matches by substring, so a tagged name matches even when the row also shows a
        // description, counts and a button.
        StandIn.await("a row with " + text, () -> rows(list).stream().anyMatch(r -> r.contains(text)));
        List<String> l = rows(list);
        // The loop has no bound and relies on the await having just seen a matching row; it
        // returns the first row containing the text.
        for (int i = 0; ; i++) if (l.get(i).contains(text)) return rowView(list, i);
    }

    private ActivityController<ProfileCommunityActivity> page(Store.Rec u, Store.Rec community) throws Exception {
        StandIn.logIn(u);
        // Opens the community page the way the list screens do, with the community id in the
        // profile_id extra.
        return page(new Intent(RuntimeEnvironment.getApplication(), ProfileCommunityActivity.class).putExtra("profile_id", community.i("id")));
    }

    private static View header(ActivityController<ProfileCommunityActivity> page) {
        // Position 0 of the page's list holds the community header with its buttons and menu icon.
        return rowView(page.get().findViewById(R.id.recycler), 0);
    }

    private static void menu(ActivityController<ProfileCommunityActivity> page, String item) {
        header(page).findViewById(R.id.img_profile_menu).performClick();
        choose(page.get(), item);
    }

    /** Picks an item of the DialogPlus menu the activity shows. */
    static void choose(Activity a, String item) {
        // Searches the whole decor view so the menu is found wherever the activity attached it.
        View decor = a.getWindow().getDecorView();
        StandIn.await("the menu item " + item, () -> find(decor, item) != null);
        View v = find(decor, item);
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        ListView menu = (ListView) v.getParent();
        menu.performItemClick(v, menu.getPositionForView(v), 0);
    }

    /**
     * Returns the first visible TextView whose text equals the given text exactly, searching
     * depth-first and skipping invisible subtrees entirely.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The community page as the app opens it, with its header shown. */
    private ActivityController<ProfileCommunityActivity> page(Intent intent) {
        ActivityController<ProfileCommunityActivity> c = Robolectric.buildActivity(ProfileCommunityActivity.class, intent).setup();
        RecyclerView list = c.get().findViewById(R.id.recycler);
        // Waits until the list has a row and the loading view is GONE, so callers get a page whose
        // header is already bound.
        StandIn.await("the community header", () -> list.getAdapter().getItemCount() > 0 && c.get().view_loading.getVisibility() == View.GONE);
        return c;
    }

    static void toast(String text) {
        // Compares only the latest toast, so an earlier toast with the same text does not satisfy
        // a later wait.
        StandIn.await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void confirm() {
        // Accepts either the support or the framework AlertDialog, because the app's confirmations
        // can come from either. It then presses the positive button.
        StandIn.await("a question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                || ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The communities tab lists a "My Communities" section, then one "All Communities" heading.
     * Joining a public community opens its page, and leaving asks for confirmation first.
     */
    @Test
    public void listsMyAndAllCommunitiesThenJoinsAndLeaves() throws Exception {
        Store.Rec me = person("Mara", "Santos"), owner = person("Owen", "Santos");
        Store.Rec runners = community("Runners", "public", owner), board = community("Board", "private", owner);
        Store.Rec chess = community("Chess", "public", owner);
        member(runners, me, 1, 0);
        GroupFragment tab = communitiesTab(me);
        RecyclerView list = tab.mainView.findViewById(R.id.recycler);
        // Waiting for Chess, which appears only under All Communities, means both sections have
        // loaded; settle then lets any trailing answers land.
        row(list, chess.s("name"));
        settle();
        List<String> shown = rows(list);
        assertEquals("My Communities", shown.get(0));
        assertTrue(shown.get(1), shown.get(1).startsWith(runners.s("name")) && shown.get(1).endsWith("Public  |  2 members | Leave"));
        assertEquals(1, shown.stream().filter("All Communities"::equals).count());
        assertTrue(shown.contains(chess.s("name") + " | About Chess | Public  |  1 member | Join"));
        // The private community shows no Join button to a non-member.
        assertTrue(shown.contains(board.s("name") + " | About Board | Private  |  1 member"));

        row(list, chess.s("name")).findViewById(R.id.btn_join).performClick();
        toast("Congratulations! You are now a member of this community.");
        assertTrue(isMember(chess, me));
        Intent page = nextStarted(tab.getActivity(), ProfileCommunityActivity.class);
        assertEquals(chess.i("id"), page.getIntExtra("profile_id", 0));
        // With Runners and Chess both under My Communities, the heading sits at 0, the two rows at
        // 1 and 2, and All Communities moves past index 2.
        StandIn.await("chess under My Communities", () -> rows(list).indexOf("All Communities") > 2);

        row(list, runners.s("name")).findViewById(R.id.btn_join).performClick();
        confirm();
        toast("You left the community.");
        assertFalse(isMember(runners, me));
    }

    /**
     * Six memberships overflow the tab, so it offers Show more. The full screen lists all six, and
     * leaving one there reloads the tab exactly once after the result comes back.
     */
    @Test
    public void showMorePagesMyCommunitiesAndLeavingThereReloadsTheTabOnce() throws Exception {
        Store.Rec me = person("Nico", "Santos"), owner = person("Olga", "Santos");
        List<Store.Rec> clubs = new ArrayList<>();
        // Created in reverse order; the assertions expect Club A through Club F at positions 1 to
        // 6, so the list order does not follow creation order.
        for (String n : new String[]{"Club F", "Club E", "Club D", "Club C", "Club B", "Club A"}) {
            clubs.add(community(n, "public", owner));
            member(clubs.get(clubs.size() - 1), me, 1, 0);
        }
        GroupFragment tab = communitiesTab(me);
        RecyclerView list = tab.mainView.findViewById(R.id.recycler);
        row(list, "Show more").findViewById(R.id.txt_show_more).performClick();
        Intent more = nextStarted(main.get(), ShowMoreCommunities.class);
        ShowMoreCommunities show = open(ShowMoreCommunities.class, more);
        RecyclerView all = show.findViewById(R.id.recycler);
        StandIn.await("both pages", () -> rows(all).contains("End of page"));
        List<String> shown = rows(all);
        // Eight rows: the heading, six clubs and one "End of page" marker.
        assertEquals(8, shown.size());
        assertEquals("My Communities", shown.get(0));
        for (int i = 1; i <= 6; i++) assertTrue(shown.get(i), shown.get(i).startsWith("Club " + (char) ('A' + i - 1) + " " + tag));

        row(all, "Club C " + tag).findViewById(R.id.btn_join).performClick();
        confirm();
        toast("You left the community.");
        assertFalse(isMember(clubs.get(3), me));
        show.onBackPressed();
        main.pause();
        // Hands the ShowMoreCommunities result to MainActivity between pause and resume, as
        // Android would when returning to it.
        shadowOf(main.get()).receiveResult(more, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
        main.resume();
        StandIn.await("the tab reloaded", () -> rows(list).contains("All Communities"));
        settle();
        shown = rows(list);
        // A single heading shows the reload replaced the rows rather than appending a second
        // section.
        assertEquals(1, shown.stream().filter("My Communities"::equals).count());
        // The heading plus four communities come before Show more; the left club must not be among
        // them.
        assertEquals("Show more", shown.get(5));
        assertFalse(String.join("\n", shown.subList(0, 5)), String.join("\n", shown.subList(0, 5)).contains("Club C"));
    }

    /** A finger flicking the list to its top, then to its end. */
    private static void flick(RecyclerView list) {
        // The large offsets clamp to the list's ends, so each call reaches the top or the bottom
        // wherever the list currently is.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    /** On a screen that the two pages overfill, so that a finger scrolls to their end. */
    @Test
    @Config(qualifiers = "h400dp")
    public void aLastPageThatIsFullEndsInOneEndOfPageRowAndLoadsNoMore() throws Exception {
        // Eight memberships fill both pages on a 400dp screen, so only scrolling reaches the end.
        Store.Rec me = person("Pia", "Santos"), owner = person("Quin", "Santos");
        for (int i = 1; i <= 8; i++) member(community("Guild " + i, "public", owner), me, 1, 0);
        GroupFragment tab = communitiesTab(me);
        row(tab.mainView.findViewById(R.id.recycler), "Show more").findViewById(R.id.txt_show_more).performClick();
        ShowMoreCommunities show = next(main.get(), ShowMoreCommunities.class);
        RecyclerView all = show.findViewById(R.id.recycler);
        // Nine rows are the heading and the eight guilds, before any end marker.
        StandIn.await("both pages", () -> rows(all).size() == 9);
        flick(all);
        StandIn.await("the end of the list", () -> rows(all).contains("End of page"));
        // A second flick at the end must add nothing: ten rows with exactly one End of page as the
        // last.
        flick(all);
        settle();
        List<String> shown = rows(all);
        assertEquals(10, shown.size());
        assertEquals("End of page", shown.get(9));
    }

    /**
     * Saving with no name only toasts. A filled form creates a private community with me as
     * creator and member. Community Settings reopens the form prefilled, and saving the edit makes
     * it public and renames it on the page.
     */
    @Test
    public void createsACommunityAndEditsItFromCommunitySettings() throws Exception {
        Store.Rec me = person("Pia", "Santos");
        GroupFragment tab = communitiesTab(me);
        tab.mainView.findViewById(R.id.btn_create_community).performClick();
        CreateCommunityActivity create = next(main.get(), CreateCommunityActivity.class);
        create.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter a community name.", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_name)).setText("Hikers " + tag);
        ((EditText) create.findViewById(R.id.et_description)).setText("Weekend trails");
        ((RadioButton) create.findViewById(R.id.rb_private)).setChecked(true);
        create.findViewById(R.id.btn_save).performClick();
        toast("Community created.");
        assertTrue(create.isFinishing());
        Store.Rec made;
        synchronized (store) {
            made = Store.where(store.communities, c -> ("Hikers " + tag).equals(c.s("name"))).get(0);
        }
        assertEquals("private", made.s("status"));
        assertEquals(me.i("id"), made.i("creator_id"));
        assertTrue(isMember(made, me));

        main.pause().resume();
        RecyclerView list = tab.mainView.findViewById(R.id.recycler);
        View row = row(list, "Hikers " + tag);
        // A new private community shows its description and one member, with no Join button.
        assertEquals("Hikers " + tag + " | Weekend trails | Private  |  1 member", texts(row));
        row.performClick();
        ActivityController<ProfileCommunityActivity> page = page(nextStarted(main.get(), ProfileCommunityActivity.class));
        RecyclerView feed = page.get().findViewById(R.id.recycler);
        rowView(feed, 0).findViewById(R.id.img_profile_menu).performClick();
        choose(page.get(), "Community Settings");
        Intent settings = nextStarted(page.get(), CreateCommunityActivity.class);
        CreateCommunityActivity edit = open(CreateCommunityActivity.class, settings);
        assertEquals("Hikers " + tag, ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_private)).isChecked());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Hill Walkers " + tag);
        ((RadioButton) edit.findViewById(R.id.rb_public)).setChecked(true);
        edit.findViewById(R.id.btn_save).performClick();
        toast("Community updated.");
        assertEquals("public", made.s("status"));
        page.pause();
        // Returns the settings screen's result to the community page so the header can be re-read;
        // the await then waits for the renamed header.
        shadowOf(page.get()).receiveResult(settings, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        page.resume();
        StandIn.await("the new name", () -> texts(rowView(feed, 0)).contains("Hill Walkers " + tag));
    }

    /**
     * A non-member of a public community sees the header with Join and the feed, but no compose
     * button. After joining, the member count rises and the button opens the composer for this
     * community.
     */
    @Test
    public void viewsACommunityJoinsFromItsHeaderAndReachesTheComposer() throws Exception {
        Store.Rec me = person("Rui", "Santos"), owner = person("Sol", "Santos"), friend = person("Tess", "Santos");
        Store.Rec garden = community("Garden", "public", owner);
        member(garden, friend, 1, 0);
        groupPost(garden, friend, "Seedlings are up " + tag);
        GroupFragment tab = communitiesTab(me);
        row(tab.mainView.findViewById(R.id.recycler), garden.s("name")).performClick();
        ActivityController<ProfileCommunityActivity> page = page(nextStarted(main.get(), ProfileCommunityActivity.class));
        RecyclerView feed = page.get().findViewById(R.id.recycler);
        StandIn.await("the feed", () -> rows(feed).size() > 2);
        List<String> shown = rows(feed);
        assertTrue(shown.get(0), shown.get(0).startsWith(garden.s("name") + " | Members (2) | Join"));
        assertTrue(shown.get(1), shown.get(1).contains("Seedlings are up " + tag));
        assertEquals(View.GONE, page.get().fab.getVisibility());

        rowView(feed, 0).findViewById(R.id.btn_follow).performClick();
        toast("Congratulations! You are now a member of this community.");
        assertTrue(isMember(garden, me));
        // The count reaches three once my membership lands, and the Join text disappears from the
        // header.
        StandIn.await("the member's header", () -> texts(rowView(feed, 0)).contains("Members (3)"));
        assertFalse(texts(rowView(feed, 0)).contains("Join"));
        page.get().fab.performClick();
        Intent composer = nextStarted(page.get(), PostActivity.class);
        // The composer is told the post belongs to a group and which one through the post_type and
        // group_id extras.
        assertEquals("Group", composer.getStringExtra("post_type"));
        assertEquals(garden.i("id"), composer.getIntExtra("group_id", 0));
    }

    /**
     * Editing a community post from the home feed must keep its component "groups", and the edited
     * text must still appear on the community's page.
     */
    @Test
    public void aCommunityPostEditedFromTheHomeFeedStaysInItsCommunity() throws Exception {
        Store.Rec me = person("Yul", "Santos");
        Store.Rec hikers = community("Hikers", "public", me);
        Store.Rec trip = topic(groupPost(hikers, me, "Trail on Sunday " + tag), "wellness");
        StandIn.logIn(me);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView home = null;
        // The home feed is the HomeFragment's recycler, found among the fragments MainActivity
        // attached on setup.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) home = f.getView().findViewById(R.id.recycler);
        row(home, "Trail on Sunday " + tag).findViewById(R.id.post_menu).performClick();
        choose(main.get(), "Edit Post");
        PostActivity edit = next(main.get(), PostActivity.class);
        ((EditText) edit.findViewById(R.id.et_post)).setText("Trail on Saturday " + tag);
        edit.findViewById(R.id.btn_post).performClick();
        toast("Post Successful\nYour update has been posted.");
        synchronized (store) {
            // trip is the Store record, so this reads the value the edit left on the server side.
            assertEquals("groups", trip.s("component"));
        }
        row(page(me, hikers).get().findViewById(R.id.recycler), "Trail on Saturday " + tag);
    }

    /**
     * For a private community, a non-member's page holds just the header row, without member
     * count, Join button or compose button, even though a post exists.
     */
    @Test
    public void nonMembersOfAPrivateCommunitySeeOnlyItsHeader() throws Exception {
        Store.Rec me = person("Uma", "Santos"), owner = person("Vic", "Santos");
        Store.Rec club = community("Book Club", "private", owner);
        groupPost(club, owner, "Chapter one " + tag);
        ActivityController<ProfileCommunityActivity> page = page(me, club);
        // settle gives any feed request time to add rows before counting them.
        settle();
        List<String> shown = rows(page.get().findViewById(R.id.recycler));
        assertEquals(1, shown.size());
        assertFalse(shown.get(0), shown.get(0).contains("Members") || shown.get(0).contains("Join"));
        assertEquals(View.GONE, page.get().fab.getVisibility());
    }

    /**
     * The community menu copies a link containing the community id, opens About with the name,
     * privacy and description, and lets a member invite users found by search.
     */
    @Test
    public void communityMenuCopiesTheLinkShowsAboutAndInvitesUsers() throws Exception {
        Store.Rec me = person("Wes", "Santos"), owner = person("Xia", "Santos");
        Store.Rec guest = person("Guest" + tag, "Santos"), fellow = person("Fellow" + tag, "Santos");
        Store.Rec band = community("Band", "public", owner);
        member(band, me, 1, 0);
        member(band, fellow, 1, 0);
        ActivityController<ProfileCommunityActivity> page = page(me, band);

        menu(page, "Copy Link");
        toast("Link copied");
        ClipboardManager clipboard = (ClipboardManager) page.get().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link carries the percent-encoded form of "community?id=" followed by the id.
        assertTrue(link, link.contains("community%3Fid%3D" + band.i("id")));

        menu(page, "About Community");
        AboutThisCommunity about = next(page.get(), AboutThisCommunity.class);
        assertEquals(band.s("name"), ((TextView) about.findViewById(R.id.communityName_txt)).getText().toString());
        assertEquals("Public", ((TextView) about.findViewById(R.id.communityPrivacy_txt)).getText().toString());
        assertEquals("About Band", ((TextView) about.findViewById(R.id.communityDescription_txt)).getText().toString());

        menu(page, "Invite User");
        InviteUserActivity invite = next(page.get(), InviteUserActivity.class);
        ((EditText) invite.findViewById(R.id.et_search)).setText(tag);
        RecyclerView found = invite.findViewById(R.id.recycler);
        row(found, guest.s("name"));
        List<String> shown = rows(found);
        assertTrue(shown.toString(), shown.contains(guest.s("name") + " | Invite") && shown.contains(fellow.s("name") + " | Member"));
        row(found, guest.s("name")).findViewById(R.id.btn_join).performClick();
        toast("Invitation sent.");
        assertEquals(guest.s("name") + " | Invited", texts(row(found, guest.s("name"))));
        Store.Rec invited;
        synchronized (store) {
            invited = store.membership(band.get("id"), guest.get("id"));
        }
        // The invitation is a membership record with invite_sent set and me as inviter, but the
        // guest is not yet a member.
        assertEquals(1, invited.i("invite_sent"));
        assertEquals(me.i("id"), invited.i("inviter_id"));
        assertFalse(isMember(band, guest));
    }

    /**
     * A pending invitation, state (0, 1), shows Accept and Reject on the header. Accepting makes
     * me a member; rejecting closes the page and deletes the membership record.
     */
    @Test
    public void anInvitationIsAcceptedOrRejectedFromTheCommunityPage() throws Exception {
        Store.Rec me = person("Yara", "Santos"), owner = person("Zed", "Santos");
        Store.Rec choir = community("Choir", "private", owner), dance = community("Dance", "private", owner);
        member(choir, me, 0, 1);
        member(dance, me, 0, 1);
        ActivityController<ProfileCommunityActivity> page = page(me, choir);
        // Members (2) after accepting counts the owner and me.
        assertTrue(texts(header(page)), texts(header(page)).startsWith(choir.s("name") + " | Accept | Reject"));
        header(page).findViewById(R.id.btn_accept).performClick();
        toast("Congratulations! You are now a member of this community.");
        assertTrue(isMember(choir, me));
        StandIn.await("the member's header", () -> texts(header(page)).startsWith(choir.s("name") + " | Members (2)"));

        ActivityController<ProfileCommunityActivity> other = page(me, dance);
        header(other).findViewById(R.id.btn_reject).performClick();
        StandIn.await("the page closed", () -> other.get().isFinishing());
        synchronized (store) {
            assertEquals(null, store.membership(dance.get("id"), me.get("id")));
        }
    }

    /**
     * The members list shows only confirmed members, admin first, so the unconfirmed asker is
     * absent. Tapping a row opens that person's profile.
     */
    @Test
    public void membersListShowsConfirmedMembersAndOpensTheirProfiles() throws Exception {
        Store.Rec me = person("Abe", "Santos"), owner = person("Bea", "Santos"), asker = person("Cal", "Santos");
        Store.Rec lab = community("Lab", "private", owner);
        member(lab, me, 1, 0);
        member(lab, asker, 0, 0);
        ActivityController<ProfileCommunityActivity> page = page(me, lab);
        // btn_message is the header control that opens the members list.
        header(page).findViewById(R.id.btn_message).performClick();
        CommunityMembersList members = next(page.get(), CommunityMembersList.class);
        RecyclerView list = members.findViewById(R.id.recycler);
        row(list, me.s("name"));
        assertEquals(Arrays.asList(owner.s("name") + " | Admin", me.s("name") + " | Member"), rows(list));
        row(list, owner.s("name")).findViewById(R.id.layout_top).performClick();
        Intent profile = nextStarted(members, ProfileUserActivity.class);
        assertEquals(owner.i("id"), profile.getIntExtra("profile_id", 0));
    }

    /**
     * An admin sees a request, state (0, 0), under Membership Requests. Confirming makes the asker
     * a member and removes the row, while the already confirmed fellow never appears there.
     */
    @Test
    public void anAdminConfirmsMembershipRequests() throws Exception {
        Store.Rec me = person("Dee", "Santos"), asker = person("Eli", "Santos"), fellow = person("Fay", "Santos");
        Store.Rec studio = community("Studio", "private", me);
        member(studio, asker, 0, 0);
        member(studio, fellow, 1, 0);
        ActivityController<ProfileCommunityActivity> page = page(me, studio);
        menu(page, "Membership Requests");
        MembershipRequestActivity requests = next(page.get(), MembershipRequestActivity.class);
        RecyclerView list = requests.findViewById(R.id.recycler);
        row(list, asker.s("name"));
        assertEquals(Arrays.asList("Confirm | " + asker.s("name")), rows(list));
        row(list, asker.s("name")).findViewById(R.id.btn_confirm).performClick();
        StandIn.await("the request confirmed", () -> isMember(studio, asker));
        StandIn.await("the row gone", () -> rows(list).isEmpty());
    }

    /**
     * A community removed from the Store after its row was shown makes Join toast that it is gone
     * and reload the list without it, creating no membership.
     */
    @Test
    public void joiningACommunityThatIsGoneSaysSoAndReloads() throws Exception {
        Store.Rec me = person("Gus", "Santos"), owner = person("Hal", "Santos");
        Store.Rec gone = community("Pottery", "public", owner);
        GroupFragment tab = communitiesTab(me);
        RecyclerView list = tab.mainView.findViewById(R.id.recycler);
        View row = row(list, gone.s("name"));
        synchronized (store) {
            // Removal happens after the row is bound, so the app still shows the row while the
            // Store no longer has the community.
            store.communities.remove(gone);
        }
        row.findViewById(R.id.btn_join).performClick();
        toast("Community no longer available.");
        StandIn.await("the list without it", () -> rows(list).contains("All Communities") && !rows(list).toString().contains(gone.s("name")));
        assertFalse(isMember(gone, me));
    }

    @Test
    public void leavingFromASearchResultUpdatesThatRowOnly() throws Exception {
        Store.Rec me = person("Ivy", "Santos"), owner = person("Jon", "Santos");
        Store.Rec alpha = community("Alpha", "private", owner), beta = community("Beta", "private", owner);
        Store.Rec gamma = community("Gamma", "private", owner);
        member(alpha, me, 1, 0);
        member(gamma, me, 1, 0);
        StandIn.logIn(me);
        SearchViewAllCategory search = open(SearchViewAllCategory.class, new Intent(RuntimeEnvironment.getApplication(),
                SearchViewAllCategory.class).putExtra("category", "Communities").putExtra("keyword", tag));
        RecyclerView list = search.findViewById(R.id.recycler);
        row(list, gamma.s("name")).findViewById(R.id.layout_root).performClick();
        Intent opened = nextStarted(search, ProfileCommunityActivity.class);
        ActivityController<ProfileCommunityActivity> page = page(opened);
        menu(page, "Leave Community");
        confirm();
        toast("You left the community.");
        // Delivers the community page's result back to the search screen so it can update the left
        // row.
        shadowOf(search).receiveResult(opened, shadowOf(page.get()).getResultCode(), shadowOf(page.get()).getResultIntent());

        row(list, gamma.s("name")).findViewById(R.id.layout_root).performClick();
        row(list, beta.s("name")).findViewById(R.id.layout_root).performClick();
        // Neither the left community nor the never-joined one starts a screen.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        row(list, alpha.s("name")).findViewById(R.id.layout_root).performClick();
        assertEquals(alpha.i("id"), shadowOf(search).getNextStartedActivity().getIntExtra("profile_id", 0));
    }
}
