/*
 * Hosts ParallaxWallpaperFragment in a FragmentActivity and reads back what its RecyclerView
 * shows. Each row's content description is taken as the wallpaper name. The cases cover how
 * filterType selects wallpapers by type, including filter 3, which lists the saved mine wallpapers
 * with their prime marks. They also cover newest-first ordering by modifyTime and the sort-order
 * switch. Finally, they cover load states that are stored before the view exists and applied once
 * it does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The wallpaper list as a host shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParallaxWallpaperFragmentTest {
    /**
     * A fresh host is built before every case, so fragments never share a container.
     */
    private FragmentActivity host;

    @Before
    public void openHost() {
        // The cache outlives the test's application.
        ParcelHelper.preferences = null;
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private ParallaxWallpaperFragment show(ParallaxWallpaperFragment fragment) {
        // commitNow attaches the fragment and creates its view at once. The idle then runs any
        // layout work that was posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The names the list shows, in order. */
    private List<String> shown(ParallaxWallpaperFragment fragment) {
        // The list must be laid out before view holders exist. Without that,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.wallpaperRecyclerView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(String.valueOf(list.findViewHolderForAdapterPosition(i).itemView.getContentDescription()));
        }
        return names;
    }

    /**
     * modifyTime is the only field that controls the order, and type is the only field the filters
     * read.
     */
    private static WallpaperItem item(String name, int type, long modifyTime) {
        WallpaperItem item = new WallpaperItem(name);
        item.type = type;
        item.modifyTime = modifyTime;
        return item;
    }

    @Test
    public void showsTheSavedMineWallpapersNewestFirstWithPrimeMarks() throws Exception {
        LiveEffectUtils.saveMineWallpaper(host, new WallpaperItem("old"));
        // The pause gives the two saved items different modify times, so newest-first puts new
        // before old.
        Thread.sleep(5);
        LiveEffectUtils.saveMineWallpaper(host, new WallpaperItem("new"));
        // The prime list is stored as names, each ending in a semicolon. Only old is marked.
        host.getSharedPreferences("p_preferences_name", Context.MODE_PRIVATE).edit()
                .putString("mine_prime_wallpapers", "old;").commit();
        ParallaxWallpaperFragment fragment = new ParallaxWallpaperFragment();
        fragment.filterType = 3;
        show(fragment);

        // Filter 3 takes its items from the saved mine wallpapers, so the empty list passed in
        // still shows both.
        fragment.setWallpapers(new ArrayList());

        assertEquals(Arrays.asList("new", "old"), shown(fragment));
        assertFalse(((WallpaperItem) fragment.wallpaperItems.get(0)).isPrime);
        assertTrue(((WallpaperItem) fragment.wallpaperItems.get(1)).isPrime);
    }

    @Test
    public void filtersByTypeAndShowsNewestFirst() {
        ArrayList all = new ArrayList(Arrays.asList(item("image", 1, 1), item("video", 2, 2),
                item("layers", 4, 3), item("diy", 12, 4)));

        // Given before the view exists, the list is shown once it does.
        ParallaxWallpaperFragment every = new ParallaxWallpaperFragment();
        every.setWallpapers(all);
        show(every);
        // The items are shown by descending modifyTime: diy (4), layers (3), video (2), image (1).
        assertEquals(Arrays.asList("diy", "layers", "video", "image"), shown(every));

        ParallaxWallpaperFragment parallax = show(new ParallaxWallpaperFragment());
        parallax.filterType = 2;
        parallax.setWallpapers(all);
        // Filter 2 keeps types 1 and 4, and the newer one, layers, comes first.
        assertEquals(Arrays.asList("layers", "image"), shown(parallax));

        ParallaxWallpaperFragment videos = show(new ParallaxWallpaperFragment());
        videos.filterType = 4;
        videos.setWallpapers(all);
        // Filter 4 keeps only type 2.
        assertEquals(Arrays.asList("video"), shown(videos));
    }

    @Test
    public void sortOrderSwitchesBetweenNewestAndOldestFirst() {
        ParallaxWallpaperFragment fragment = show(new ParallaxWallpaperFragment());
        fragment.setWallpapers(new ArrayList(Arrays.asList(item("b", 1, 2), item("a", 1, 1), item("c", 1, 3))));

        fragment.setSortOrder(false);
        // false gives newest first: c (3), b (2), a (1).
        assertEquals(Arrays.asList("c", "b", "a"), shown(fragment));

        fragment.setSortOrder(true);
        assertEquals(Arrays.asList("a", "b", "c"), shown(fragment));
    }

    @Test
    public void loadStateShowsSpinnerOrErrorImage() {
        ParallaxWallpaperFragment fragment = new ParallaxWallpaperFragment();
        // Stored before the view exists and applied when it does.
        fragment.updateLoadState(1);
        show(fragment);
        assertEquals(View.VISIBLE, fragment.loadingContainer.getVisibility());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // State 1 shows the container with only the error image.
        assertEquals(View.VISIBLE, fragment.errorImage.getVisibility());

        fragment.updateLoadState(0);
        assertEquals(View.VISIBLE, fragment.loadingContainer.getVisibility());
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
        // State 0 shows the spinner instead of the error image.
        assertEquals(View.GONE, fragment.errorImage.getVisibility());

        fragment.updateLoadState(2);
        assertEquals(View.GONE, fragment.loadingContainer.getVisibility());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // State 2 hides the whole loading area.
        assertEquals(View.GONE, fragment.errorImage.getVisibility());
    }
}
