/*
 * An effect made from only an instance name, with no icon or title.
 */
package unnamed;

/**
 * A clock drawn from the wallpaper's own digit images.
 */
public final class DayClockEffect extends ConfigSource {

    public DayClockEffect(String name) {
        super(name);
    }
}
