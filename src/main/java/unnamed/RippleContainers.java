/*
 * Helpers that locate the view group a ripple container belongs in and fetch or create that
 * container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class RippleContainers {
    /** view itself when it is a group, else its nearest group ancestor. */
    public static ViewGroup findRootGroup(View view) {
        // Climbs one parent at a time; a detached view, or a chain that ends in a parent that is
        // not a View, has no group and throws.
        while (!(view instanceof ViewGroup)) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                throw new IllegalStateException("Couldn't find a valid parent for " + view);
            }
            view = (View) parent;
        }
        return (ViewGroup) view;
    }

    /** The group's ripple container, added on first use. */
    public static RippleContainer obtainContainer(ViewGroup group) {
        // Only direct children are scanned, so repeated calls on one group share the first
        // container found; otherwise a new one is appended as the last child.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RippleContainer) {
                return (RippleContainer) group.getChildAt(i);
            }
        }
        RippleContainer container = new RippleContainer(group.getContext());
        group.addView(container);
        return container;
    }
}
