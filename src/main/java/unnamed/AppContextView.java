/*
 * Keeps the given context in a public field after passing it to the base class.
 */
package unnamed;

import android.content.Context;

public final class AppContextView extends ContextBoundHelper {
    public final Context context;

    public AppContextView(Context context) {
        super(context);
        context.getPackageManager();
        this.context = context;
    }
}
