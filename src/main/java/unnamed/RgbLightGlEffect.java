package unnamed;

/**
 * The GL border light ("rgbLightgl"), which can also breathe.
 */
public final class RgbLightGlEffect extends RgbLightEffect {
    public boolean enableBreath;

    public RgbLightGlEffect(String name) {
        super(name);
    }
}
