/*
 * value is typed Object, so any value can replace the bitmap, and readers must cast it.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap that its user may replace in place.
 */
public final class BitmapHolder {
    public Object value;

    public BitmapHolder(Bitmap value) {
        this.value = value;
    }
}
