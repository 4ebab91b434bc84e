/*
 * Builds an image view or a text view on the activity and hands both to place. place positions the
 * view absolutely and appends it to the activity's content root. refresh only asks displayView to
 * redraw and adds or removes nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.p.launcher.welcomeguide.QuickSettingActivity;

/**
 * Lays the guide's widget snapshot and its label over the wallpaper preview.
 */
public final class QuickSettingPreview {
    public static void showBitmap(QuickSettingActivity activity, Bitmap bitmap, PointF at) {
        ImageView view = new ImageView(activity);
        view.setImageBitmap(bitmap);
        place(activity, view, at);
    }

    public static void showLabel(QuickSettingActivity activity, String label, PointF at) {
        TextView view = new TextView(activity);
        view.setText(label);
        place(activity, view, at);
    }

    public static void refresh(QuickSettingActivity activity) {
        activity.displayView.invalidate();
    }

    /**
     * setX and setY set the view's drawn position directly, overriding where the layout would put
     * it.
     */
    private static void place(QuickSettingActivity activity, View view, PointF at) {
        view.setX(at.x);
        view.setY(at.y);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Wrap-content size makes the view take the bitmap's or the text's own size; each call
        // adds another child and never replaces an earlier one.
        content.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
