/*
 * Gives subclasses a constructor that takes a context, which it does not keep.
 */
package unnamed;

import android.content.Context;

/**
 * Base of the helpers built from a context.
 */
public abstract class ContextBoundHelper {
    public ContextBoundHelper(Context context) {
    }
}
