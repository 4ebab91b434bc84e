package unnamed;

/**
 * Pictures hanging as the balls of a Newton's cradle: their size scale and shape. Without
 * defaultSelected, the saved settings of the effect are used.
 */
public final class NewtonCradleEffect extends ConfigSource {
    public float picSize = 1.0f;
    public int picShape;
    public boolean defaultSelected = true;

    public NewtonCradleEffect(String name) {
        super(name);
    }

    public NewtonCradleEffect(int iconRes, int titleRes, String name) {
        super(iconRes, titleRes, name);
    }
}
