/*
 * Gives the level of the layer being drawn, which selects the clip regions.
 */
package unnamed;

/** The layer being drawn; its level picks the clip regions that apply. */
public interface DrawLayerScope {
    int getLevel();
}
