/*
 * A static helper that moves a view into one of four final states, chosen by an int code.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a fragment's view into its operation's final state: 0 removed, 1 visible, 2 gone, 3 invisible.
 */
public final class StateApplier {

    /**
     * Any value other than 0, 1 and 2 takes the default branch and makes the view invisible.
     */
    public static void applyState(int state, View view, ViewGroup container) {
        switch (state) {
            case 0:
                // Removal goes through the view's actual parent, which may differ from container.
                // A view with no parent is left as it is.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                break;
            case 1:
                // Only a view with no parent is added, because adding a view that already has a
                // parent throws IllegalStateException.
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
