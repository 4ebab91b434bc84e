/*
 * Checks that BlurCanvas offers a blurring Paint whose radius grows with the constructor argument,
 * and a plain Paint that keeps hard edges. It draws a 20 px square onto 60 px bitmaps and reads
 * alpha just outside and just inside the square's left edge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurCanvasTest {

    /**
     * Pointing the shared canvas at a fresh bitmap on every call means each result holds exactly
     * one square, from (20, 20) to (40, 40).
     */
    private static Bitmap draw(BlurCanvas blur, boolean blurred) {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        blur.canvas.setBitmap(bitmap);
        blur.canvas.drawRect(20, 20, 40, 40, blurred ? blur.blurPaint : blur.plainPaint);
        return bitmap;
    }

    @Test
    public void theBlurPaintSoftensEdgesByOneNinetySixthOfTheRadiusAndThePlainOneKeepsThem() {
        // 960 / 96 is a blur radius of 10: the square's edge fades out over several pixels.
        BlurCanvas wide = new BlurCanvas(960);
        Bitmap blurred = draw(wide, true);
        // x 15 is 5 px outside the left edge and x 21 is 1 px inside. With radius 10, the outside
        // pixel picks up alpha and the inside pixel loses some.
        assertTrue(Color.alpha(blurred.getPixel(15, 30)) > 0);
        assertTrue(Color.alpha(blurred.getPixel(21, 30)) < 255);
        Bitmap sharp = draw(wide, false);
        assertEquals(0, Color.alpha(sharp.getPixel(15, 30)));
        assertEquals(255, Color.alpha(sharp.getPixel(21, 30)));
        // 96 / 96 is a radius of 1, which reaches no pixel 5px away.
        assertEquals(0, Color.alpha(draw(new BlurCanvas(96), true).getPixel(15, 30)));
    }
}
