/*
 * Holds the shared fill DrawStyle instance used as the default style.
 */
package unnamed;

public abstract class DrawStyleDefaults {
    public static final DrawStyle FILL = new DrawStyle();
}
