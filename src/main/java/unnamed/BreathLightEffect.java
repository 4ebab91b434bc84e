/*
 * Built on ConfigSource with two constructors: by name with no colours, or from resources with
 * icon, title, name and colours. The cycle time and the glow sizes start at 0 either way.
 */
package unnamed;

/**
 * A breathing light: its colours, cycle time and the width and height of the glow.
 */
public final class BreathLightEffect extends ConfigSource {
    public int[] colors;
    public int cycleTime;
    public int breathWidth;
    public float breathHeight;

    public BreathLightEffect(String name) {
        super(name);
    }

    public BreathLightEffect(int iconRes, int titleRes, String name, int[] colors) {
        super(iconRes, titleRes, name);
        this.colors = colors;
    }
}
