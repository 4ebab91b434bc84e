/*
 * Holds two ints and three strings, built from a Parcel.
 */
package unnamed;

import android.os.Parcel;

/**
 * A saved state of two ints and three strings.
 */
public final class IntStringState {
    public int number;
    public int count;
    public String first;
    public String second;
    public String third;

    public IntStringState(Parcel in) {
    }
}
