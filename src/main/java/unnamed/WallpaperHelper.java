/*
 * Renders a drawable resource into a screen-sized bitmap and hands that bitmap to the
 * WallpaperManager. On success it sets a shared flag that the wallpaper was changed.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.io.IOException;

/**
 * Sets a drawable resource as the wallpaper, drawn at the screen's size.
 */
public final class WallpaperHelper {

    public static void applyResource(int resId, Activity activity, Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The bitmap matches the display in pixels; a 1080 by 2340 screen gives a 1080 by 2340
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Drawable drawable = resources.getDrawable(resId, activity.getTheme());
        // The drawable is stretched to the full bitmap, whatever its own size.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        try {
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            // The flag is set only when setBitmap returns without an IOException.
            AppFlags.wallpaperSet = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
