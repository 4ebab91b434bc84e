/*
 * Keeps the search screen state that tasks elsewhere reach: a static weak reference to the open
 * screen, the top sites panel with its list and adapter, and the ordered card names.
 * reloadSuggestions does nothing here.
 */
package com.example.search;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.TopSitesAdapter;

/**
 * The search screen; only the members its tasks use (RatingRunnable 23, 24).
 */
public class SearchActivity extends Activity {
    /** The open search screen, when there is one. */
    public static WeakReference<SearchActivity> instanceRef;

    /**
     * Created along with the activity, so the panel holder is never null, but its container view
     * stays null until something assigns it.
     */
    public final Binding topSitesBinding = new Binding();
    /** The sites read from TopSites.txt. */
    public List topSites;
    public final TopSitesAdapter topSitesAdapter = new TopSitesAdapter();
    /** The names of the cards the page shows, in order; CardManager edits them. */
    public ArrayList<String> cardList = new ArrayList<>();

    /** The suggestion list is not part of this screen here, so there is nothing to reload. */
    public void reloadSuggestions() {
    }

    /** The top sites panel. */
    public static final class Binding {
        public View container;
    }
}
