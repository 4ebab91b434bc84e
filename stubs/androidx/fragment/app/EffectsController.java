/*
 * Stands in for fragment's special effects controller (SpecialEffectsController, R8 name h in the
 * fragment release the app was built with), whose container handling the served fragment 1.3.6
 * keeps package-private; listed in the README. applyContainerChanges gives an operation's fragment
 * view its final state in the container.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class EffectsController {
    public final ViewGroup container;

    /** Operations waiting to be applied. */
    public final ArrayList<EffectsOperation> pendingOperations = new ArrayList<>();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }

    /** Final state (EffectsOperation.finalState): 0 removed, 1 visible, 2 gone, 3 invisible. */
    public void applyContainerChanges(EffectsOperation operation) {
        View view = operation.fragment == null ? null : operation.fragment.getView();
        if (view == null) {
            return;
        }
        switch (operation.finalState) {
            case 0:
                // Removes the view from this container only, where the library removes it from
                // whichever parent holds it.
                container.removeView(view);
                return;
            case 1:
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
                return;
        }
    }

    /** Applies the waiting operations in order. */
    public void executePendingOperations() {
        ArrayList<EffectsOperation> pending = new ArrayList<>(pendingOperations);
        pendingOperations.clear();
        for (EffectsOperation operation : pending) {
            applyContainerChanges(operation);
        }
    }
}
