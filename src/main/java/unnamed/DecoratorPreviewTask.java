/*
 * Keeps a context, its content resolver and an icon cache.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Copies the chosen icon decorator into its preview setting.
 */
public final class DecoratorPreviewTask {
    public final Context context;
    public final ContentResolver resolver;
    public final IconCache cache;

    public DecoratorPreviewTask(Context context, IconCache cache) {
        this.context = context;
        // The resolver is fetched once here, so the context must already be usable when this
        // object is made.
        this.resolver = context.getContentResolver();
        this.cache = cache;
    }
}
