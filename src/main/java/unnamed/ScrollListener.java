/*
 * Callback for scroll changes of a NestedScrollView, given the view that scrolled.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener {
   void onScrollChanged(NestedScrollView view);
}
