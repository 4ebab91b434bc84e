/*
 * Declares what a client of a Google Play services endpoint must offer: a connect and disconnect
 * lifecycle with state queries, details of the endpoint it talks to, the features it has and the
 * minimum APK version, a way to get the remote service for an account accessor and a set of
 * scopes, and flags for whether Play services or sign-in are required.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ServiceClient
{
    public abstract Set getScopes();

    public abstract void connect(BaseGmsClient.ConnectionProgressReportCallbacks connectionProgressReporter);

    public abstract void disconnect();

    public abstract void disconnect(String reason);

    public abstract Feature[] getAvailableFeatures();

    public abstract String getEndpointPackageName();

    public abstract String getLastDisconnectMessage();

    public abstract int getMinApkVersion();

    public abstract void getRemoteService(IAccountAccessor iaccountaccessor, Set set);

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void onUserSignOut(BaseGmsClient.SignOutCallbacks signoutcallbacks);

    public abstract boolean requiresGooglePlayServices();

    public abstract boolean requiresSignIn();
}
