package unnamed;

import android.os.Parcelable;

/**
 * The item of a ParcelableHolder.
 */
public interface ParcelableItem extends Parcelable {
}
