/*
 * Reaches AppCompat SearchView's package-private updateFocusedState() (R8 name s()) for the app's
 * copied focus runnable (unnamed.RatingRunnable 25); listed in the README.
 */
package androidx.appcompat.widget;

public final class SearchViewFocus {

    public static void updateFocusedState(SearchView searchView) {
        searchView.updateFocusedState();
    }
}
