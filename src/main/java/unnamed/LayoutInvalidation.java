/*
 * Both invalidations end in requestLayout on the view found in the node's local, so a node with no
 * view is skipped without effect.
 */
package unnamed;

import android.view.View;

/** Compose's invalidateMeasurement and invalidatePlacement: the node's view lays out again. */
public abstract class LayoutInvalidation {
    public static void invalidateMeasurement(TraversalState node) {
        View view = (View) WallpaperUtils.readLocal(node, PlatformLocals.localView);
        if (view != null) {
            view.requestLayout();
        }
    }

    public static void invalidatePlacement(TraversalState node) {
        // Placement has no lighter path: it repeats the full measurement request.
        invalidateMeasurement(node);
    }
}
