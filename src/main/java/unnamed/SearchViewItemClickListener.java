/*
 * Passes a click on a suggestion row to SearchViewSuggestions.onItemClicked, with the bound
 * SearchView and the row position; the clicked view and row id go unused.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewSuggestions;

public final class SearchViewItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SearchViewItemClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SearchViewSuggestions.onItemClicked(this.searchView, position);
    }
}
