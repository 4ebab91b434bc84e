/*
 * Holds the style items along with the list and progress views. onItemsLoaded makes the list
 * visible once the items are in.
 */
package com.liblauncher.freestyle;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The free-style widget settings; only the members its callers use.
 */
public class FreeStyleSettingActivity extends Activity {
    public final List items = new ArrayList();
    public RecyclerView recyclerView;
    public View progressView;

    /** The styles are in the list: it is shown. */
    public void onItemsLoaded() {
        // Only the list is shown here; progressView is left as it is.
        recyclerView.setVisibility(View.VISIBLE);
    }
}
