/*
 * An abstract base that holds the dialog's progress bar and percent text, which the subclass
 * passes in after mapping the layout.
 */
package com.p.launcher.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of download_progress_content_dialog: the download's progress bar and its percent.
 */
public abstract class DownloadProgressContentDialogBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final TextView progressText;

    protected DownloadProgressContentDialogBinding(View root, ProgressBar progressBar, TextView progressText) {
        // A local field count of zero means this binding observes no fields.
        super(null, root, 0);
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
