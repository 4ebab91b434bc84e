/*
 * A Parcelable that holds one int; writeToParcel writes only value, and CREATOR, an IndexedCreator
 * of type 3, reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable int state, such as a wallpaper's download control.
 */
public final class IntQuadState implements Parcelable {
    public static final Parcelable.Creator<IntQuadState> CREATOR = new IndexedCreator(3);
    public int value;

    @Override
    public final int describeContents() {
        // 0 marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.value);
    }

    @Override
    public final String toString() {
        return "IntQuadState{value=" + this.value + '}';
    }
}
