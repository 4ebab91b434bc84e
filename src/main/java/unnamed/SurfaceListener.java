package unnamed;

import android.view.Surface;

/**
 * Told when a video view's surface changes.
 */
public interface SurfaceListener {
    /** The view's new surface, or null once its surface is gone. */
    void onSurfaceChanged(Surface surface);
}
