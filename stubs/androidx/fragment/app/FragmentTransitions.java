/*
 * Reaches what the served fragment 1.3.6 keeps package-private for the app's merged transition
 * task: the shared-element callback a fragment set for its enter transition; listed in the README.
 */
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

public final class FragmentTransitions {
    public static SharedElementCallback enterCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
