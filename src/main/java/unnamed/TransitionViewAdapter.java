/*
 * A bare holder: view starts null and is set from outside.
 */
package unnamed;

import android.view.View;

/**
 * Glide's Transition.ViewAdapter: the view a transition draws into.
 */
public class TransitionViewAdapter {
    public View view;
}
