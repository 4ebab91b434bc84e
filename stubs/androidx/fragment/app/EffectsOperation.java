/*
 * Stands in for fragment's SpecialEffectsController.Operation (R8 name g0 in the fragment release
 * the app was built with), which the served fragment 1.3.6 keeps package-private under its own
 * name; listed in the README. It holds the operation's final state and fragment and the effects
 * still running for it.
 */
package androidx.fragment.app;

import java.util.HashSet;

public class EffectsOperation {
    /** The final state: 0 removed, 1 visible, 2 gone, 3 invisible. */
    public int finalState;
    public Fragment fragment;
    public final HashSet<Object> effects = new HashSet<>();

    /** The effect has ended: it no longer runs for this operation. */
    public void completeEffect(Object effect) {
        // Only removes the effect; the library also completes the operation once none are left.
        effects.remove(effect);
    }
}
