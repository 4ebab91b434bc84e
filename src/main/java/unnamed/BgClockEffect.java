package unnamed;

/**
 * A clock drawn on the wallpaper: time and date positions (as parts of the screen), sizes,
 * colours, font and rotation.
 */
public final class BgClockEffect extends ConfigSource {
    public boolean isGravity;
    public boolean isGradient;
    public boolean isLF;
    public float clockLeftPercent;
    public float clockTopPercent;
    public float timeTextSize;
    public float timeBorderWidth;
    public float digitSpacing;
    public float centerGap;
    public String timeFont;
    public int[] digitColors;
    public int[] gradientColors;
    public int gradientType;
    public float dateTextSize;
    public int dateColor;
    public float dateLeftPercent;
    public float dateTopPercent;
    public float clockWidthScale;
    public float clockHeightScale;
    public float clockRotation;
    public float dateRotation;

    public BgClockEffect(String name) {
        super(name);
    }
}
