/*
 * Lifecycle callbacks that follow one activity through a recreation. The started and destroyed
 * callbacks set flags only for the watched instance, and destroy also drops the reference. A later
 * pause is matched by the saved hash. If that activity was destroyed without starting again, its
 * token is compared with currentlyRecreatingToken, and on a match a stop call is posted to the
 * main thread. stopQueued and the cleared token make that happen at most once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated through ActivityThread. If it is destroyed before it was
 * started again, the old instance is stopped by hand once the relaunch pauses it.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int activityHash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
        // The hash is kept because the reference is cleared on destroy, yet a later pause still
        // has to be matched.
        this.activityHash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        // All four must hold to go on: destroyed, stop not yet queued, never started again, and
        // the same hash.
        if (!destroyed || stopQueued || started || a.hashCode() != activityHash) {
            return;
        }
        Object token = currentlyRecreatingToken;
        try {
            Object current = RecreateCompat.tokenField.get(a);
            // Reference comparison, so only the exact token object held in
            // currentlyRecreatingToken counts.
            if (current != token) {
                return;
            }
            Object thread = RecreateCompat.mainThreadField.get(a);
            // Both are set before posting, so a second pause cannot queue another stop.
            stopQueued = true;
            currentlyRecreatingToken = null;
            // Posted at the front of the queue so the stop runs before other pending messages;
            // errors inside it are dropped.
            RecreateCompat.mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (RecreateCompat.stopActivityMethod != null) {
                        // The overload with the reason string is used when it was found; otherwise
                        // the two-argument form is called.
                        RecreateCompat.stopActivityMethod.invoke(thread, token, false, "AppCompat recreation");
                    } else {
                        RecreateCompat.stopActivityLegacyMethod.invoke(thread, token, false);
                    }
                } catch (Throwable e) {
                }
            });
        } catch (Throwable e) {
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
