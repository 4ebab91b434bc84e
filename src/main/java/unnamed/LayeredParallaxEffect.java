/*
 * A named config source whose layers list stays null until it is assigned.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A parallax wallpaper made of a folder of layer images.
 */
public final class LayeredParallaxEffect extends ConfigSource {
    public ArrayList layers;

    public LayeredParallaxEffect(String name) {
        super(name);
    }
}
