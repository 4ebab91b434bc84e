package unnamed;

/**
 * Pictures drawn over the wallpaper: how many, their size scale, random order, shape and edge.
 */
public final class PictureEffect extends ConfigSource {
    public int picCount = 1;
    public float picSize = 1.0f;
    public boolean picRandom;
    public int picShape;
    public int picEdge;

    public PictureEffect(String name) {
        super(name);
    }

    public PictureEffect(int iconRes, int titleRes, int picShape, String name) {
        super(iconRes, titleRes, name);
        this.picShape = picShape;
    }
}
