/*
 * Holds the context that the default emoji font is loaded for.
 */
package unnamed;

import android.content.Context;

/**
 * EmojiCompat's background default loader: loads the default emoji font for its context.
 */
public final class EmojiInitTask {
    public Context context;
}
