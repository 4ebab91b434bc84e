/*
 * A callback that holds its owner without a type; onSuccess casts the owner to IconMaskSection and
 * marks the section's first option as applied.
 */
package unnamed;

import com.android.customization.model.mask.IconMaskOption;

/** A callback for owner; kind 21: the icon mask was saved, so the section's first option is applied. */
public final class IconPackOptions {
    public final int kind;
    public final Object owner;

    public IconPackOptions(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onSuccess() {
        IconMaskSection section = (IconMaskSection) owner;
        // This throws IndexOutOfBoundsException if the section has no options yet.
        section.appliedOption = (IconMaskOption) section.options.get(0);
    }
}
