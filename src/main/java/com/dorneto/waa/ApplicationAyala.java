/*
 * Holds process-wide state. Two typefaces are loaded from assets once, when the application
 * starts, and kept in static fields so every screen can use them. It also keeps a deep-link URI
 * that callers set and read later.
 */
package com.dorneto.waa;

import android.app.Application;
import android.graphics.Typeface;
import android.net.Uri;

public class ApplicationAyala extends Application {
  static public Typeface FONT_REGULAR;
  static public Typeface FONT_BOLD;
  private Uri mDeepLink;

  @Override
  public void onCreate() {
    super.onCreate();
    FONT_REGULAR = Typeface.createFromAsset(getAssets(), "fonts/Dalton Maag - Effra.ttf");
    FONT_BOLD = Typeface.createFromAsset(getAssets(), "fonts/Dalton Maag - Effra Bold.ttf");
  }

  public Uri getDeepLink() {
    return mDeepLink;
  }

  public void setDeepLink(Uri deepLink) {
    mDeepLink = deepLink;
  }
}
