/*
 * Reaches fragment's parcelled back-stack entry (BackStackState in the served fragment 1.3.6,
 * BackStackRecordState and R8 name "b" in later ones), which the library keeps package-private,
 * for the app's merged creator; listed in the README.
 */
package androidx.fragment.app;

import android.os.Parcel;

public final class BackStackStates {
    public static Object createFromParcel(Parcel parcel) {
        return BackStackState.CREATOR.createFromParcel(parcel);
    }

    public static Object[] newArray(int size) {
        return new BackStackState[size];
    }
}
