/*
 * Wraps the IconMaskSettings given at construction, which it never replaces.
 */
package unnamed;

/** Saves and reads the icon mask through its settings. */
public final class IconMaskManager {
    public final IconMaskSettings settings;

    public IconMaskManager(IconMaskSettings settings) {
        this.settings = settings;
    }
}
