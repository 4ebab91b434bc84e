/*
 * Converts between dp, px and sp with two fixed factors.
 */
package unnamed;

/**
 * Compose's Density: density is pixels per dp, fontScale dp per sp.
 */
public final class DensityScale {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public final float dpToPx(float dp) {
        // For example, 10 dp at density 2.5 gives 25 px, and pxToDp turns 25 px back into 10 dp.
        return dp * this.density;
    }

    public final float pxToDp(float px) {
        return px / this.density;
    }

    // The value is the float in the low 32 bits of the TextUnit.
    public final float spToDp(long sp) {
        // For example, a 14 sp value at fontScale 1.5 gives 21 dp.
        return Float.intBitsToFloat((int) (sp & 0xffffffffL)) * this.fontScale;
    }
}
