package com.dorneto.waa;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;
import java.io.File;
import org.json.JSONObject;

/**
 * Robolectric's host runs ApplicationAyala through this class (its Test* lookup) and plays the
 * device's part: FirebaseInitProvider and PicassoProvider from the manifest start Firebase and
 * Picasso before the application (Robolectric starts no providers), and Play services has
 * registered the device for push, so Firebase Instance ID holds a token (kept where that library
 * keeps it). Robolectric ends each test by terminating the application: the GraphQL answers still
 * on their way reach this test's screens first, so that none lands in the next test's set-up.
 */
public class TestApplicationAyala extends ApplicationAyala {
    public static final String DEVICE_TOKEN = "robolectric-device-token";

    @Override
    public void onCreate() {
        try {
            String record = new JSONObject().put("token", DEVICE_TOKEN)
                    .put("appVersion", String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode))
                    .put("timestamp", System.currentTimeMillis()).toString();
            getSharedPreferences("com.google.android.gms.appid", MODE_PRIVATE).edit()
                    .putString("|T|" + getString(R.string.gcm_defaultSenderId) + "|*", record).commit();
            new File(getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        new PicassoProvider().attachInfo(this, null);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        StandIn.quiet();
        super.onTerminate();
    }
}
