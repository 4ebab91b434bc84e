/*
 * Animated drawable carrying a tilt sensitivity for each axis, zero until set.
 */
package unnamed;

/**
 * A live-wallpaper layer that moves with the device's tilt, by its sensitivity on each axis.
 */
public abstract class ParallaxLayer extends AnimatedDrawable {
    public float sensitivityX;
    public float sensitivityY;
}
