/*
 * The regions form a singly linked chain through inner, which is null on the last region.
 */
package unnamed;

/** A clip region; inner is the next region nested in it, level the level it applies at. */
public final class ClipRegion {
    public ClipRegion inner;
    public int level;
}
