/*
 * Holds one mutable string value, and is constructed from a Parcel argument.
 */
package unnamed;

import android.os.Parcel;

/**
 * A saved state of one string.
 */
public final class StringState {
    public String value;

    public StringState(Parcel in) {
    }
}
