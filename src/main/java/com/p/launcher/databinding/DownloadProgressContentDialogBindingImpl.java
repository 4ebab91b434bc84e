/*
 * Finds the dialog's views by id in one pass over the tree and hands them to the base class.
 */
package com.p.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.launcher.plauncher.R;

/**
 * Binding of download_progress_content_dialog.
 */
public class DownloadProgressContentDialogBindingImpl extends DownloadProgressContentDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids map to slots 1 and 2 of the three-slot array, which the private constructor
        // reads back by index.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.progress_text, 2);
    }

    public DownloadProgressContentDialogBindingImpl(View root) {
        // The bindings array must exist before the base constructor runs, hence this chained
        // constructor.
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private DownloadProgressContentDialogBindingImpl(View root, Object[] bindings) {
        super(root, (ProgressBar) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
