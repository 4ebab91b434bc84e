/*
 * Text-state settings that add an enabled flag, a weight and an extra int to ConfigSource's parcel
 * data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTextState extends ConfigSource {

    /**
     * Parcelable creator, built by ParcelableCreator with code 21.
     */
    public static final Parcelable.Creator<ParcelableTextState> CREATOR = new ParcelableCreator(21);

    public boolean enabled;
    public float weight;

    public ParcelableTextState(final String instanceName) {
        super(instanceName);
        // Only this constructor defaults enabled to true; the others leave it false.
        this.enabled = true;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Order matters: ConfigSource's fields first, then byte, float and int, which a reader
        // must take in that order.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeFloat(this.weight);
        dest.writeInt(this.extraInt);
    }

    public int extraInt;

    public ParcelableTextState(final int iconRes, final int titleRes, final String instanceName) {
        super(iconRes, titleRes, instanceName);
    }

    public ParcelableTextState(final Parcel in) {
        super(in);
    }

}
