/*
 * A ConfigSource with an icon, a title and a name, adding no state of its own.
 */
package unnamed;

/**
 * A digital clock.
 */
public final class ClockEffect extends ConfigSource {

    public ClockEffect(int iconRes, int titleRes, String name) {
        super(iconRes, titleRes, name);
    }
}
