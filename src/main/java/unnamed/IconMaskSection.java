/*
 * Holds a manager, an option list that starts empty and the IconMaskOption last applied;
 * IconPackOptions of kind 21 sets that applied option to the list's first entry.
 */
package unnamed;

import com.android.customization.model.mask.IconMaskOption;

import java.util.ArrayList;

/** The icon-mask section of the picker: its options and the one last applied. */
public final class IconMaskSection {
    public final IconMaskManager manager;
    public final ArrayList options = new ArrayList();
    public IconMaskOption appliedOption;

    public IconMaskSection(IconMaskManager manager) {
        this.manager = manager;
    }
}
