/*
 * Cross-fades an ImageView from its current drawable to a new one through a two-layer
 * TransitionDrawable.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Glide's DrawableCrossFadeTransition (kind 23): fades from the view's drawable to the new one.
 */
public final class MultiRoleDelegate implements ViewTransition {
    public final int kind;

    public MultiRoleDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean transition(Object current, TransitionViewAdapter adapter) {
        ImageView view = (ImageView) adapter.view;
        Drawable previous = view.getDrawable();
        // With no drawable yet, a transparent one gives the fade a first layer, so the new image
        // fades in from nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{previous, (Drawable) current});
        // The fade takes 300 ms; the method always returns true, reporting the transition as
        // handled.
        drawable.startTransition(300);
        view.setImageDrawable(drawable);
        return true;
    }
}
