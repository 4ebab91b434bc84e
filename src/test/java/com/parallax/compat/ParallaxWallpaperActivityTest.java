/*
 * Checks that the parallax wallpaper screen lists the user's own saved wallpapers and that its
 * sort popup reorders them. Two wallpapers are saved before the activity starts: one with more
 * likes and one saved later. The helpers read the item content descriptions in adapter order and
 * open the popup from the sort button.
 */
package com.parallax.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LiveEffectUtils;
import unnamed.ParcelHelper;
import unnamed.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParallaxWallpaperActivityTest {

    private static List<String> shown(ParallaxWallpaperActivity activity) {
        // Idling lays the list out so every position has a view holder; each item's content
        // description holds the wallpaper name.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.wallpaperFragment.wallpaperRecyclerView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(String.valueOf(list.findViewHolderForAdapterPosition(i).itemView.getContentDescription()));
        }
        return names;
    }

    private static PopupWindow openSortPopup(ParallaxWallpaperActivity activity) {
        activity.findViewById(R.id.sort).performClick();
        // The popup is taken as the latest one the application shadow recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsTheOwnWallpapersAndTheSortPopupReordersThem() throws Exception {
        ParcelHelper.preferences = null;
        WallpaperItem liked = new WallpaperItem("liked");
        liked.likes = 9;
        LiveEffectUtils.saveMineWallpaper(RuntimeEnvironment.getApplication(), liked);
        // The short sleep keeps the two saves apart in time, so recent is strictly the newer one.
        Thread.sleep(5);
        LiveEffectUtils.saveMineWallpaper(RuntimeEnvironment.getApplication(), new WallpaperItem("recent"));

        ParallaxWallpaperActivity activity = Robolectric.buildActivity(ParallaxWallpaperActivity.class).setup().get();
        // The default order is newest first.
        assertEquals(Arrays.asList("recent", "liked"), shown(activity));

        PopupWindow popup = openSortPopup(activity);
        // Sorting by likes puts liked, with 9 likes, ahead of recent and closes the popup.
        popup.getContentView().findViewById(R.id.sort_liked).performClick();
        assertEquals(Arrays.asList("liked", "recent"), shown(activity));
        assertFalse(popup.isShowing());

        // Sorting by latest restores newest first.
        openSortPopup(activity).getContentView().findViewById(R.id.sort_latest).performClick();
        assertEquals(Arrays.asList("recent", "liked"), shown(activity));
    }
}
