package com.dorneto.waa;

import static com.dorneto.waa.StandIn.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import com.dorneto.waa.activities.AboutActivity;
import com.dorneto.waa.activities.AppFeedback;
import com.dorneto.waa.activities.ArticleWebActivity;
import com.dorneto.waa.activities.ContactActivity;
import com.dorneto.waa.activities.GeneralInquiryActivity;
import com.dorneto.waa.activities.LoginActivityACP;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.PostActivity;
import com.dorneto.waa.activities.ProfileCommunityActivity;
import com.dorneto.waa.activities.ProfileUserActivity;
import com.dorneto.waa.activities.SettingsActivity;
import com.dorneto.waa.activities.SplashActivity;
import com.dorneto.waa.activities.TechnicalSupportActivity;
import com.dorneto.waa.activities.ViewPostActivity;
import com.dorneto.waa.activities.WebActivity;
import com.dorneto.waa.activities.WriteStoryActivity;
import com.dorneto.waa.custom.DiagonalLayout;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.models.AyalaAppsSuites;
import com.dorneto.waa.services.MyFirebaseMessagingService;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInServer;
import stubserver.Store;

/**
 * The Robolectric runner lets activities and services be built, resumed and clicked on the JVM,
 * and exposes shadows for started intents, toasts, web views and notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Both fields are set again before every test; store queries match records to this user
     * through its "id" value.
     */
    private StandInServer server;
    private Store.Rec user;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        user = person("Lia", "Reyes");
        StandIn.logIn(user);
    }

    /**
     * Takes the last intent the activity started. When expected is non-null, it checks that
     * intent's component class. Pass null for intents with no component, such as the ACTION_VIEW
     * store link, because getComponent() would then be null.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent next = StartAndAccountTest.nextStarted(activity);
        if (expected != null) assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tabsSwitchByButtonAndBySwipe() {
        // Buttons and swipes must both keep DiagonalLayout.index equal to the pager page. The fab
        // shows only on page 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        DiagonalLayout diagonal = main.findViewById(R.id.layout_diagonal);
        main.findViewById(R.id.btn_whatsapp).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, diagonal.index);
        assertEquals(View.GONE, main.fab.getVisibility());
        // Setting the pager directly, with no button, stands for a swipe; the diagonal must still
        // follow, here to 3.
        pager.setCurrentItem(3);
        assertEquals(3, diagonal.index);
        main.findViewById(R.id.btn_menu).performClick();
        assertEquals(4, pager.getCurrentItem());
        main.findViewById(R.id.btn_home).performClick();
        assertEquals(0, diagonal.index);
        assertEquals(View.VISIBLE, main.fab.getVisibility());
    }

    /**
     * Adds n identical unread follow notifications for the user in one synchronized block, so the
     * activity never reads a partial count.
     */
    private void unread(int n) {
        synchronized (server.store()) {
            for (int i = 0; i < n; i++) server.store().notify(user.get("id"), 1, "follow", "new_follow", 1, 0, "Someone followed you.");
        }
    }

    @Test
    public void badgeShowsUnreadCount() {
        unread(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.notification_count);
        // The count loads after setup, so the test waits for the badge to appear before reading
        // its text.
        StandIn.await("the badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void badgeAbbreviatesAbove999AndHidesAtZero() {
        // 1000 unread is past 999, so the badge must read "1K+" instead of the number.
        unread(1000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView badge = controller.get().findViewById(R.id.notification_count);
        StandIn.await("the badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1K+", badge.getText().toString());
        // Clears is_new on every notification of this user, so the unread count drops to zero.
        synchronized (server.store()) {
            for (Store.Rec n : server.store().notifications) if (n.i("user_id") == user.i("id")) n.put("is_new", 0);
        }
        // The test relies on a pause and resume to make MainActivity fetch the count again; at
        // zero the badge goes GONE rather than showing "0".
        controller.pause().resume();
        StandIn.await("the badge hidden", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void quickCreateButtonsOpenComposersAndFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short click goes straight to PostActivity with post_type "Normal". A long click
        // instead opens the layoutFabs panel.
        main.fab.performClick();
        assertEquals("Normal", next(main, PostActivity.class).getStringExtra("post_type"));
        main.fab.performLongClick();
        assertEquals(View.VISIBLE, main.layoutFabs.getVisibility());
        // Picking fab4 from the panel opens WriteStoryActivity with category "28", and the panel
        // must close.
        main.findViewById(R.id.fab4).performClick();
        assertEquals("28", next(main, WriteStoryActivity.class).getStringExtra("category"));
        assertEquals(View.GONE, main.layoutFabs.getVisibility());
        // With the panel opened by a long click, the next click on fabsFeed only closes it and
        // starts nothing. A second click, with the panel closed, opens AppFeedback.
        main.fabsFeed.performLongClick();
        main.fabsFeed.performClick();
        assertEquals(View.GONE, main.layoutFabs.getVisibility());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        main.fabsFeed.performClick();
        next(main, AppFeedback.class);
    }

    @Test
    public void startRegistersDeviceToken() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Registration happens after setup, so the test waits for a device record that pairs this
        // user with the token from TestApplicationAyala.
        StandIn.await("the device registered", () -> {
            synchronized (server.store()) {
                return !Store.where(server.store().devices, d -> d.i("user_id") == user.i("id")
                        && TestApplicationAyala.DEVICE_TOKEN.equals(d.s("device_token"))).isEmpty();
            }
        });
        // The token the app registered must also be the one held by the Pinpoint notification
        // client.
        assertEquals(TestApplicationAyala.DEVICE_TOKEN,
                MainActivity.getPinpointManager(RuntimeEnvironment.getApplication()).getNotificationClient().getDeviceToken());
    }

    /**
     * Builds MainActivity and switches to page 4, the menu tab, which the menu, settings and
     * logout tests start from.
     */
    private MainActivity menuTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_menu).performClick();
        return main;
    }

    /**
     * Passes the flat position as both position and id, with no item view. Flat positions count
     * group rows plus the rows of any expanded groups.
     */
    private static void click(ExpandableListView list, int flatPosition) {
        list.performItemClick(null, flatPosition, flatPosition);
    }

    @Test
    public void menuTabListsAppsAndOpensEntries() {
        MainActivity main = menuTab();
        ExpandableListView list = main.findViewById(R.id.list_menu);
        ExpandableListAdapter menu = list.getExpandableListAdapter();
        // Six groups are expected. Group 1's children (apps and suites) load later from the
        // server, so they are awaited.
        assertEquals(6, menu.getGroupCount());
        StandIn.await("the apps & suites", () -> menu.getChildrenCount(1) > 0);
        assertEquals("Company Portal", ((AyalaAppsSuites) menu.getChild(1, 0)).getTitle());
        // The first row's icon gets a drawable only after the avatar loads, so the test waits for
        // it.
        StandIn.await("the avatar", () -> list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.img_icon)).getDrawable() != null);
        // While every group is collapsed, flat positions map straight to groups: 0 profile, 2
        // settings, 3 about, 4 contact.
        click(list, 0);
        Intent profile = next(main, ProfileUserActivity.class);
        assertEquals(user.i("id"), profile.getIntExtra("profile_id", 0));
        click(list, 2);
        next(main, SettingsActivity.class);
        click(list, 3);
        next(main, AboutActivity.class);
        click(list, 4);
        next(main, ContactActivity.class);
        // Once group 1 is expanded, flat 0 is group 0, flat 1 is group 1, and flat 2 is its first
        // child. That child opens an ACTION_VIEW store link instead of an activity.
        list.expandGroup(1);
        click(list, 2);
        Intent app = next(main, null);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.portal", app.getDataString());
        // The logout group is group 5. Expanding group 1 shifts it by the child count, so with k
        // children it sits at flat 5+k.
        click(list, 5 + menu.getChildrenCount(1));
        next(main, LoginActivityACP.class);
        // Logging out must clear the login flag and finish MainActivity, so back cannot return to
        // the shell.
        assertFalse(new Preferences(main).getIsLogin());
        assertTrue(main.isFinishing());
    }

    /**
     * Tells whether the store holds a device record pairing this user with the test token. The
     * register and deregister checks both use it.
     */
    private boolean registered() {
        synchronized (server.store()) {
            return !Store.where(server.store().devices, d -> d.i("user_id") == user.i("id")
                    && TestApplicationAyala.DEVICE_TOKEN.equals(d.s("device_token"))).isEmpty();
        }
    }

    /** The push switch of the Settings screen opened from the menu tab. */
    private static Switch pushSwitch(MainActivity main) {
        // Flat 2 is Settings while the menu is collapsed. The started intent builds a real
        // SettingsActivity, so the switch shows the stored choice.
        click((ExpandableListView) main.findViewById(R.id.list_menu), 2);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(main, SettingsActivity.class)).setup().get();
        return settings.findViewById(R.id.switch_notification);
    }

    @Test
    public void settingsSwitchIsKeptAndTheStartRegistersOnlyWhileOn() {
        MainActivity main = menuTab();
        StandIn.await("the device registered", this::registered);
        Switch push = pushSwitch(main);
        // Push starts on, so the first start registers the device. Switching off must remove the
        // record.
        assertTrue(push.isChecked());
        push.performClick();
        StandIn.await("the device deregistered", () -> !registered());

        main = menuTab();
        // The second start, with push off, must not register. A missing record cannot be awaited,
        // so StandIn.quiet is called first and the store is checked once.
        StandIn.quiet();
        assertFalse(registered());
        // The off state must survive into a new Settings screen. Switching on again must register
        // again.
        push = pushSwitch(main);
        assertFalse(push.isChecked());
        push.performClick();
        StandIn.await("the device registered again", this::registered);
    }

    @Test
    public void aboutShowsPage86AndItsBanner() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView content = about.findViewById(R.id.txt_content);
        // The page text arrives later, so the test waits for any text before checking one passage
        // and the fixed version label.
        StandIn.await("the page", () -> content.getText().length() > 0);
        assertTrue(content.getText().toString().contains("community network:\nnews, stories"));
        assertEquals("App Version : 1.9", ((TextView) about.findViewById(R.id.appversion)).getText().toString());
        ImageView banner = about.findViewById(R.id.img_banner);
        // The banner counts as loaded only once the image view holds a BitmapDrawable.
        StandIn.await("the banner", () -> banner.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Finds the first record of formId sent by this user and maps each item_meta field_id, read
     * through Store.num, to its value. It returns null when no such record exists, which the
     * refusal test uses to show nothing was sent. The unchecked cast is on item_meta.
     */
    @SuppressWarnings("unchecked")
    private Map<Integer, Object> submitted(int formId) {
        synchronized (server.store()) {
            for (Store.Rec f : server.store().forms)
                if (f.i("form_id") == formId && f.i("user_id") == user.i("id")) {
                    Map<Integer, Object> items = new HashMap<>();
                    for (Map<String, Object> m : (List<Map<String, Object>>) f.get("item_meta")) items.put(Store.num(m.get("field_id")), m.get("value"));
                    return items;
                }
        }
        return null;
    }

    /**
     * Opens the contact screen and clicks one of its buttons. It checks that the started intent
     * targets the form class, then builds that form from the intent.
     */
    private <T extends Activity> T contactForm(int button, Class<T> form) {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        contact.findViewById(button).performClick();
        return Robolectric.buildActivity(form, next(contact, form)).setup().get();
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * A send counts as done only when the form finishes and the latest toast matches. The test
     * waits for both, because the submit finishes later.
     */
    private static void sent(Activity form, String toast) {
        StandIn.await("the form sent", form::isFinishing);
        StandIn.await("the toast", () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void generalInquirySubmitsForm2() {
        GeneralInquiryActivity form = contactForm(R.id.btn_general_inquiry, GeneralInquiryActivity.class);
        type(form, R.id.et_field1, "Parking passes");
        type(form, R.id.et_field2, "Where do I get one?");
        form.findViewById(R.id.btn_send).performClick();
        sent(form, "You've successfully submitted an inquiry.");
        // Besides the two typed fields, the record must hold the logged-in user's email, which the
        // form adds itself; nothing was typed for it.
        assertEquals(Map.of(9, "Parking passes", 10, "Where do I get one?", 104, user.s("email")), submitted(2));
    }

    @Test
    public void technicalSupportSubmitsForm9() {
        TechnicalSupportActivity form = contactForm(R.id.btn_technical_support, TechnicalSupportActivity.class);
        ((Spinner) form.findViewById(R.id.spinner1)).setSelection(2);
        ((Spinner) form.findViewById(R.id.details_spinner)).setSelection(1);
        // The spinner picks above, index 2 and index 1, must send "Others" and "Home Page/Wall
        // feed". The free text must land under field 86.
        type(form, R.id.et_field3, "The feed does not refresh");
        form.findViewById(R.id.btn_send).performClick();
        sent(form, "You've successfully submitted a technical report.");
        assertEquals(Map.of(85, "Others", 87, "Home Page/Wall feed", 86, "The feed does not refresh", 102, user.s("email")), submitted(9));
    }

    @Test
    public void appFeedbackSubmitsForm13AndOpensSurvey() {
        AppFeedback form = contactForm(R.id.btn_app_feedback, AppFeedback.class);
        // The survey button opens WebActivity, whose web view must load the survey form address.
        form.findViewById(R.id.survey_form).performClick();
        WebActivity survey = Robolectric.buildActivity(WebActivity.class, next(form, WebActivity.class)).setup().get();
        assertEquals("https://form.jotform.me/YOUR_FORM_ID", shadowOf((WebView) survey.findViewById(R.id.webview)).getLastLoadedUrl());
        // Star 5 and then star 4 are clicked, so the later click wins. The rating is sent as the
        // string "4".
        form.findViewById(R.id.star5).performClick();
        form.findViewById(R.id.star4).performClick();
        type(form, R.id.et_field2, "Love the stories");
        form.findViewById(R.id.btn_send).performClick();
        sent(form, "You've successfully submitted your feedback.");
        assertEquals(Map.of(124, "4", 123, "Love the stories", 125, user.s("email")), submitted(13));
    }

    /**
     * A refused send must show the toast, leave the send button enabled and keep the form open, so
     * the user can correct it and try again.
     */
    private static void refused(Activity form, String toast) {
        form.findViewById(R.id.btn_send).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.btn_send).isEnabled());
        assertFalse(form.isFinishing());
    }

    @Test
    public void contactFormsRefuseEmptyFieldsAndNoRating() {
        // Only one of the two inquiry fields is filled, and nothing is filled for support. Either
        // case must be refused.
        GeneralInquiryActivity inquiry = contactForm(R.id.btn_general_inquiry, GeneralInquiryActivity.class);
        type(inquiry, R.id.et_field1, "Parking passes");
        refused(inquiry, "Please fill out the form.");
        TechnicalSupportActivity support = contactForm(R.id.btn_technical_support, TechnicalSupportActivity.class);
        refused(support, "Please fill out the form.");
        AppFeedback feedback = contactForm(R.id.btn_app_feedback, AppFeedback.class);
        type(feedback, R.id.et_field2, "Nice");
        // When text is present but no star is chosen, the rating message is shown instead of the
        // empty-form one.
        refused(feedback, "Please choose rating");
        feedback.findViewById(R.id.star3).performClick();
        // With a rating chosen, text of spaces only still counts as empty, so the text is trimmed
        // before the check.
        type(feedback, R.id.et_field2, "   ");
        refused(feedback, "Please fill out the form.");
        // No refused attempt may reach the server: none of the three forms has a stored record.
        assertEquals(null, submitted(2));
        assertEquals(null, submitted(9));
        assertEquals(null, submitted(13));
    }

    @Test
    public void campaignPushShowsItsNotification() {
        // Builds a data-only campaign message with pinpoint.* keys. The notification title and
        // body come from these keys, and silentPush "0" marks it as not silent.
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("pinpoint.campaign.campaign_id", "town-hall");
        data.putString("pinpoint.campaign.campaign_activity_id", "1");
        data.putString("pinpoint.campaign.treatment_id", "0");
        data.putString("pinpoint.notification.title", "Town hall today");
        data.putString("pinpoint.notification.body", "Main office, 5th floor at 9:00");
        data.putString("pinpoint.notification.silentPush", "0");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Marks the app's own process as IMPORTANCE_SERVICE, a background importance, for any code
        // that checks whether the app is in front.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(service.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf((ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        service.onMessageReceived(new RemoteMessage(data));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification is posted later, so the test waits for it, then reads title and text
        // from its extras.
        StandIn.await("the notification", () -> notifications.size() > 0);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Town hall today", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Main office, 5th floor at 9:00", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void dynamicLinkAtStartOpensCommunity() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://redirect.company.example/c7"));
        Uri link = Uri.parse("https://apps.company.example/community?id=7");
        // Packs DynamicLinkData into the launch intent under the extra key that Firebase Dynamic
        // Links reads. The splash screen then sees the link as if it had arrived from a real
        // dynamic link.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(launch.getDataString(), link.toString(), 0, 0L, new Bundle(), null),
                launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash screen must store the deep link on the application and start MainActivity.
        Intent next = next(splash, MainActivity.class);
        ApplicationAyala app = (ApplicationAyala) splash.getApplication();
        assertEquals(link, app.getDeepLink());
        // MainActivity consumes the stored link on start. It opens community 7 and clears the
        // link, so it is not followed twice.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(7, next(main, ProfileCommunityActivity.class).getIntExtra("profile_id", 0));
        assertEquals(null, app.getDeepLink());
    }

    /**
     * Sets a deep link on the application, then pauses and resumes MainActivity so it routes that
     * link. It returns the intent started, or null when nothing opened.
     */
    private Intent routed(ActivityController<MainActivity> main, String link) {
        ((ApplicationAyala) main.get().getApplication()).setDeepLink(Uri.parse(link));
        main.pause().resume();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void deepLinksRouteArticlePostAndProfile() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The path picks the screen and the id query picks the target. For example, /article?id=61
        // opens ArticleWebActivity with article_id 61.
        Intent article = routed(main, "https://apps.company.example/article?id=61");
        assertEquals(ArticleWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(61, article.getIntExtra("article_id", 0));
        Intent post = routed(main, "https://apps.company.example/activity?id=62");
        assertEquals(ViewPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(62, post.getIntExtra("post_id", 0));
        Intent profile = routed(main, "https://apps.company.example/follow?id=1");
        assertEquals(ProfileUserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("profile_id", 0));
        // A path outside article, activity and follow opens nothing.
        assertEquals(null, routed(main, "https://apps.company.example/unknown?id=1"));
        // A link with no id, an id that is not a number, or no path opens nothing.
        assertEquals(null, routed(main, "https://apps.company.example/article"));
        assertEquals(null, routed(main, "https://apps.company.example/activity?id=x"));
        assertEquals(null, routed(main, "https://apps.company.example/?id=1"));
        // Even after links are refused, the stored deep link is cleared.
        assertEquals(null, ((ApplicationAyala) main.get().getApplication()).getDeepLink());
    }
}
