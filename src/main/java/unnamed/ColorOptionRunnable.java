/*
 * Carries the two options of one selection change until the executor runs it; run compares them by
 * reference, so it needs the same ThemeOption instances the section holds.
 */
package unnamed;

import com.android.customization.model.color.ColorSectionController;

/**
 * A colour-option step the colour section runs on its executor: kind 0 moves the section's
 * selection from the previous option to the chosen one.
 */
public final class ColorOptionRunnable implements Runnable {
    public final int kind;
    public final ColorSectionController section;
    public final ThemeOption previous;
    public final ThemeOption chosen;

    public ColorOptionRunnable(ColorSectionController section, ThemeOption previous, ThemeOption chosen, int kind) {
        this.kind = kind;
        this.section = section;
        this.previous = previous;
        this.chosen = chosen;
    }

    @Override
    public final void run() {
        // Only a selection still on the previous option moves, so a newer choice is kept.
        if (section.selected == previous) {
            // With previous A and chosen B, if a later choice has already set C, selected stays C.
            section.selected = chosen;
        }
    }
}
