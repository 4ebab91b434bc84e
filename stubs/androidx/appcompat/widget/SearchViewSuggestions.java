/*
 * Reaches what the served appcompat 1.6.1 keeps package-private for the app's copied suggestion
 * click listener: SearchView's handling of a click on a suggestion; listed in the README.
 */
package androidx.appcompat.widget;

public final class SearchViewSuggestions {
    /** A click, not a key (KEYCODE_UNKNOWN), on the suggestion at position. */
    public static boolean onItemClicked(SearchView view, int position) {
        return view.onItemClicked(position, 0, null);
    }
}
