/*
 * Wraps a platform Path without copying it, so changes made through either reference are seen by
 * both.
 */
package unnamed;

import android.graphics.Path;

/**
 * Compose's AndroidPath: a PathTarget backed by an android.graphics.Path.
 */
public final class AndroidPathTarget implements PathTarget {
    public final Path path;

    public AndroidPathTarget(Path path) {
        this.path = path;
    }
}
