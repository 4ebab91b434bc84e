/*
 * Renders MarqueeBorderDrawable into bitmaps under native graphics and reads pixels back, or turns
 * its basePath into a Region to test which points the outline covers. border() builds the common
 * case: an RgbLightEffect goes through applyConfig, then setSize fixes the drawable's size. The
 * time-based tests do not wait; they move cycleStart or breathStart into the past, so the next
 * draw works out its progress from the clock. Settings can come from the item or, when
 * useSavedSettings is set, from the marquee prefs. stop and start decide whether a draw paints
 * anything at all.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarqueeBorderDrawableTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Red is both the first and the last colour, and the tests track where red falls to follow the
     * gradient's rotation.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.RED};

    /** A solid 20 px border on a 200x200 square, its gradient turning once in 400 s. */
    private MarqueeBorderDrawable border() {
        RgbLightEffect item = new RgbLightEffect(0, 0, "m", COLORS, 400000, 0, 20);
        MarqueeBorderDrawable border = new MarqueeBorderDrawable(context);
        border.applyConfig(item);
        border.setSize(200, 200);
        return border;
    }

    private static Bitmap draw(MarqueeBorderDrawable border) {
        // The bitmap uses the drawable's own width and height, so pixel coordinates line up with
        // the outline's coordinates.
        Bitmap bitmap = Bitmap.createBitmap(border.width, border.height, Bitmap.Config.ARGB_8888);
        border.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean isRed(int pixel) {
        // The loose thresholds allow for gradient blending and antialiasing near the sampled
        // pixel.
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    private static Region filled(MarqueeBorderDrawable border) {
        Region region = new Region();
        // Clipping to the whole drawable means the Region holds exactly the area that the path
        // encloses.
        region.setPath(border.basePath, new Region(0, 0, border.width, border.height));
        return region;
    }

    @Test
    public void outlineFollowsTheStrokeTheCornerRadiiAndTheNotch() {
        MarqueeBorderDrawable border = new MarqueeBorderDrawable(context);
        border.setBorder(20, 0);
        border.topRadius = 40;
        border.bottomRadius = 80;
        border.setSize(400, 800);

        Region outline = filled(border);
        // Half the border width in from the edges.
        assertTrue(outline.contains(11, 400));
        assertFalse(outline.contains(9, 400));
        // (30, 30) lies within the 40 px top corner's curve, while (30, 770) lies outside the 80
        // px bottom corner's curve, which cuts deeper into the corner.
        assertTrue(outline.contains(30, 30));
        assertFalse(outline.contains(30, 770));

        border.notchEnabled = true;
        border.notchTopWidth = 200;
        border.notchBottomWidth = 100;
        border.notchHeight = 60;
        border.notchTopRadius = 20;
        border.notchBottomRadius = 20;
        // The notch values are plain fields, so buildPath has to run again before the new shape
        // appears in basePath.
        border.buildPath();
        outline = filled(border);
        // The notch cuts 60 px down into the middle of the top edge: (200, 40) is cut out, while
        // (200, 80) below it and (60, 40) beside it stay inside.
        assertFalse(outline.contains(200, 40));
        assertTrue(outline.contains(200, 80));
        assertTrue(outline.contains(60, 40));

        // A notch too wide for the top edge is narrowed to start after the corner's arc.
        border.notchTopWidth = 380;
        border.buildPath();
        outline = filled(border);
        assertTrue(outline.contains(105, 15));
        assertFalse(outline.contains(200, 40));
    }

    @Test
    public void gradientTurnsOncePerCycleTime() {
        MarqueeBorderDrawable border = border();

        border.cycleStart = System.currentTimeMillis();
        Bitmap start = draw(border);
        // At progress 0 the right edge at (190, 100) is red and the bottom edge is not.
        assertTrue(isRed(start.getPixel(190, 100)));
        assertFalse(isRed(start.getPixel(100, 190)));

        // A quarter of the cycle later red has turned from the right edge to the bottom.
        border.cycleStart = System.currentTimeMillis() - 100000;
        Bitmap quarter = draw(border);
        // 100000 of the 400000 ms cycle gives progress 0.25.
        assertEquals(0.25f, border.cycleProgress, 0.001f);
        assertFalse(isRed(quarter.getPixel(190, 100)));
        assertTrue(isRed(quarter.getPixel(100, 190)));

        // A frame after the cycle's end starts the next one.
        border.cycleStart = System.currentTimeMillis() - 500000;
        draw(border);
        // 500000 ms gives progress 0, not the 0.25 remainder, so the new cycle starts counting
        // from that frame.
        assertEquals(0f, border.cycleProgress, 0.001f);
    }

    @Test
    public void setBorderStampsThePresetShapeAlongTheStroke() {
        MarqueeBorderDrawable border = border();
        int solid = 0;
        Bitmap bitmap = draw(border);
        // Row y = 10 runs along the middle of the top stroke, which spans y 0 to 20 with a 20 px
        // border.
        for (int x = 50; x < 150; x++) {
            solid += Color.alpha(bitmap.getPixel(x, 10)) > 0 ? 1 : 0;
        }

        border.setBorder(20, 1);
        RectF bounds = new RectF();
        border.activePath.computeBounds(bounds, true);
        // The preset shape is scaled to the 20 px width and centred on the origin, so its bounds
        // fall between -10 and 10.
        assertTrue(bounds.left >= -10 && bounds.right <= 10 && bounds.width() > 15);
        int stamped = 0;
        bitmap = draw(border);
        for (int x = 50; x < 150; x++) {
            stamped += Color.alpha(bitmap.getPixel(x, 10)) > 0 ? 1 : 0;
        }
        // A solid stroke covers all 100 sampled pixels, while stamped shapes leave gaps and cover
        // fewer than 70.
        assertEquals(100, solid);
        assertTrue(stamped > 0 && stamped < 70);

        // Scaled from the preset each time, not from the last scaled copy.
        border.setBorder(40, 2);
        border.setBorder(40, 1);
        border.activePath.computeBounds(bounds, true);
        assertTrue(bounds.width() > 30);

        border.setBorder(20, 0);
        assertNull(border.activePath);
    }

    @Test
    public void breathingBlursTheBorderAndPulsesItsAlpha() {
        RgbLightEffect item = new RgbLightEffect(0, 0, "m", COLORS, 400000, 0, 20);
        item.enableBreath = true;
        item.breathCycleTime = 400000;
        MarqueeBorderDrawable border = new MarqueeBorderDrawable(context);
        border.applyConfig(item);
        border.setSize(200, 200);

        border.breathStart = System.currentTimeMillis() - 200000;
        draw(border);
        // Half-way through the breath the curve (0.5, 0.6) gives 0.5375 of full alpha.
        assertEquals(137, border.paint.getAlpha(), 1);
        assertSame(border.blurFilter, border.paint.getMaskFilter());

        item.enableBreath = false;
        // Applying the item again without breath brings back full alpha and removes the blur
        // filter, so applyConfig clears the breath state as well as setting it.
        border.applyConfig(item);
        draw(border);
        assertEquals(255, border.paint.getAlpha());
        assertNull(border.paint.getMaskFilter());
    }

    @Test
    public void settingsComeFromTheItemOrFromTheMarqueePrefs() {
        RgbLightEffect item = new RgbLightEffect(0, 0, "m", COLORS, 3000, 0, 20);
        item.topRadius = 12;
        item.enableNotch = true;
        item.notchHeight = 77;
        MarqueeBorderDrawable border = new MarqueeBorderDrawable(context);
        border.applyConfig(item);
        assertEquals(12, border.topRadius);
        assertTrue(border.notchEnabled);
        assertEquals(77, border.notchHeight);
        assertEquals(3000, border.cycleTime);
        assertSame(COLORS, border.gradientColors);

        ParcelHelper.getPrefs(context).edit().putInt("pref_marquee_top_radius", 33)
                .putInt("pref_marquee_border_width", 8).putInt("pref_marquee_border_type", 1)
                .putString("pref_marquee_colors", "1,2,3").commit();
        item.useSavedSettings = true;
        // With useSavedSettings the prefs win over the item: radius, width, border type and
        // colours come from prefs. Keys that were never stored give notch off, notch height 100
        // and cycle time 2500, so the item's 77 and 3000 are dropped.
        border.applyConfig(item);
        assertEquals(33, border.topRadius);
        assertEquals(8, border.borderWidth);
        assertNotNull(border.activePath);
        assertFalse(border.notchEnabled);
        assertEquals(100, border.notchHeight);
        assertEquals(2500, border.cycleTime);
        // The stored colours "1,2,3" are parsed as comma-separated ints.
        assertArrayEquals(new int[]{1, 2, 3}, border.gradientColors);
    }

    @Test
    public void stopPausesTheBorderUntilStart() {
        MarqueeBorderDrawable border = border();

        border.stop();
        // After stop, the top stroke at (100, 10) stays fully transparent; after start, the same
        // pixel is painted again.
        assertEquals(0, draw(border).getPixel(100, 10));

        border.start();
        assertNotEquals(0, draw(border).getPixel(100, 10));
    }
}
