/*
 * Wraps a seek bar layout in a frame: the constructor inflates it and reads its range from the XML
 * attributes, and setOnSeekbarChangeListener passes only user drags, named by the view's tag, to
 * an AttributeChangeListener.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.launcher.plauncher.R;

/**
 * A titled seek bar (seek_bar_layout) for one attribute of an icon-editor panel: its tag names the
 * attribute, android:max its range; a user's change is passed on with that name.
 */
public final class ConfigSeekBar extends FrameLayout {
    private final SeekBarLayoutBinding binding;

    public ConfigSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's root the first child, and the
        // binding is built from that child.
        LayoutInflater.from(context).inflate(R.layout.seek_bar_layout, this, true);
        binding = new SeekBarLayoutBinding(getChildAt(0));
        // Reads max from the standard android attribute namespace and falls back to 100 when the
        // XML gives none; attrs must not be null.
        binding.seekBar.setMax(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100));
    }

    public SeekBarLayoutBinding getBinding() {
        return binding;
    }

    public void setOnSeekbarChangeListener(AttributeChangeListener listener) {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from code arrives with fromUser false, so setting the bar from
                // stored values is not sent back.
                if (fromUser) {
                    listener.applyAttribute((String) getTag(), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
