/*
 * Holds one public Bundle, which is null until assigned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * A saved state holding a Bundle.
 */
public final class BundleState {
    public Bundle bundle;

    public BundleState(Parcel in) {
    }
}
