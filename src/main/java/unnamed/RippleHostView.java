/*
 * Adapts packed press, size and colour values to one platform RippleDrawable. startRipple lazily
 * creates the drawable, then sets colour, bounds, radius and hotspot before pressing it; endRipple
 * releases the press; invalidations from the drawable go to the onInvalidate function.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Material's RippleHostView: a view that draws one press ripple with a platform RippleDrawable.
 * Colours are packed Color longs, sizes packed Sizes.
 */
public final class RippleHostView extends View {
    public RippleDrawable ripple;
    public Function0 onInvalidate;

    public RippleHostView(Context context) {
        super(context);
    }

    public void startRipple(PressEvent press, boolean bounded, long size, int radius, long color, float alpha,
            Function0 onInvalidate) {
        if (ripple == null) {
            // Starts transparent with no content or mask, and updateRipple supplies the real
            // colour. Registering this view as the callback routes the drawable's invalidations
            // into invalidateDrawable.
            ripple = new RippleDrawable(ColorStateList.valueOf(0), null, null);
            ripple.setCallback(this);
        }
        this.onInvalidate = onInvalidate;
        // Must run before setHotspot, because the unbounded branch reads the bounds this sets.
        updateRipple(alpha, size, color);
        ripple.setRadius(radius);
        if (bounded) {
            ripple.setHotspot(PackedOffset.getX(press.pressPosition), PackedOffset.getY(press.pressPosition));
        } else {
            ripple.setHotspot(ripple.getBounds().centerX(), ripple.getBounds().centerY());
        }
        ripple.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
    }

    public void updateRipple(float alpha, long size, long color) {
        // The upper 32 bits hold the colour, and its alpha byte is replaced by the alpha argument
        // capped at 1. Example: alpha 0.5 and upper bits 0xFF336699 give round(127.5) = 128, so
        // 0x80336699.
        int rgb = (int) (color >>> 32) & 0xffffff;
        ripple.setColor(ColorStateList.valueOf(Math.round(Math.min(alpha, 1.0F) * 255) << 24 | rgb));
        ripple.setBounds(0, 0, Math.round(PackedSize.getWidth(size)), Math.round(PackedSize.getHeight(size)));
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn before the first startRipple.
        if (ripple != null) {
            ripple.draw(canvas);
        }
    }

    public void endRipple() {
        if (ripple != null) {
            ripple.setState(new int[0]);
        }
    }

    public void disposeRipple() {
        // Cleared first so the invalidations caused by the release no longer call back.
        onInvalidate = null;
        endRipple();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (onInvalidate != null) {
            onInvalidate.invoke();
        }
    }
}
