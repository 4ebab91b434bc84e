/*
 * Holds a wallpaper's layer entries, tilt sensitivity and effect list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A live wallpaper as its layers, drawn bottom first.
 */
public final class ParallaxWallpaper {
    public final ArrayList<LayerEntry> layers = new ArrayList<>();
    public float sensitivityX;
    public float sensitivityY;
    /** The wallpaper's effects (ConfigSource items). */
    public ArrayList effects = new ArrayList();

    /** Drops the layers drawn for the old effects; the engine builds the new ones from effects. */
    public void refresh() {
        for (LayerEntry layer : layers) {
            // Each layer's drawable is released before the list is cleared, so none is dropped
            // while still holding its resources; effects is left as it is.
            layer.drawable.release();
        }
        layers.clear();
    }
}
