/*
 * Re-sorts the parallax wallpaper list when a sort option is picked, pushes the list to the list
 * view if that view is ready, and closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.parallax.compat.ParallaxWallpaperActivity;

import java.util.Collections;

/**
 * The options of the parallax wallpaper sort popup: kind 3 puts the newest wallpapers first, any
 * other kind the most liked. Either closes the popup.
 */
public final class PopupOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object popup;

    public PopupOptionClickListener(int kind, Object activity, Object popup) {
        this.kind = kind;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        ParallaxWallpaperFragment fragment = ((ParallaxWallpaperActivity) activity).wallpaperFragment;
        if (kind == 3) {
            Collections.sort(fragment.wallpaperItems, fragment.defaultComparator);
        } else {
            // The arguments are reversed to sort likes in descending order: 5, 12, 8 become 12, 8,
            // 5. Collections.sort is stable, so equal counts keep their previous order.
            Collections.sort(fragment.wallpaperItems, (a, b) -> Integer.compare(((WallpaperItem) b).likes, ((WallpaperItem) a).likes));
        }
        // Before the view is ready, the sorted list just waits in the fragment.
        if (fragment.viewReady) {
            fragment.wallpaperRecyclerView.setWallpaperItems(fragment.wallpaperItems);
        }
        ((PopupWindow) popup).dismiss();
    }
}
