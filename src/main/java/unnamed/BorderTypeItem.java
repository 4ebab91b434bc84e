/*
 * An immutable pair set once by the constructor; the adapter compares id, not the list position,
 * with its selected value.
 */
package unnamed;

/**
 * One entry of the border-type list: its picture and the type id it selects (0 solid, 1 to 7 the
 * stamped shapes of MarqueeBorderDrawable.setBorder).
 */
public final class BorderTypeItem {
    public final int drawableRes;
    public final int id;

    public BorderTypeItem(int drawableRes, int id) {
        this.drawableRes = drawableRes;
        this.id = id;
    }
}
