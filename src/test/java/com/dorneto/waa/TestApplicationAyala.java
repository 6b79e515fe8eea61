package com.dorneto.waa;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric's host runs ApplicationAyala through this class (its Test* lookup). On a device
 * FirebaseInitProvider from the manifest starts Firebase before the application; Robolectric
 * starts no providers, so this does what that provider does.
 */
public class TestApplicationAyala extends ApplicationAyala {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
