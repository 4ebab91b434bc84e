/*
 * Plain public state with no behaviour; width and height start at 0 until a caller sets them.
 */
package unnamed;

import android.content.Context;

/**
 * The blob ("blooba") effect as it is drawn: its config, the bubble image and the screen size.
 */
public final class BloobaHost {
    public Context context;
    public BloobaConfig config;
    public BitmapHolder bubble;
    public int width;
    public int height;
}
