/*
 * Checks that FontSpan applies its typeface both when text is measured and when it is drawn. The
 * spanned text is measured with a default paint, and its width must equal a monospace paint's
 * width for the same string. updateDrawState must then put the monospace typeface on a separate
 * drawing paint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontSpanTest {

    @Test
    public void spannedTextIsMeasuredAndDrawnInTheSpansTypeface() {
        FontSpan span = new FontSpan(Typeface.MONOSPACE);
        // Narrow i's and wide W's have different widths in a proportional font but equal ones in
        // monospace, so the width check can tell the two apart.
        SpannableString text = new SpannableString("iiiiWWWW");
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextPaint paint = new TextPaint();
        paint.setTextSize(40f);
        TextPaint mono = new TextPaint(paint);
        mono.setTypeface(Typeface.MONOSPACE);
        // getDesiredWidth measures through the span; the 0.01 tolerance absorbs float rounding.
        assertEquals(mono.measureText("iiiiWWWW"), Layout.getDesiredWidth(text, paint), 0.01f);

        TextPaint draw = new TextPaint(paint);
        span.updateDrawState(draw);
        assertSame(Typeface.MONOSPACE, draw.getTypeface());
    }
}
