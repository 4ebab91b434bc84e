/*
 * Data-binding base exposing the five views of a seek bar row: the bar, icon, reset button, title
 * and value text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of seek_bar_layout: a titled seek bar with its icon, value and reset button.
 */
public abstract class SeekBarLayoutBindingBase extends ViewDataBinding {
    public final AppCompatSeekBar seekBar;

    public final ImageView seekbarIv;

    public final ImageView seekbarReset;

    public final TextView seekbarTitle;

    public final TextView seekbarValue;

    protected SeekBarLayoutBindingBase(Object component, View root, AppCompatSeekBar seekBar, ImageView seekbarIv,
            ImageView seekbarReset, TextView seekbarTitle, TextView seekbarValue) {
        // Zero local fields, so this binding tracks no observable variables.
        super(component, root, 0);
        this.seekBar = seekBar;
        this.seekbarIv = seekbarIv;
        this.seekbarReset = seekbarReset;
        this.seekbarTitle = seekbarTitle;
        this.seekbarValue = seekbarValue;
    }
}
