package unnamed;

/**
 * The GL border light ("rgbLightgl").
 */
public final class RgbLightGlEffect extends RgbLightEffect {

    public RgbLightGlEffect(String name) {
        super(name);
    }
}
