/*
 * Pairs a context with a CreationContextSource; both are fixed at construction.
 */
package unnamed;

import android.content.Context;

/**
 * The app context with the creation context built from it.
 */
public final class ContextComponent {
    public final Context context;
    public final CreationContextSource creationContext;

    public ContextComponent(Context context, CreationContextSource creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }
}
