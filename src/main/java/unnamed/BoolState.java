/*
 * Holds one public boolean value, which is false by default.
 */
package unnamed;

import android.os.Parcel;

/**
 * A saved state of one boolean.
 */
public final class BoolState {
    public boolean value;

    public BoolState(Parcel in) {
    }
}
