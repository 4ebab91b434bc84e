/*
 * Holds a picture-overlay effect's settings and writes them to a Parcel after the parent's fields.
 * Count and size default to 1; the other settings start at false, 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pictures drawn over the wallpaper: how many, their size scale, random order, shape and edge.
 */
public final class PictureEffect extends ConfigSource {
    public static final Parcelable.Creator<PictureEffect> CREATOR = new ParcelableCreator(23);
    public int picCount = 1;
    public float picSize = 1.0f;
    public boolean picRandom;
    public int picShape;
    public int picEdge;
    public boolean locked;
    public String label;

    public PictureEffect(String name) {
        super(name);
    }

    public PictureEffect(int iconRes, int titleRes, int picShape, String name) {
        super(iconRes, titleRes, name);
        this.picShape = picShape;
    }

    /** ParcelableCreator reads the fields after the parent's, in writeToParcel's order. */
    public PictureEffect(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, then a reader must take int, byte, float, byte, int, int,
        // String in exactly this order, or every later value is misread. Booleans are written as
        // byte 1 or 0.
        super.writeToParcel(dest, flags);
        dest.writeInt(picCount);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeFloat(picSize);
        dest.writeByte((byte) (picRandom ? 1 : 0));
        dest.writeInt(picShape);
        dest.writeInt(picEdge);
        dest.writeString(label);
    }
}
