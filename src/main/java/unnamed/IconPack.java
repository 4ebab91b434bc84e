/*
 * A bean whose single icon_shape field is null until it is set and is read through getIcon_shape.
 */
package unnamed;

/**
 * An icon pack as stored in the preferences and the selection files (JSON bean).
 */
public class IconPack {
    public String icon_shape;

    public String getIcon_shape() {
        return icon_shape;
    }
}
