/*
 * Two shared modifier instances, created once, one for each scroll axis.
 */
package unnamed;

/**
 * The clip elements a scrolling container adds along its axis.
 */
public abstract class ClipModifiers {
    public static final UiModifier verticalClip = new UiModifier();
    public static final UiModifier horizontalClip = new UiModifier();
}
