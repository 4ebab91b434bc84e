/*
 * A binder proxy that marshals a sign-in button request to a remote service and unwraps the object
 * wrapper it returns. newSignInButton writes the descriptor token, the context's binder and the
 * config, then runs transaction 2 synchronously. Any remote exception is rethrown before the
 * result is read.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The client side of Play services' ISignInButtonCreator binder.
 */
public final class SignInButtonCreatorProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /**
     * The third argument is not stored.
     */
    public SignInButtonCreatorProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Transaction 2, newSignInButtonFromConfig: the button, wrapped. */
    public IObjectWrapper newSignInButton(IObjectWrapper context, ButtonConfig config) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeStrongBinder(context.asBinder());
            // The 1 written before the parcelable marks it as present; this is the usual AIDL
            // framing, which the remote side reads first.
            data.writeInt(1);
            config.writeToParcel(data);
            remote.transact(2, data, reply, 0);
            // readException throws the exception the remote side reported, if any, before the
            // returned binder is read.
            reply.readException();
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            // Both parcels are recycled on every path, including when a RemoteException is thrown.
            data.recycle();
            reply.recycle();
        }
    }
}
