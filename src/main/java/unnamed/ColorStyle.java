/*
 * Plain data with getters; fill nests another ColorStyle, so styles can chain, and either field is
 * null until set.
 */
package unnamed;

import java.util.List;

/**
 * An icon's colours as hex codes ("#RRGGBB"), and the style of its fill.
 */
public final class ColorStyle {
    public List<String> hexCode;
    public ColorStyle fill;

    public List<String> getHexCode() {
        return hexCode;
    }

    public ColorStyle getFill() {
        return fill;
    }
}
