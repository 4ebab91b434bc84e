/*
 * Holds the options list and the IconCache that the options come from.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Loads the icon-back options; keeps the last non-empty list it was given.
 */
public final class IconLoadTask {
    public ArrayList options;
    public IconCache provider;
}
