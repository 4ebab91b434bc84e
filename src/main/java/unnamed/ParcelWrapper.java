/*
 * Takes a Parcel but reads nothing from it and keeps no state.
 */
package unnamed;

import android.os.Parcel;

/**
 * A parcelled state; none of its fields is used in this part of the app.
 */
public final class ParcelWrapper {
    public ParcelWrapper(Parcel in) {
    }
}
