/*
 * Boots an Activity under Robolectric with native graphics and lets it settle for two seconds of
 * main-looper time. It then prints the visible view tree with class names, ids and texts, and
 * renders the decor view into a PNG. Settling must come first, because the decor view's width and
 * height size the bitmap.
 */
package com.launcher.plauncher;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: opens an Activity the way its host does, prints the visible view tree and writes a PNG
 * of the window. Run as the README says; the normal test run leaves it out.
 * -Dstart.activity=class name (default: the app's launcher Activity), -Dstart.png=path (default
 * target/start.png), -Dnetwork.server=the server that NetworkHelper asks (default: this machine).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        // The default server is written only when no value was given, so a setting on the command
        // line wins.
        if (System.getProperty("network.server") == null) {
            System.setProperty("network.server", "http://127.0.0.1:8080");
        }
        Context context = RuntimeEnvironment.getApplication();
        // With start.activity unset, the class comes from the launch intent, so the app must
        // declare a launcher activity.
        String name = System.getProperty("start.activity",
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        // setup() takes the activity through create, start, resume and the first layout.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Two seconds of the main thread's time, for background work to come back.
        for (int i = 0; i < 20; i++) {
            // Each pass lets real background threads run for 50 ms of wall time, then advances the
            // main looper's clock by 100 ms. Over 20 passes that gives two seconds of looper time
            // for posted replies.
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view must have a non-zero width and height from layout, or the bitmap cannot
        // be made.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100; the stream is closed even if the write fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }

    private static void print(View view, String indent) {
        // Hidden and gone views are left out together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // A view whose id has no resource name falls back to the raw number after id=.
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            // The text is printed inside quotes, so empty text shows as two quotes.
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces of indent, so depth shows as nesting.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
