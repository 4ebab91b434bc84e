/*
 * Mutable settings for one blob effect, built on ConfigSource. The resource constructor keeps the
 * resource id and quality and marks the config as coming from resources. The name constructor
 * leaves all of those unset, at 0, null and false.
 */
package unnamed;

/**
 * A soft blob ("ball") that wobbles when touched: its image, drawing quality, borders and the
 * colours, size and speed of its bubbles.
 */
public final class BloobaConfig extends ConfigSource {
    public int resourceId;
    public String quality;
    public String[] borderPaths;
    public int dividePoint;
    public String divideType;
    public int bgWidth;
    public int bgHeight;
    public String[] orientation;
    public String[] compareType;
    public int[] bubbleColors;
    public double bubbleSize;
    public double bubbleSpeed;

    public BloobaConfig(String name) {
        super(name);
    }

    public BloobaConfig(int iconRes, int titleRes, int resourceId, String name, String quality) {
        super(iconRes, titleRes, name);
        this.resourceId = resourceId;
        this.quality = quality;
        // Only this constructor sets the inherited fromResources flag.
        this.fromResources = true;
    }
}
