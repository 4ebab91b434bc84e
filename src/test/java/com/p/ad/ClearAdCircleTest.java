/*
 * Robolectric tests for the ClearAdCircle view. They draw it onto a canvas that records each arc's
 * sweep and colour and each text, and check that the value 90 yields a 25% label and 270 yields
 * 75%. They also step the sweep animator to check it dips through zero on the way to a new angle.
 */
package com.p.ad;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClearAdCircleTest {

    /** Keeps what onDraw draws: the sweep and colour of each arc, and the text. */
    static final class RecordingCanvas extends Canvas {
        final List<Float> sweeps = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        RecordingCanvas() {
            // A real 200 by 200 bitmap backs the canvas, so any drawing calls that are not
            // overridden still work.
            super(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            sweeps.add(sweepAngle);
            colors.add(paint.getColor());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }
    }

    /**
     * One view is shared by all calls in a test; null attributes use the view's defaults.
     */
    private final ClearAdCircle circle = new ClearAdCircle(RuntimeEnvironment.getApplication(), null);

    private RecordingCanvas draw(float value) {
        // Layout gives the view a 200 by 200 size before drawing, since the circle's geometry
        // comes from its size.
        circle.layout(0, 0, 200, 200);
        circle.setCurrentValue(value);
        RecordingCanvas canvas = new RecordingCanvas();
        // onDraw is called directly, so only the view's own drawing is recorded.
        circle.onDraw(canvas);
        return canvas;
    }

    @Test
    public void drawsTheRingTheArcAndThePercentForAValue() {
        RecordingCanvas low = draw(90);
        // The first arc is the full 360-degree ring, and the second sweeps the value itself.
        assertEquals(360f, low.sweeps.get(0), 0f);
        assertEquals(90f, low.sweeps.get(1), 0f);
        assertEquals(0xFF80ED56, (int) low.colors.get(1));
        // 90 of 360 degrees is a quarter, shown as 25%.
        assertEquals("25%", low.texts.get(0));

        RecordingCanvas high = draw(270);
        // A value of 270 draws the arc in another colour; 270 of 360 is shown as 75%.
        assertEquals(0xFFFFE373, (int) high.colors.get(1));
        assertEquals("75%", high.texts.get(0));
    }

    @Test
    public void sweepAnimatesFromTheOldValueThroughZeroToTheNewAngle() {
        circle.setCurrentValue(50);
        circle.setCurrentSweepAngle(120);
        // Setting the sweep angle keeps the previous value, 50, as the old angle.
        assertEquals(50f, circle.getOldSweepAngle(), 0f);

        circle.sweepAnimator.setCurrentPlayTime(circle.sweepAnimator.getDuration() / 2);
        // Halfway through the animation the value passes through zero.
        assertEquals(0f, circle.currentValue, 0.01f);

        circle.sweepAnimator.setCurrentPlayTime(circle.sweepAnimator.getDuration());
        // At the end the value equals the new angle, 120.
        assertEquals(120f, circle.currentValue, 0.01f);
    }
}
