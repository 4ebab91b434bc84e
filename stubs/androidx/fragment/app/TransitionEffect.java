/*
 * Stands in for fragment's transition effect (DefaultSpecialEffectsController.TransitionEffect, R8
 * name g in the fragment release the app was built with), which the served fragment 1.3.6 does not
 * have as such; listed in the README. It holds the operations the transition runs for.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public class TransitionEffect {
    /** The operations (unnamed.OperationHolder) the transition runs for. */
    public final ArrayList transitionInfos = new ArrayList();
    /** Whether the transition runs for a pop of the back stack. */
    public boolean isPop;
}
