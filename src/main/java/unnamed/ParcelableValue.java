package unnamed;

import android.os.Parcelable;

/**
 * The payload of a ParcelableState.
 */
public interface ParcelableValue extends Parcelable {
}
