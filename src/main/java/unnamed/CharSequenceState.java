/*
 * Plain state holding two texts, which other code sets directly.
 */
package unnamed;

import android.os.Parcel;

/**
 * A saved state of a title and a summary.
 */
public final class CharSequenceState {
    public CharSequence title;
    public CharSequence summary;

    public CharSequenceState(Parcel in) {
    }
}
