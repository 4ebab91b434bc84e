/*
 * A dialog whose content view comes from binding and whose bar and text show byte progress as a
 * percent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.p.launcher.databinding.DownloadProgressContentDialogBinding;

/**
 * Shows a wallpaper download's progress. binding is set before show().
 */
public final class DownloadProgressDialog extends Dialog {
    public DownloadProgressContentDialogBinding binding;

    public DownloadProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before the dialog is first shown, because onCreate reads it
        // here.
        setContentView(binding.getRoot());
    }

    /** Shows current of total bytes as a percent; an unknown total (-1) shows none. */
    public void setProgress(long total, long current) {
        // A total of 0 or -1 leaves bar and text unchanged, which also avoids dividing by zero.
        if (total > 0) {
            // The multiply is done in long before the divide, so large byte counts don't overflow;
            // e.g. 50 of 200 bytes gives 25.
            int percent = (int) (current * 100 / total);
            binding.progressBar.setProgress(percent);
            binding.progressText.setText(percent + "%");
        }
    }
}
