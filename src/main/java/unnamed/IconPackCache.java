/*
 * One static HashMap shared by the whole app; IconPackLoader reads it and fills it by pack name.
 */
package unnamed;

import java.util.HashMap;

/** The icon pack options already loaded, by pack name. */
public final class IconPackCache {
    public static final HashMap cache = new HashMap();
}
