/*
 * ConfigSource built either from a name alone, or from icon, title, name and footprint resources.
 */
package unnamed;

/**
 * Footprints left where the screen is touched.
 */
public final class FootEffect extends ConfigSource {

    public FootEffect(String name) {
        super(name);
    }

    public FootEffect(int iconRes, int titleRes, String name, int[] footRes) {
        super(iconRes, titleRes, name, footRes);
    }
}
