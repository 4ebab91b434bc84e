/*
 * Reports whether the device runs API 24 (Android N) or later.
 */
package unnamed;

import android.os.Build;

/**
 * Whether the platform has what a feature needs.
 */
public final class PlatformChecks {
    /** Futures (java.util.concurrent.CompletableFuture) came with API 24. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
