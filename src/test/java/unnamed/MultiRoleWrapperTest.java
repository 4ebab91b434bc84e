/*
 * Covers several roles of MultiRoleWrapper, told apart by its type code and delegate. These are
 * the named Bradford adaptation holding a float array, and the wallpaper wrapper singleton that
 * FileWallpaperWrapper provides. They also include a transition factory that chooses a transition
 * by data source, and the shared config request in ConfigHolder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleWrapperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bradfordAdaptationNamesItself() {
        assertEquals("Bradford", MultiRoleWrapper.BRADFORD.toString());
        // The Bradford delegate is an array of exactly nine floats.
        assertEquals(9, ((float[]) MultiRoleWrapper.BRADFORD.delegate).length);
    }

    @Test
    public void wallpaperWrapperIsOneInstanceAndSetsTheStream() throws Exception {
        // Clearing the static instance makes getInstance build a new wrapper, whatever an earlier
        // case left behind.
        MultiRoleWrapper.instance = null;
        MultiRoleWrapper wrapper = MultiRoleWrapper.getInstance(context);
        assertTrue(wrapper instanceof FileWallpaperWrapper);
        assertSame(wrapper, MultiRoleWrapper.getInstance(context));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The 6x4 PNG is written to the system wallpaper slot. Its width is then read back from
        // the shadow WallpaperManager.
        wrapper.setWallpaperStream(new ByteArrayInputStream(png.toByteArray()), WallpaperManager.FLAG_SYSTEM);

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(6, wallpaper.getWidth());
    }

    @Test
    public void bitmapTransitionShowsTheBitmapAsADrawable() {
        ImageView view = new ImageView(context);
        TransitionViewAdapter adapter = new TransitionViewAdapter();
        adapter.view = view;
        // The factory's type is 9. It wraps a type-10 wrapper whose delegate is null.
        MultiRoleWrapper factory = new MultiRoleWrapper(9, new MultiRoleWrapper(10, (Object) null));
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);

        // From the memory cache (source 5) there is no transition: the target sets it as it is.
        assertFalse(factory.getChild(5, true).transition(bitmap, adapter));
        assertEquals(null, view.getDrawable());

        ViewTransition transition = factory.getChild(1, true);
        // For source 1 the factory gives a type-7 child, which does run a transition.
        assertEquals(7, ((MultiRoleWrapper) transition).type);
        assertTrue(transition.transition(bitmap, adapter));
        TransitionDrawable shown = (TransitionDrawable) view.getDrawable();
        // The new bitmap ends up as layer 1 of the TransitionDrawable, so the fade runs from layer
        // 0 to the new image.
        assertSame(bitmap, ((BitmapDrawable) shown.getDrawable(1)).getBitmap());
    }

    @Test
    public void sharedConfigRequestHoldsItsFuture() {
        MultiRoleWrapper request = ConfigHolder.sharedConfig;
        assertEquals(20, request.type);
        // The shared request has type 20, and its delegate is another type-20 wrapper.
        assertEquals(20, ((MultiRoleWrapper) request.delegate).type);
    }
}
