package unnamed;

/**
 * A coloured light running round the screen's border, with rounded corners and an optional
 * notch at the top.
 */
public class RgbLightEffect extends ConfigSource {
    public int[] colors;
    public int cycleTime;
    public int borderType;
    public int borderWidth;
    public int topRadius;
    public int bottomRadius;
    public boolean enableNotch;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;
    public boolean enableCycle;
    public int duration;
    public boolean durationEnabled;

    public RgbLightEffect(String name) {
        super(name);
    }

    public RgbLightEffect(int iconRes, int titleRes, String name, int[] colors, int cycleTime, int borderType, int borderWidth) {
        super(iconRes, titleRes, name);
        this.colors = colors;
        this.cycleTime = cycleTime;
        this.borderType = borderType;
        this.borderWidth = borderWidth;
    }
}
