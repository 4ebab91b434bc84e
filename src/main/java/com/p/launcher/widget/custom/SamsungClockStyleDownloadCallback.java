/*
 * Holds the sheet, the progress view and the picked style given at construction, and acts only
 * when the download ends. On success the steps run in order: the type is saved under the widget's
 * id, the widget is updated, then the sheet is dismissed.
 */
package com.p.launcher.widget.custom;

import android.view.View;

import unnamed.ProgressCallback;
import unnamed.WidgetPrefs;

/**
 * Follows the download of a picked clock style's config (MultiActionClickListener): the progress
 * view hides at the end, and a downloaded style is applied to the widget as a present one is.
 */
public final class SamsungClockStyleDownloadCallback implements ProgressCallback {
    public final SamsungClockWidgetBottomDialogFragment fragment;
    public final View progressView;
    public final SamsungClockWidgetBean item;

    public SamsungClockStyleDownloadCallback(SamsungClockWidgetBottomDialogFragment fragment, View progressView, SamsungClockWidgetBean item) {
        this.fragment = fragment;
        this.progressView = progressView;
        this.item = item;
    }

    @Override
    public void onSuc() {
        progressView.setVisibility(View.GONE);
        String name = item.getName();
        // requireContext throws if the sheet is no longer attached, so a download that ends after
        // the sheet closed fails here, after the progress view was hidden; the sheet's widget must
        // also be a BasicWidget or the cast throws.
        WidgetPrefs.saveWidgetType(fragment.requireContext(), ((BasicWidget) fragment.getSamsungClockView()).widgetId, name);
        fragment.getSamsungClockView().updateType(name);
        // Dismissed last, so the sheet is still attached when requireContext runs above.
        fragment.dismiss();
    }

    @Override
    public void onError() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * Progress is ignored; the progress view is only hidden at the end, never updated.
     */
    @Override
    public void onProgress(long total, long current) {
    }
}
