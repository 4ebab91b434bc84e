/*
 * Switch listener that writes the toggle state straight into the target fragment's glossy setting.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * The enable switch of an icon-editor panel; kind 2 is the glossy panel's.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind takes the same path, so target must be a GlossyConfigFragment or the cast throws.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((GlossyConfigFragment) target).getGlossy().setEnabled(isChecked);
    }
}
