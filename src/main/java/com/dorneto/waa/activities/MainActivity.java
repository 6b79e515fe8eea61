/*
 * Runs the app's main screen: a five-page ViewPager with a custom bottom bar of buttons and icons,
 * a toolbar with notification and search actions, and a floating action button that opens
 * quick-create options. Setup goes through the iniData, iniViews, setupToolbar and iniFab
 * overrides; iniViews builds a progress dialog, wires the tabs, requests the unread count, sets up
 * Pinpoint and registers the push token with the backend. Every tab change passes through
 * tabAction, which also starts a token refresh on a worker thread; its result either stores new
 * tokens in Preferences or shows a session-expired dialog that logs the user out. Each resume asks
 * for the unread count again and consumes any pending deep link.
 */
package com.dorneto.waa.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorneto.waa.R;
import com.dorneto.waa.abstracts.BaseActivity;
import com.dorneto.waa.adapters.TabPagerAdapter;
import com.dorneto.waa.custom.DiagonalLayout;
import com.dorneto.waa.enums.PostType;
import com.dorneto.waa.fragments.EventFragment;
import com.dorneto.waa.fragments.GroupFragment;
import com.dorneto.waa.fragments.HomeFragment;
import com.dorneto.waa.fragments.MenuFragment;
import com.dorneto.waa.fragments.WhatsupFragment;
import com.dorneto.waa.helpers.ApiHelper;
import com.dorneto.waa.helpers.Preferences;
import com.dorneto.waa.queries.GetUserNotificationsCount;
import com.dorneto.waa.queries.GetUserUnreadNotificationsCount;
import com.dorneto.waa.queries.RegisterNotification;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /*Analytics*/
    private static com.amazonaws.mobileconnectors.pinpoint.PinpointManager pinpointManager;

    private DiagonalLayout diagonalLayout;
    private ViewPager viewPager;
    /**
     * Bottom-bar icons indexed by page position; tabAction tints the icon at the selected index
     * white and the others dark grey, so this order must match getAllFragments (home, whatsup,
     * events, groups, menu).
     */
    private ImageView[] imageViews;
    private int[] tabIcon = {R.drawable.ic_home, R.drawable.ic_news,
            R.drawable.ic_calendar, R.drawable.ic_group, R.drawable.ic_menu};
    private TabPagerAdapter tabPagerAdapter;
    private TabLayout tabLayout;
    private TextView txtUnreadNotification;
    /**
     * Set to true when the post editor or the notification screen is launched; other code reads
     * and resets it through isPostOpened and setPostOpened.
     */
    private boolean isPostOpened = false;
    /**
     * Last position passed to tabAction; it is -1 only until iniTab makes the first call with 0.
     */
    private int currentPosition = -1;
    private int quickCreateSelected = 0;
    private ApiHelper apiHelper;
    public String fcmToken;
    /**
     * Holds whichever count arrived last; the unread callback writes it, and gotoNotification
     * forwards it as the "notification_count" extra.
     */
    private int notificationCount;
    private Dialog dialog;


    @Override
    public void iniData() {
        super.iniData();
        hasLogo = true;
        hasFab = true;
        // iniViews calls getNotificationsCount and registerToken, both of which use apiHelper, so
        // it must exist before iniViews runs.
        apiHelper = new ApiHelper(this);

    }


    @Override
    public void iniViews() {
        super.iniViews();

        /**initialize Progress Dialog*/
        dialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RelativeLayout progressBarHolder = new RelativeLayout(this);
        ProgressBar pBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        pBar.setIndeterminate(true);
        pBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        pBar.setVisibility(View.VISIBLE);
        // The spinner is sized 100 by 100 pixels, not density-independent units.
        RelativeLayout.LayoutParams paramsPBar = new RelativeLayout.LayoutParams(100, 100);
        paramsPBar.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBarHolder.setBackgroundColor(0x30000000);
        progressBarHolder.addView(pBar, paramsPBar);
        dialog.setContentView(progressBarHolder);


        diagonalLayout = (DiagonalLayout) findViewById(R.id.layout_diagonal);
        viewPager = (ViewPager) findViewById(R.id.pager);
        View btn_home = findViewById(R.id.btn_home);
        View btn_groups = findViewById(R.id.btn_groups);
        View btn_events = findViewById(R.id.btn_events);
        View btn_whatsapp = findViewById(R.id.btn_whatsapp);
        View btn_menu = findViewById(R.id.btn_menu);
        txtUnreadNotification = (TextView) findViewById(R.id.notification_count);
        // Array slots follow page order rather than button order: slot 1 is the whatsapp icon and
        // slot 3 the groups icon.
        imageViews = new ImageView[5];
        imageViews[0] = (ImageView) findViewById(R.id.img_home);
        imageViews[1] = (ImageView) findViewById(R.id.img_whatsapp);
        imageViews[2] = (ImageView) findViewById(R.id.img_events);
        imageViews[3] = (ImageView) findViewById(R.id.img_groups);
        imageViews[4] = (ImageView) findViewById(R.id.tab_menu);
        btn_home.setOnClickListener(this);
        btn_groups.setOnClickListener(this);
        btn_events.setOnClickListener(this);
        btn_whatsapp.setOnClickListener(this);
        btn_menu.setOnClickListener(this);
        // iniTab ends with tabAction(0), which tints imageViews and sets diagonalLayout.index, so
        // it must run after the lookups above.
        iniTab();
        getNotificationsCount();
        // The returned manager is discarded; the call is made so the shared Pinpoint manager is
        // built now.
        getPinpointManager(this);




        /*******NOTIFICATION**********/
        registerToken();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // onClick below has no case for img_message, so only super.onClick receives that click.
        toolbar.findViewById(R.id.img_notification).setOnClickListener(this);
        toolbar.findViewById(R.id.img_message).setOnClickListener(this);
        toolbar.findViewById(R.id.layout_search).setOnClickListener(this);
    }

    @Override
    public void iniFab() {
        super.iniFab();
        // Long-pressing either fab toggles the quick-create panel; returning true consumes the
        // event, so a normal click is not also delivered.
        fab.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showQuickCreate(!isQuickCreateShow);
                return true;
            }
        });
        fabsFeed.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showQuickCreate(!isQuickCreateShow);
                return true;
            }
        });
    }

    /****************NOTIFICATION*************************/
    private void registerToken() {
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("FCMTOKENRESPONSE", "" + fcmToken);
        // Push switched off in Settings: the device is not registered again. Nor is it before
        // its first token exists.
        if (!preferences.getPush() || fcmToken == null) {
            return;
        }
        // The backend gets the user id and token; the response is only logged and failures are
        // ignored, so a failed registration is not retried here.
        apiHelper.registerNotification(currentUser.getId(), fcmToken, new ApolloCall.Callback<RegisterNotification.Data>() {
            @Override
            public void onResponse(@Nonnull Response<RegisterNotification.Data> response) {
                Log.d("FCMTOKENRESPONSE", "" + response.data());
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {

            }
        });
    }
    /*******************ANALYTICS*****************************/
    public static PinpointManager getPinpointManager(final Context context) {
        // The first call builds the AWS configuration, the PinpointManager and the device-token
        // registration; later calls return the same instance whatever context they pass.
        if (pinpointManager == null) {
            final AWSConfiguration awsConfig = new AWSConfiguration(context);
            // initialize reports asynchronously and its callback only logs; the Pinpoint
            // configuration below is built straight away without waiting for it.
            AWSMobileClient.getInstance().initialize(context, awsConfig, new Callback<UserStateDetails>() {
                @Override
                public void onResult(UserStateDetails userStateDetails) {
                    Log.i("INIT", String.valueOf(userStateDetails.getUserState()));
                }

                @Override
                public void onError(Exception e) {
                    Log.e("INIT", "Initialization error.", e);
                }
            });

            PinpointConfiguration pinpointConfig = new PinpointConfiguration(context, AWSMobileClient.getInstance(), awsConfig);
            pinpointManager = new PinpointManager(pinpointConfig);

            // The FCM token is handed to Pinpoint only when the manager is first created; later
            // token changes do not reach it through this method.
            final String deviceToken = FirebaseInstanceId.getInstance().getToken();
            pinpointManager.getNotificationClient().registerDeviceToken(deviceToken);
        }
        return pinpointManager;
    }

    private void iniTab() {
        // The adapter keeps this particular fragment array, and tabAction and onResume cast
        // getItem results by index, so the index order is a contract.
        tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), getAllFragments());
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e(null, "onPageSelected: " + i);
                tabAction(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setAdapter alone does not fire onPageSelected, so page 0 is selected explicitly to set
        // icon tints, the diagonal index and fab visibility at start.
        tabAction(0);
    }


    @Override
    public void showCustomToast(String title, String content, boolean isGood) {
        View layout = getLayoutInflater().inflate(R.layout.toast_custom, (ViewGroup) findViewById(R.id.custom_toast_container));
        TextView txtTitle = (TextView) layout.findViewById(R.id.title);
        txtTitle.setText(title);
        TextView txtContent = (TextView) layout.findViewById(R.id.content);
        txtContent.setText(content);
        // An empty title hides the title view; the content line is always shown.
        if (title.isEmpty()) {
            txtTitle.setVisibility(View.GONE);
        }
        if (!isGood) {
            // Toasts reporting a failure get a red background; successful ones keep the layout's
            // own background.
            layout.setBackgroundColor(Color.parseColor("#f44336"));
        }

        Toast toast = new Toast(getApplicationContext());
        // Shown at the top, stretched across the full width, for the long duration.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    private Fragment[] getAllFragments() {
        // Each call creates new instances, so only the array handed to the adapter in iniTab holds
        // the pages actually on screen.
        return new Fragment[]{new HomeFragment(), new WhatsupFragment(), new EventFragment(), new GroupFragment(), new MenuFragment()};
    }

    private void tabAction(int position) {
        // Every tab change, including the first call from iniTab, starts a network token refresh.
        refreshToken();
        // The first matching branch wins, checking the old and new page: going from 2 to 1 skips
        // branch 0, then matches branch 1 (new page) and scrolls WhatsupFragment; going from 1 to
        // 2 also matches branch 1 through the old page. Moves between pages 3 and 4 scroll
        // nothing.
        if (currentPosition == 0 || position == 0) {
            ((HomeFragment) tabPagerAdapter.getItem(0)).moveUp();
        } else if (currentPosition == 1 || position == 1) {
            ((WhatsupFragment) tabPagerAdapter.getItem(1)).moveUp();
        } else if (currentPosition == 2 || position == 2) {
            ((EventFragment) tabPagerAdapter.getItem(2)).moveUp();
        }
        currentPosition = position;
        diagonalLayout.invalidate();
        // The custom bar reads index to know which slot to draw as selected.
        diagonalLayout.index = position;
        // When the page differs, ViewPager fires onPageSelected, which calls tabAction again with
        // the same position; currentPosition already matches by then, so that second pass
        // re-applies the same state.
        viewPager.setCurrentItem(position);
        // The fab is shown only on the home page.
        hideFab(position != 0);
        for (int i = 0; i < imageViews.length; i++) {
            if (position == i) {
                imageViews[i].setColorFilter(ContextCompat.getColor(this, android.R.color.white));
            } else {
                imageViews[i].setColorFilter(ContextCompat.getColor(this, R.color.darkGrey));
            }
        }
    }


    /**
     * Closes the quick-create panel first, then maps a code to an action: 0 opens a normal post, 1
     * opens the story writer, 2 scrolls the home page up, 3 opens feedback.
     */
    private void fabAction(int position) {
        layoutFabs.setVisibility(View.GONE);
        isQuickCreateShow = false;
        switch (position) {
            case 0:
                isPostOpened = true;
                navHelper.gotoPost(this, PostType.Normal);
                break;
            case 1:
                navHelper.gotoArticle(WriteStoryActivity.class, "28");
                break;
            case 2:
                ((HomeFragment) tabPagerAdapter.getItem(0)).moveUp();
                break;
            case 3:
                navHelper.gotoAcvtity(AppFeedback.class);
                break;
        }
    }

    /**
     * Sends a screen-view event named after the page; position must be 0 to 4, because it indexes
     * the five-element fragment array before the switch.
     */
    private void fragmentRecord(int position) {
        Fragment fragment = getAllFragments()[position];
        switch (position) {
            case 0:
                analyticsHelper.sendScreen("HomePage", fragment);
                break;
            case 1:
                analyticsHelper.sendScreen("WhatsupPage", fragment);
                break;
            case 2:
                analyticsHelper.sendScreen("EventsPage", fragment);
                break;
            case 3:
                analyticsHelper.sendScreen("CommunityPage", fragment);
                break;
            case 4:
                analyticsHelper.sendScreen("MenuPage", fragment);
        }
    }

    @Override
    public void onClick(View view) {
        // The base handler sees every click first; tab buttons then map to pages 0 to 4 in the
        // same order as imageViews.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_home:
                tabAction(0);
                break;
            case R.id.btn_whatsapp:
                tabAction(1);
                break;
            case R.id.btn_events:
                tabAction(2);
                break;
            case R.id.btn_groups:
                tabAction(3);
                break;
            case R.id.btn_menu:
                tabAction(4);
                break;
            case R.id.fab:
                // A tap on the main fab creates a post, unless the quick-create panel is open, in
                // which case it only closes the panel; fab2 follows the same rule for feedback.
                if (!isQuickCreateShow) {
                    fabAction(0);
                } else {
                    showQuickCreate(false);
                }
                break;
            case R.id.fab2:
                if (!isQuickCreateShow) {
                    fabAction(3);
                } else {
                    showQuickCreate(false);
                }
                break;
            case R.id.fab3:
                // fab3 and fab4 mark the chosen option through quickCreateSelect before fabAction
                // closes the panel and acts.
                quickCreateSelect(view);
                fabAction(2);
                break;
            case R.id.fab4:
                quickCreateSelect(view);
                fabAction(1);
                break;
            case R.id.img_notification:
                isPostOpened = true;
                gotoNotification();
                break;
            case R.id.layout_search:
                navHelper.gotoSearchActivity("");
                break;
        }
    }

    private void gotoNotification() {
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("notification_count", notificationCount);
        // FLAG_ACTIVITY_NEW_TASK launches the notification screen with the count last stored in
        // notificationCount.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.zoom_out);
    }

    public void getNotificationsCount() {
        // The request is asynchronous and its result arrives in unreadNotificationsCallback; it is
        // issued from iniViews, onPostResume and onResume, so one resume can send two requests.
        apiHelper.getUserUnreadNotificationsCount(currentUser.getId(), unreadNotificationsCallback);
    }

    /**
     * On success it stores total_items as notificationCount and dismisses the progress dialog; a
     * response with errors only dismisses the dialog, and a failure changes nothing.
     */
    private ApolloCall.Callback<GetUserNotificationsCount.Data> dataCallback = new ApolloCall.Callback<GetUserNotificationsCount.Data>() {
        @Override
        public void onResponse(@Nonnull Response<GetUserNotificationsCount.Data> response) {

            if (response.hasErrors()) {
                dialog.dismiss();
                return;
            }
            Log.e("Notification", "Total Items: " + response.data().notifications().pagination().total_items());
            dialog.dismiss();

            notificationCount = response.data().notifications().pagination().total_items();
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };

    /** Updates the unread badge on the UI thread; counts above 999 are shown as "1K+". */
    private ApolloCall.Callback<GetUserUnreadNotificationsCount.Data> unreadNotificationsCallback = new ApolloCall.Callback<GetUserUnreadNotificationsCount.Data>() {
        @Override
        public void onResponse(@Nonnull final Response<GetUserUnreadNotificationsCount.Data> response) {
            Log.e("NotificationCount", "Response getALL: " + response.data());
            // A response with errors returns before the badge is touched, so the previous badge
            // stays visible.
            if (response.hasErrors()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The count is read and written inside the Runnable, so notificationCount and
                    // the badge change together on the UI thread.
                    notificationCount = response.data().get_notification_count();
                    // Example: 0 hides the badge, 42 shows "42", 1500 shows "1K+"; a negative
                    // count falls through to the inner else and is hidden like zero.
                    if (notificationCount != 0) {
                        if (notificationCount >= 1 && notificationCount <= 999) {
                            txtUnreadNotification.setVisibility(View.VISIBLE);
                            txtUnreadNotification.setText(String.valueOf(notificationCount));
                        } else if (notificationCount > 999) {
                            txtUnreadNotification.setVisibility(View.VISIBLE);
                            txtUnreadNotification.setText("1K+");
                        } else {
                            txtUnreadNotification.setVisibility(View.GONE);
                        }
                    } else {
                        txtUnreadNotification.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
        }
    };


    public boolean isPostOpened() {
        return isPostOpened;
    }

    public void setPostOpened(boolean isPostOpened) {
        this.isPostOpened = isPostOpened;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        getNotificationsCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getNotificationsCount();

        // getItem(4) returns the adapter's MenuFragment, whose image is refreshed on every resume.
        if (tabPagerAdapter.getItem(4) instanceof MenuFragment) {
            ((MenuFragment) tabPagerAdapter.getItem(4)).updateImage();
        }

        // The deep link is handled once and then cleared, so the next resume does not open the
        // same screen again.
        if (applicationAyala.getDeepLink() != null) {
            navHelper.gotoDeepLink(applicationAyala.getDeepLink());
            applicationAyala.setDeepLink(null);
        }


    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_main;
    }

    public void refreshToken() {
        // The request runs on a worker thread; its result is handled on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // refreshTokenACP2 blocks on network I/O, so it runs on this worker thread and not
                // on the UI thread.
                final String refreshTokenResponse = refreshTokenACP2();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // tokenRefreshed may show a dialog and writes preferences, so its result
                        // is handled back on the UI thread.
                        tokenRefreshed(refreshTokenResponse);
                    }
                });
            }
        }).start();
    }

    private void tokenRefreshed(String refreshTokenResponse) {
        // "error" is the value refreshTokenACP2 returns for status codes of 400 and above and for
        // any exception.
        if (refreshTokenResponse.equals("error")) {
            showSessionExpiredDialog();
        } else {
            try {
                JSONObject obj = new JSONObject(refreshTokenResponse);
                // Any body whose text contains "error", even valid JSON, is treated as an expired
                // session.
                if (refreshTokenResponse.contains("error")) {
                    showSessionExpiredDialog();
                } else {
                    // A missing key makes getString throw, and so does a body that is not JSON;
                    // the catch below then shows the expired-session dialog.
                    String token = obj.getString("accessToken");
                    String idToken = obj.getString("idToken");
                    String refreshToken = obj.getString("refreshToken");
                    // Preferences takes the access token, the refresh token and the id token, in
                    // that order.
                    preferences.setToken(token, refreshToken, idToken);
                }
            } catch (Exception ex) {
                showSessionExpiredDialog();
            }
        }
    }

    /**
     * Not cancelable, so Login is the only way out. It clears the stored tokens and the login
     * state before going to LoginActivityACP and finishing this activity.
     */
    private void showSessionExpiredDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setCancelable(false);
        alertDialog
                .setMessage("Your session has expired")
                .setPositiveButton("Login",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                preferences.setToken("","","");
                                preferences.setLogin(false,0);
                                dialog.dismiss();
                                navHelper.gotoAcvtity(LoginActivityACP.class);
                                finish();
                            }
                        }).show();
    }

    @SuppressLint("NewApi")
    public String refreshTokenACP2() {
        // Starts as "error" so every path that does not read a successful body returns that value.
        String result = "error";
        // This local Preferences shadows the activity's preferences field and supplies the stored
        // refresh token for the request body.
        Preferences preferences = new Preferences(this);
        // permitAll lifts StrictMode's network checks on the calling thread, which is the worker
        // started by refreshToken.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            URL url = new URL(com.dorneto.waa.helpers.Utils.server("https://passport-gateway.example/webApi/api/v1/refreshToken?key=YOUR_API_KEY"));

            HttpURLConnection connection = (HttpURLConnection)
                    url.openConnection();

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);

            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream());
            // Body is a JSON object with grant_type "refresh_token" and the stored refresh token.
            String body = new StringBuilder()
                    .append("{")
                    .append("\"grant_type\":\"refresh_token\",")
                    .append(" \"refresh_token\":\"").append(preferences.getRefreshToken()).append("\"}")
                    .toString();

            outputStreamWriter.write(body);
            outputStreamWriter.flush();

            // getResponseCode sends the request and waits for the status line.
            int code = connection.getResponseCode();
            System.out.println("connection.getResponseCode() :" + connection.getResponseCode());

            // Codes below 400, so both 2xx and 3xx, have their body read and joined with newlines;
            // a 401, for example, leaves result as "error" and leads to the expired-session
            // dialog.
            if (code < HttpURLConnection.HTTP_BAD_REQUEST) {
                // try-with-resources closes the reader, and with it the connection's input stream,
                // once the lines are collected.
                try (BufferedReader bf = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    result = bf.lines().collect(Collectors.joining("\n"));
                }
            }

            return result;

        } catch (Exception e) {

            System.out.println("Error : " + e.toString());
            return result;

        }
    }

    void issueNotification() {
        // Android O and later drop notifications that name a missing channel, so CHANNEL_1 is
        // created first there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the notification channel object
            makeNotificationChannel("CHANNEL_1", "Example channel", NotificationManager.IMPORTANCE_DEFAULT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_1");
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setNumber(8);

        //Issue the notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is fixed, so each call replaces the previous notification;
        // setNumber(8) is the count shown with its badge.
        notificationManager.notify(1, builder.build());
    }


    /**
     * setShowBadge lets launchers show a badge for this channel; creating a channel whose id
     * already exists does not add a second one.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    void makeNotificationChannel(String channelId, String channelName, int importance)
    {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

}
