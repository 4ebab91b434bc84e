/*
 * Applies one typeface whenever text is drawn and whenever it is measured, so laid-out widths
 * match the glyphs painted.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Class to set Typeface font on a span
public final class FontSpan extends MetricAffectingSpan {
	public final Typeface typeface;
	public FontSpan(Typeface typeface) {
		this.typeface = typeface;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setTypeface(typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
