/*
 * Named effect config with per-layer arrays, indexed alike, that flag scaling and scale direction;
 * both are null until set.
 */
package unnamed;

/**
 * Image layers that move with the device's tilt; per layer, whether it scales and which way.
 */
public final class ParallaxEffect extends ConfigSource {
    public boolean[] enableScale;
    public boolean[] scaleUp;

    public ParallaxEffect(String name) {
        super(name);
    }
}
