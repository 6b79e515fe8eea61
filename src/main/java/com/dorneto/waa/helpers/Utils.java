/*
 * Static helpers shared by the app: they find prefixed tokens in text, hide the soft keyboard,
 * turn server timestamps into display strings, and parse JSON without throwing. Other helpers
 * build the navigation and dialog menu lists, set the custom font, test connectivity, map reaction
 * ids to labels and drawables, and rewrite a server address from a system property. The date
 * helpers all follow one pattern: parse with a fixed input format, return an empty string when
 * parsing fails, and otherwise format the parsed date in the default locale. The connectivity
 * checks do blocking network I/O and must run off the main thread.
 */
package com.dorneto.waa.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorneto.waa.R;
import com.dorneto.waa.models.AyalaAppsSuites;
import com.dorneto.waa.models.DialogMenuItem;
import com.dorneto.waa.models.ExpandMenu;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    public static ArrayList<int[]> getSpans(String body, char prefix) {

        ArrayList<int[]> spans = new ArrayList<>();

        Pattern pattern = Pattern.compile(prefix + "\\w+");
        Matcher matcher = pattern.matcher(body);

        // Check all occurrences
        while (matcher.find()) {
            int[] currentSpan = new int[2];
            currentSpan[0] = matcher.start();
            currentSpan[1] = matcher.end();
            spans.add(currentSpan);
        }

        return spans;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the call does nothing.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    /**
     * Parses with the 12-hour hh field and returns the date as month abbreviation, day and year.
     * It uses timestamp, not parsedDate, to detect failure, because parsedDate starts as the
     * current time.
     */
    public static String getReadableArticleDateFormat(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd hh:mm");
        Long timestamp = null;
        Date parsedDate = new Date();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        try {
            Date postDate = inputDateFormat.parse(dateString);
            parsedDate = postDate;
            timestamp = postDate.getTime();

            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        return outputDateFormat.format(parsedDate);
    }

    /**
     * Same parse as getReadableArticleDateFormat, but the output is only the abbreviated weekday
     * name in the default locale.
     */
    public static String getReadableArticleDateOfTheWeek(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd hh:mm");
        Long timestamp = null;
        Date parsedDate = new Date();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("EEE");
        try {
            Date postDate = inputDateFormat.parse(dateString);
            parsedDate = postDate;
            timestamp = postDate.getTime();

            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        return outputDateFormat.format(parsedDate);
    }

    /**
     * Returns only the abbreviated month name, or an empty string when the input does not match
     * the pattern.
     */
    public static String getReadableMonth(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd hh:mm");
        Long timestamp = null;
        Date parsedDate = new Date();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM");
        try {
            Date postDate = inputDateFormat.parse(dateString);
            parsedDate = postDate;
            timestamp = postDate.getTime();

            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        return outputDateFormat.format(parsedDate);
    }

    /**
     * Returns the two-digit day of the month, or an empty string when parsing fails.
     */
    public static String getReadableDay(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd hh:mm");
        Long timestamp = null;
        Date parsedDate = new Date();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd");
        try {
            Date postDate = inputDateFormat.parse(dateString);
            parsedDate = postDate;
            timestamp = postDate.getTime();

            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        return outputDateFormat.format(parsedDate);
    }

    /**
     * Unlike the methods above, this one parses with the 24-hour HH field and then prints the time
     * on a 12-hour clock with an AM/PM marker.
     */
    public static String getReadableTime(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm");
        Long timestamp = null;
        Date parsedDate = new Date();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("hh:mm a");
        try {
            Date postDate = inputDateFormat.parse(dateString);
            parsedDate = postDate;
            timestamp = postDate.getTime();

            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        return outputDateFormat.format(parsedDate);
    }

    /**
     * Expects seconds in the input and joins a month-day part and a 24-hour time with " at ".
     */
    public static String getReadableDateArticleActivity(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        Long timestamp = null;
        Date parsedDate = new Date();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd");
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm");
        try {
            Date postDate = inputDateFormat.parse(dateString);
            parsedDate = postDate;
            timestamp = postDate.getTime();

            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        return outputDateFormat.format(parsedDate) + " at " + dateTimeFormat.format(parsedDate);
    }

    /**
     * Expects no seconds in the input and prints the time on a 12-hour clock with a marker, unlike
     * getReadableDateArticleActivity.
     */
    public static String getReadableDateNewFormat(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm");
        Long timestamp = null;
        Date parsedDate = new Date();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd");
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("hh:mm a");

        try {
            Date postDate = inputDateFormat.parse(dateString);
            parsedDate = postDate;
            timestamp = postDate.getTime();

            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        return outputDateFormat.format(parsedDate) + " at " + dateTimeFormat.format(parsedDate);
    }

    /**
     * Gives a relative phrase measured against the current time by DateUtils, or an empty string
     * when parsing fails.
     */
    public static String getReadableDate(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        Long timestamp = null;
        try {
            Date postDate = inputDateFormat.parse(dateString);
            timestamp = postDate.getTime();
            Log.d("TIME:", postDate.toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        String timeSpan = DateUtils.getRelativeTimeSpanString(timestamp).toString();

        // matches needs the whole string to match, and these patterns have no regex
        // metacharacters, so this is an exact comparison with the English zero-minute phrases;
        // phrases in other locales pass through unchanged.
        if (timeSpan.matches("0 minutes ago") || timeSpan.matches("In 0 minutes")) {
            return "Just Now";
        }
        return timeSpan;
    }

    /**
     * Same behaviour as getReadableDate, including the "Just Now" substitution.
     */
    public static String getReadableDateArticleComment(String dateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        Long timestamp = null;
        try {
            Date postDate = inputDateFormat.parse(dateString);
            timestamp = postDate.getTime();
            Log.d("TIME:", postDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (timestamp == null) {
            return "";
        }

        String timeSpan = DateUtils.getRelativeTimeSpanString(timestamp).toString();

        if (timeSpan.matches("0 minutes ago") || timeSpan.matches("In 0 minutes")) {
            return "Just Now";
        }

        return timeSpan;
    }

    /**
     * Malformed input gives an empty array instead of an exception, so callers can iterate the
     * result without a null check.
     */
    public static JSONArray getJSONArray(String response) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(response);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonArray = new JSONArray();
        }

        return jsonArray;
    }

    /**
     * Malformed input gives an empty JSONObject, on which opt* lookups return their defaults;
     * UploadAsyncTask depends on this.
     */
    public static JSONObject getJsonObject(String response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * Builds one header per string in the menu array, taking the icon at the same index from the
     * typed array, with -1 when no resource is found. Only index 1 gets children, which are fresh
     * copies of the given suites with "Sign out" retitled "Sign Out".
     */
    public static List<ExpandMenu> getMenuList(Context context, List<AyalaAppsSuites> ayalaAppsSuites) {
        List<ExpandMenu> mListDataHeader = new ArrayList<>();

        String[] menuArray = context.getResources().getStringArray(R.array.arr_menu_list);

        TypedArray typedArrayImages = context.getResources().obtainTypedArray(R.array.arr_menu_ic);

        for (int i = 0; i < menuArray.length; i++) {
            ExpandMenu headerInfo = new ExpandMenu(menuArray[i], typedArrayImages.getResourceId(i, -1), i);

            mListDataHeader.add(headerInfo);

            //AYALA APP AND SUITES
            if(i == 1) {
                List<AyalaAppsSuites> childList = new ArrayList<>();
                for (int j = 0; j < ayalaAppsSuites.size(); j++) {
                    String title = "";
                    title = ayalaAppsSuites.get(j).getTitle();
                    if(title.equals("Sign out")){
                        title = "Sign Out";
                    }
                    childList.add(new AyalaAppsSuites(title,
                            ayalaAppsSuites.get(j).getIconUrl(),
                            ayalaAppsSuites.get(j).getRedirectionUrl(),
                            ayalaAppsSuites.get(j).getUrl()));
                }
                headerInfo.setChildrenList(new ArrayList<>(childList));
            }
        }
        // The TypedArray is recycled once, after every icon id has been read; reading it after
        // this point is not allowed.
        typedArrayImages.recycle();

        return mListDataHeader;
    }

    /**
     * For "public": Copy Link, Invite User, About, Leave. For "hidden": About and Leave only. Any
     * other value: Invite User, About, Leave. The comparison is case-sensitive.
     */
    public static ArrayList<DialogMenuItem> getProfileMenuDialogContent(String privacy) {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_link, "Copy Link", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_invite, "Invite User", true);
        DialogMenuItem dialogMenuItem4 = new DialogMenuItem(R.drawable.ic_about, "About Community", true);
        DialogMenuItem dialogMenuItem5 = new DialogMenuItem(R.drawable.ic_leave_community, "Leave Community", true);

        if (privacy.equals("public")) {
            items.add(dialogMenuItem1);
        }

        if (!privacy.equals("hidden")) {
            items.add(dialogMenuItem2);
        }

        items.add(dialogMenuItem4);
        items.add(dialogMenuItem5);

        return items;
    }

    /**
     * Like getProfileMenuDialogContent, but Invite User is always included, whatever the privacy
     * value.
     */
    public static ArrayList<DialogMenuItem> getProfileMenuDialogAdmin(String privacy) {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_link, "Copy Link", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_invite, "Invite User", true);
        DialogMenuItem dialogMenuItem4 = new DialogMenuItem(R.drawable.ic_about, "About Community", true);
        DialogMenuItem dialogMenuItem5 = new DialogMenuItem(R.drawable.ic_leave_community, "Leave Community", true);

        if (privacy.equals("public")) {
            items.add(dialogMenuItem1);
        }

        items.add(dialogMenuItem2);
        items.add(dialogMenuItem4);
        items.add(dialogMenuItem5);

        return items;
    }

    /**
     * Privacy decides the first entry: Copy Link for "public", otherwise Membership Requests,
     * built inline. Invite, Settings and About follow in that order.
     */
    public static ArrayList<DialogMenuItem> getCommunityAdminMenu(String privacy) {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_link, "Copy Link", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_invite, "Invite User", true);
        DialogMenuItem dialogMenuItem3 = new DialogMenuItem(R.drawable.ic_settings, "Community Settings", true);
        DialogMenuItem dialogMenuItem4 = new DialogMenuItem(R.drawable.ic_about, "About Community", true);

        if (privacy.equals("public")) {
            items.add(dialogMenuItem1);
        } else {
            items.add(new DialogMenuItem(R.drawable.ic_group, "Membership Requests", true));
        }

        items.add(dialogMenuItem2);
        items.add(dialogMenuItem3);
        items.add(dialogMenuItem4);

        return items;
    }

    /**
     * matches("public") has no metacharacters, so it acts as an exact comparison, like equals in
     * the sibling methods; the list adds Leave Community after the admin items.
     */
    public static ArrayList<DialogMenuItem> getCommunityAdminLeaveMenu(String privacy) {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_link, "Copy Link", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_invite, "Invite User", true);
        DialogMenuItem dialogMenuItem3 = new DialogMenuItem(R.drawable.ic_settings, "Community Settings", true);
        DialogMenuItem dialogMenuItem4 = new DialogMenuItem(R.drawable.ic_about, "About Community", true);
        DialogMenuItem dialogMenuItem5 = new DialogMenuItem(R.drawable.ic_leave_community, "Leave Community", true);

        if (privacy.matches("public")) {
            items.add(dialogMenuItem1);
        } else {
            items.add(new DialogMenuItem(R.drawable.ic_group, "Membership Requests", true));
        }

        items.add(dialogMenuItem2);
        items.add(dialogMenuItem3);
        items.add(dialogMenuItem4);
        items.add(dialogMenuItem5);

        return items;
    }


    /**
     * Fixed two-item menu: About Community, then Leave Community.
     */
    public static ArrayList<DialogMenuItem> getCommunityMemberLeaveOnly() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem4 = new DialogMenuItem(R.drawable.ic_about, "About Community", true);
        DialogMenuItem dialogMenuItem5 = new DialogMenuItem(R.drawable.ic_leave_community, "Leave Community", true);

        items.add(dialogMenuItem4);
        items.add(dialogMenuItem5);

        return items;
    }

    /**
     * Non-members get only the About Community entry.
     */
    public static ArrayList<DialogMenuItem> getNonMemberMenuDialogContent() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem4 = new DialogMenuItem(R.drawable.ic_about, "About Community", true);

        items.add(dialogMenuItem4);

        return items;
    }

    /**
     * Only the exact role "Group Mod" flips the first entry to demote; any other role, including
     * different case, offers promote.
     */
    public static ArrayList<DialogMenuItem> getCommunityAdminOption(String role) {
        ArrayList<DialogMenuItem> items = new ArrayList<>();
        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_admin, role.equals("Group Mod") ? "Demote as Admin" : "Promote as Admin", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_status, "Set Status", true);
        DialogMenuItem dialogMenuItem3 = new DialogMenuItem(R.drawable.ic_remove, "Remove from Community", true);

        items.add(dialogMenuItem1);
        items.add(dialogMenuItem2);
        items.add(dialogMenuItem3);

        return items;
    }

    /**
     * Menu for the author of a post: edit first, then delete.
     */
    public static ArrayList<DialogMenuItem> getPostEditMenu() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();
        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_write_post, "Edit Post", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_remove, "Delete Post", true);

        items.add(dialogMenuItem1);
        items.add(dialogMenuItem2);

        return items;
    }

    public static ArrayList<DialogMenuItem> getPostMenu() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();
        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_remove, "Delete Post", true);

        items.add(dialogMenuItem1);

        return items;
    }

    public static ArrayList<DialogMenuItem> getReportMenu() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();
        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_status, "Report", true);

        items.add(dialogMenuItem1);

        return items;
    }

    public static ArrayList<DialogMenuItem> getDeletePostMenu() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_remove, "Delete Comment", true);

        items.add(dialogMenuItem2);

        return items;
    }

    /**
     * Returns fixed entries; the community names are literal text and are not read from data.
     */
    public static ArrayList<DialogMenuItem> getPostPrivacy() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_post_wall, "Post on My Wall (Public)", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_post_community, "Post to Community1", true);
        DialogMenuItem dialogMenuItem3 = new DialogMenuItem(R.drawable.ic_post_community, "Post to Community2", true);

        items.add(dialogMenuItem1);
        items.add(dialogMenuItem2);
        items.add(dialogMenuItem3);

        return items;
    }

    public static ArrayList<DialogMenuItem> getCommunityOption() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_topic_must_see, "Secret Community \n Test Try", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_topic_must_see, "Public Community \n Test Try", true);

        items.add(dialogMenuItem1);
        items.add(dialogMenuItem2);

        return items;
    }

    public static ArrayList<DialogMenuItem> getMembershipOption() {
        ArrayList<DialogMenuItem> items = new ArrayList<>();

        DialogMenuItem dialogMenuItem1 = new DialogMenuItem(R.drawable.ic_topic_save_the_date, "Closed Membership \n Test Try", true);
        DialogMenuItem dialogMenuItem2 = new DialogMenuItem(R.drawable.ic_topic_save_the_date, "Open Membership \n Test Try", true);

        items.add(dialogMenuItem1);
        items.add(dialogMenuItem2);

        return items;
    }

    /**
     * Loads the typeface from the assets fonts folder on each call; Locale.US keeps the path
     * formatting independent of the device locale.
     */
    public static void setFontStyle(Context context, TextView textView, boolean isBold) {
        String effraBoldFont = "Dalton Maag - Effra Bold.ttf";
        String effraFont = "Dalton Maag - Effra.ttf";
        Typeface customFont;
        if (isBold) {
            customFont = Typeface.createFromAsset(context.getAssets(), String.format(Locale.US, "fonts/%s", effraBoldFont));
        } else {
            customFont = Typeface.createFromAsset(context.getAssets(), String.format(Locale.US, "fonts/%s", effraFont));
        }

        textView.setTypeface(customFont);
    }

    /**
     * Only after a network is present does it ping; a failed first ping is retried once and the
     * second result is returned. With the 10-second timeouts, the worst case is about 40 seconds
     * of blocking.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        if (isNetworkAvailable(context)) {
            if (pingBaseUrl()) {
                return true;
            }
            else {
                return pingBaseUrl();
            }
        } else {
            Log.d("Network Connection", "No network available! (in hasActiveInternetConnection())");
            return false;
        }
    }


    /**
     * Treats any non-null active network as available, without checking whether it is actually
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null;
    }

    /**
     * True only when the fixed URL answers with HTTP 200 within the connect and read timeouts; any
     * IOException or other status gives false.
     */
    public static boolean pingBaseUrl() {
        boolean reachable = false;
        URL url;

        HttpURLConnection connection = null;
        try {
            url = new URL("https://google.com");
            connection = (HttpURLConnection) url.openConnection();

            connection.setConnectTimeout(1000 * 10);
            connection.setReadTimeout(1000 * 10);
            connection.connect();
            if (connection.getResponseCode()==HttpURLConnection.HTTP_OK) {
                reachable=true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is released on both the success and the failure path; it is null only
            // if the URL or openConnection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return reachable;
    }

    /**
     * Ids 1, 2, 9, 7 and 5 have labels; every other id, including 0 and negatives, is labelled
     * "Sad". This must stay in step with getReactionUsingId.
     */
    public static String getReactionLabelUsingId(int reactionId) {
        if (reactionId == 1) {
            return "Like";
        } else if (reactionId == 2) {
            return "Love";
        } else if (reactionId == 9) {
            return "Haha";
        } else if (reactionId == 7) {
            return "Wow";
        } else if (reactionId == 5) {
            return "Angry";
        } else {
            return "Sad";
        }
    }

    /**
     * Same id mapping as getReactionLabelUsingId, returning the drawable; unknown ids fall back to
     * the sad drawable.
     */
    public static int getReactionUsingId(int reactionId) {
        if (reactionId == 1) {
            return R.drawable.waa_like;
        } else if (reactionId == 2) {
            return R.drawable.waa_love;
        } else if (reactionId == 9) {
            return R.drawable.waa_haha;
        } else if (reactionId == 7) {
            return R.drawable.waa_wow;
        } else if (reactionId == 5) {
            return R.drawable.waa_angry;
        } else {
            return R.drawable.waa_sad;
        }
    }

    // The address with its scheme, host and port replaced by the system property waa.server when set.
    public static String server(String address) {
        String server = System.getProperty("waa.server");
        // The regex covers an http or https scheme and everything up to the first '/' or '?', so
        // the path and query are kept, and an address with another scheme is returned unchanged.
        // The property value is a replaceFirst replacement string, so '$' and '\' in it are
        // treated specially.
        return server == null ? address : address.replaceFirst("^https?://[^/?]+", server);
    }
}
