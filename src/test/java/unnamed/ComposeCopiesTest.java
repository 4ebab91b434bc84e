/*
 * Checks the helpers in LiveEffectUtils and CommonUtils against results worked out by hand. Path
 * node lists are replayed into an android Path through AndroidPathTarget and compared by their
 * approximated outlines. The cube root is compared with known roots, ranges with their packed
 * bits, and sp values with their pixel sizes through a DensityScale. Native graphics mode makes
 * Path run its real geometry, so approximate returns true points.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The Compose copies: vector path nodes to a Path, cube root, text ranges and sp units. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeCopiesTest {

    private static Path draw(List nodes) {
        Path path = new Path();
        // This rectangle is drawn before the replay yet appears in neither expected outline, so
        // the tests require drawPathNodes to clear the target before it draws.
        path.addRect(500f, 500f, 600f, 600f, Path.Direction.CW);
        LiveEffectUtils.drawPathNodes(nodes, new AndroidPathTarget(path));
        return path;
    }

    @Test
    public void pathNodesReplayAsAbsoluteSegmentsWithReflectedControls() {
        Path actual = draw(Arrays.asList(new MoveToNode(10f, 10f), new RelativeLineToNode(20f, 0f),
                new RelativeVerticalTo(20f), CloseNode.instance, new RelativeMoveToNode(50f, 0f), new VerticalToNode(40f),
                new HorizontalToNode(70f), new LineToNode(80f, 50f), new CurveToNode(80f, 60f, 90f, 60f, 90f, 50f),
                new ReflectiveCurveToNode(100f, 40f, 100f, 50f), new RelativeReflectiveCurveToNode(10f, 10f, 10f, 0f),
                new RelativeCurveToNode(0f, 10f, 10f, 10f, 10f, 0f), new QuadToNode(125f, 60f, 130f, 50f),
                new ReflectiveQuadTo(140f, 50f), new RelativeReflectiveQuadToNode(10f, 0f),
                new RelativeQuadToNode(5f, 10f, 10f, 0f), new RelativeLineToNode(0f, 10f), new ReflectiveQuadTo(170f, 60f)));
        // The same path by hand: close returns the pen to (10, 10), curves and quads reflect
        // the last control about the pen, and a quad after a line reflects nothing.
        Path expected = new Path();
        expected.moveTo(10f, 10f);
        expected.lineTo(30f, 10f);
        expected.lineTo(30f, 30f);
        expected.close();
        expected.moveTo(60f, 10f);
        expected.lineTo(60f, 40f);
        expected.lineTo(70f, 40f);
        expected.lineTo(80f, 50f);
        expected.cubicTo(80f, 60f, 90f, 60f, 90f, 50f);
        expected.cubicTo(90f, 40f, 100f, 40f, 100f, 50f);
        expected.cubicTo(100f, 60f, 110f, 60f, 110f, 50f);
        expected.cubicTo(110f, 60f, 120f, 60f, 120f, 50f);
        expected.quadTo(125f, 60f, 130f, 50f);
        expected.quadTo(135f, 40f, 140f, 50f);
        expected.quadTo(145f, 60f, 150f, 50f);
        expected.quadTo(155f, 60f, 160f, 50f);
        expected.lineTo(160f, 60f);
        expected.quadTo(160f, 60f, 170f, 60f);
        // approximate flattens each path into triples of fraction, x and y at 0.1 tolerance, so
        // equal arrays mean the same segments in the same order.
        assertArrayEquals(expected.approximate(0.1f), actual.approximate(0.1f), 1e-3f);
    }

    @Test
    public void arcsFollowTheirCircleOnTheSideTheFlagsPick() {
        // Radius 5 is too small for the 20-wide chord and grows to just over 10 (its centre then
        // sits 0.03 below the chord); the relative arc of radius 10 returns on the other side.
        float[] points = draw(Arrays.asList(new MoveToNode(0f, 0f),
                new ArcToNode(5f, 5f, 0f, false, true, 20f, 0f),
                new RelativeArcToNode(10f, 10f, 0f, false, true, -20f, 0f), CloseNode.instance)).approximate(0.01f);
        float minY = 0f;
        float maxY = 0f;
        // Each triple is fraction, x, y, so i + 1 is x and i + 2 is y; every point must lie 10
        // from (10, 0), the centre of the 20-wide chord.
        for (int i = 0; i < points.length; i += 3) {
            assertEquals(10f, (float) Math.hypot(points[i + 1] - 10f, points[i + 2]), 0.05f);
            minY = Math.min(minY, points[i + 2]);
            maxY = Math.max(maxY, points[i + 2]);
        }
        // Lowest and highest y of -10 and 10 show that the two arcs bulge to opposite sides, each
        // a full radius.
        assertEquals(-10f, minY, 0.05f);
        assertEquals(10f, maxY, 0.02f);
    }

    @Test
    public void fastCubeRootIsCloseToTheCubeRoot() {
        // A perfect cube gives its root exactly, 10 gives 2.1544347 within 1e-5, and a small
        // input, 0.001, gives 0.1 within 1e-6.
        assertEquals(3f, LiveEffectUtils.fastCubeRoot(27f), 1e-5f);
        assertEquals(2.1544347f, LiveEffectUtils.fastCubeRoot(10f), 1e-5f);
        assertEquals(0.1f, LiveEffectUtils.fastCubeRoot(0.001f), 1e-6f);
    }

    @Test
    public void rangesPackStartHighAndClampIntoTheText() {
        // Start 3 goes in the high 32 bits and end 7 in the low 32 bits.
        assertEquals(0x0000000300000007L, LiveEffectUtils.packRange(3, 7));
        // Clamping to a text of length 5 cuts end 9 down to 5 and leaves start 2.
        assertEquals(LiveEffectUtils.packRange(2, 5), LiveEffectUtils.clampRange(5, LiveEffectUtils.packRange(2, 9)));
        assertEquals("start cannot be negative. [start: -1, end: 3]",
                assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.packRange(-1, 3)).getMessage());
        assertEquals("end cannot be negative. [start: 1, end: -3]",
                assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.packRange(1, -3)).getMessage());
    }

    @Test
    public void onlySpConvertsToPixels() {
        DensityScale density = new DensityScale(2f, 1.5f);
        // The raw float bits of 16 fill the low 32 bits; the bits above pick the unit, where 0x1
        // is accepted as sp and 0x2 is rejected.
        long sixteen = Float.floatToRawIntBits(16f) & 0xffffffffL;
        // 16 sp times the two factors 2 and 1.5 gives 48 px.
        assertEquals(48f, CommonUtils.spToPx(0x100000000L | sixteen, density), 0f);
        assertEquals("Only Sp can convert to Px", assertThrows(IllegalStateException.class,
                () -> CommonUtils.spToPx(0x200000000L | sixteen, density)).getMessage());
        // Negative infinity converts to Integer.MAX_VALUE, not to a negative pixel count.
        assertEquals(Integer.MAX_VALUE, CommonUtils.toPixelsInt(Float.NEGATIVE_INFINITY, density));
    }
}
