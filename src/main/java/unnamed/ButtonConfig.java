/*
 * Immutable button settings written as a SafeParcel. Each field goes under its own numbered id,
 * and a reader matches fields by those ids rather than by their order.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Google Sign-In's SignInButtonConfig: version, button size, colour scheme and scopes, written in
 * the SafeParcel form the remote creator reads.
 */
public final class ButtonConfig {
    public final int version;
    public final int buttonSize;
    public final int colorScheme;
    public final Scope[] scopes;

    public ButtonConfig(int version, int buttonSize, int colorScheme, Scope[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    public void writeToParcel(Parcel parcel) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader must
        // close it after the last field so the object's total size is filled in.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, buttonSize);
        SafeParcelWriter.writeInt(parcel, 3, colorScheme);
        // The scopes are written as typed parcelables with flags 0, and false means a null array
        // writes nothing rather than a null marker.
        SafeParcelWriter.writeTypedArray(parcel, 4, scopes, 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
