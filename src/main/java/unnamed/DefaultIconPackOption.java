/*
 * An IconPackOption built from a pack name and a preview resource, both passed straight to its
 * base.
 */
package unnamed;

/**
 * The option that stands for the system icons: applying it clears the selected pack.
 */
public final class DefaultIconPackOption extends IconPackOption {
    public DefaultIconPackOption(String packName, int previewRes) {
        super(packName, previewRes);
    }
}
