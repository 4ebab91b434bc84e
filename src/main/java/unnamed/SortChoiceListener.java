/*
 * A dialog click listener that maps the clicked row index into sortValues. It stores that value in
 * ThemeLatestView's static sortType and in the store preferences, then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.launcher.theme.store.ThemeLatestView;

/**
 * Sort dialog of the theme list: keeps the sort value of the chosen row and closes the dialog.
 */
public final class SortChoiceListener implements DialogInterface.OnClickListener {
    public final ThemeListFragment fragment;
    public final int[] sortValues;

    public SortChoiceListener(ThemeListFragment fragment, int[] sortValues) {
        this.fragment = fragment;
        this.sortValues = sortValues;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into sortValues; clicking row 2 picks sortValues[2].
        ThemeLatestView.sortType = sortValues[which];
        // apply writes the preference asynchronously. requireActivity throws IllegalStateException
        // if the fragment is no longer attached.
        fragment.requireActivity().getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).edit()
                .putInt("theme_latest_sort", sortValues[which]).apply();
        dialog.dismiss();
    }
}
