package com.dorneto.waa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dorneto.waa.activities.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (the README's start command, not part of the test run): the stand-in
 * server up, SplashActivity launched under Robolectric, the app's own flow followed to the first
 * screen that waits for a person, which is printed and drawn to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + StandIn.server().url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen decides where to go asynchronously, so this idles the main looper
        // until an intent is queued; peek leaves it in the queue for the next line to take.
        StandIn.await("the start-up checks", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Building from the recorded intent keeps its extras, and the class is looked up by name
        // because the splash can route to different screens.
        Activity first = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        StandIn.await("the first screen", () -> true);
        View root = first.getWindow().getDecorView();
        System.out.println("First screen: " + first.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size; native graphics mode makes draw paint
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Returning here also skips the children, so a hidden container hides its whole subtree
        // from the printout.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, and a view with neither text nor hint prints
            // nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : text.getHint().toString();
            // An EditText is shown as a field, any other clickable TextView as a button, and the
            // rest as text.
            if (!shown.isEmpty()) System.out.println("  [" + (view instanceof EditText ? "field" : view.isClickable() ? "button" : "text") + "] " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
