/*
 * Builds particles through TileFactory(1).createExtended, for a 100x200 image in an 800x1200 view.
 * Mode 0 makes a ParticleBurstAnimation that flies from its start point to just past an edge,
 * spinning and fading, then repeats the same path. Mode 1 makes a particle that hangs from its top
 * edge and swings in place. A null durations array makes the burst choose its own total time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticleBurstAnimationTest {

    /** A burst particle of a 100x200 image in an 800x1200 view. */
    private static ParticleBase particle(int mode, int[] durations) {
        // The first array is the view's width and height. The next two hold the image's width and
        // height, followed by the mode and the durations.
        return new TileFactory(1).createExtended(new int[] {800, 1200}, new int[] {100}, new int[] {200}, mode, durations);
    }

    @Test
    public void burstParticleFliesOutSpinningAndFadingThenFliesTheSamePathAgain() {
        ParticleBase p = particle(0, new int[] {1000, 1000});
        assertTrue(p instanceof ParticleBurstAnimation);
        assertEquals(66, p.radius);
        // It leaves just past the right edge or the top.
        assertTrue(p.endX == 400 * 1.1f || p.endY == 600 * 1.1f);
        assertTrue(p.endRotation >= 0.0f && p.endRotation <= 1800.0f);
        float startX = p.x;
        float startY = p.y;

        // At 500 of the 1000 ms, the position is halfway between start and end, and the rotation
        // is half of endRotation.
        p.update(500);
        assertEquals((p.startX + p.endX) / 2, p.x, 0.01f);
        assertEquals((p.startY + p.endY) / 2, p.y, 0.01f);
        assertEquals(p.endRotation / 2, p.rotation, 0.01f);
        // At the midpoint, fade is 1 - 0.21875 = 0.78125.
        assertEquals(1.0f - 0.21875f, p.fade, 0.0001f);

        p.update(500);
        // After the second 500 ms, the 1000 ms period is over, so the particle is back at its
        // exact start, fully opaque.
        assertEquals(startX, p.x, 0.0f);
        assertEquals(startY, p.y, 0.0f);
        assertEquals(1.0f, p.fade, 0.0f);

        ParticleBase unset = particle(0, null);
        // Without durations, the burst's total time falls between 10000 and 18000.
        assertTrue(unset.totalTime >= 10000 && unset.totalTime <= 18000);
    }

    @Test
    public void swingParticleHangsInPlaceAndSwingsTenDegreesOverTenSeconds() {
        ParticleBase p = particle(1, null);
        assertEquals(10000L, p.totalTime);
        // The swing particle's radius is 300, and its start is shifted up by that same 300.
        assertEquals(300, p.radius);
        // The image hangs from its top edge.
        assertEquals(-300.0f, p.startShiftY, 0.0f);
        float x = p.x;
        float y = p.y;

        p.update(2500);
        // The swing is 7.5 at 2500 ms, 10 at 5000 ms and 5 at 7500 ms, while position and fade
        // stay fixed.
        assertEquals(7.5f, p.swing, 0.0001f);
        p.update(2500);
        assertEquals(10.0f, p.swing, 0.0001f);
        p.update(2500);
        assertEquals(5.0f, p.swing, 0.0001f);
        assertEquals(x, p.x, 0.0f);
        assertEquals(y, p.y, 0.0f);
        assertEquals(1.0f, p.fade, 0.0f);
    }

    @Test
    public void scatteredBurstParticlesStartAllOverTheViewNotOnOneLine() {
        ArrayList<ParticleBase> particles = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            particles.add(particle(0, null));
        }
        ParticleBase a = particles.get(0);
        float largest = 0.0f;
        for (ParticleBase b : particles) {
            for (ParticleBase c : particles) {
                // This is the cross product of the vectors from a to b and from a to c, which is
                // twice the area of the triangle they span. It stays near 0 when every start point
                // lies on one line.
                float cross = (b.startX - a.startX) * (c.startY - a.startY) - (b.startY - a.startY) * (c.startX - a.startX);
                largest = Math.max(largest, Math.abs(cross));
            }
        }
        assertTrue(largest > 10000.0f);
    }
}
