/*
 * Sets or clears bit 256 of the glossy settings' target mask when the switch changes, leaving
 * every other bit as it was. kind is stored, but the handler never reads it and always treats
 * target as a GlossyConfigFragment.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * The "foreground too" switch of an icon-editor panel (target bit 256); kind 2 is the glossy panel's.
 */
public final class TargetToggleHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public TargetToggleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        com.iconlib.edit.studio.bean.Glossy glossy = ((GlossyConfigFragment) target).getGlossy();
        // Example: a target of 3, checked, becomes 259; a target of 259, unchecked, becomes 3.
        glossy.setTarget(isChecked ? glossy.getTarget() | 256 : glossy.getTarget() & ~256);
    }
}
