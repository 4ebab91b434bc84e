package unnamed;

import java.util.ArrayList;

/**
 * A live wallpaper as its layers, drawn bottom first.
 */
public final class ParallaxWallpaper {
    public final ArrayList<LayerEntry> layers = new ArrayList<>();
}
