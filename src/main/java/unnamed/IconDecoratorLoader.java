/*
 * Holds only the IconCache that the decorator names are read into.
 */
package unnamed;

/**
 * Loads the names of the icon decorators the icon provider offers.
 */
public final class IconDecoratorLoader {
    public IconCache cache;
}
