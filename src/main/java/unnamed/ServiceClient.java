package unnamed;

import java.util.Set;

/**
 * Contract for a connectable client. Progress of connect goes to the given callbacks, and
 * getRemoteService receives an account accessor together with a scope set.
 */
public interface ServiceClient
{
    public abstract Set getScopes();

    public abstract void connect(ConnectionProgressCallbacks connectionProgressReporter);

    public abstract void disconnect();

    public abstract void disconnect(String reason);

    public abstract ApiFeature[] getAvailableFeatures();

    public abstract String getEndpointPackageName();

    public abstract String getLastDisconnectMessage();

    public abstract int getMinApkVersion();

    public abstract void getRemoteService(AccountAccessor iaccountaccessor, Set set);

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void onUserSignOut(SignOutListener signoutcallbacks);

    public abstract boolean requiresGooglePlayServices();

    public abstract boolean requiresSignIn();
}
