/*
 * Keeps one process-wide instance that holds icon state flags. Callers get it through getInstance,
 * which makes it on first use.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The launcher's icon engine: whether the selected icon pack is applied, and its decorator.
 */
public final class CornerSpec {
    private static CornerSpec instance;

    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Object decorator;
    public boolean iconPackApplied;
    public boolean active = true;

    private CornerSpec(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two threads cannot each make an instance; it keeps the application context,
     * so an activity passed in is not held.
     */
    public static synchronized CornerSpec getInstance(Context context) {
        if (instance == null) {
            instance = new CornerSpec(context.getApplicationContext());
        }
        return instance;
    }

    public final boolean applyIconPack(boolean apply) {
        iconPackApplied = apply;
        // Always reports success.
        return true;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
