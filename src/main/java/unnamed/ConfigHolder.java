/*
 * Builds one shared MultiRoleWrapper when the class loads, created with 20 and false, and links it
 * to a future that the wrapper creates itself.
 */
package unnamed;

public final class ConfigHolder
{
    public static final MultiRoleWrapper sharedConfig;

    static {
        // The future is created only when PlatformChecks.isSupported(). Otherwise delegate stays
        // null.
        final MultiRoleWrapper configRequest;
        configRequest = new MultiRoleWrapper(20, false);
        MultiRoleWrapper multiRoleWrapper;
        if (PlatformChecks.isSupported()) {
            multiRoleWrapper = configRequest.createFuture();
        }
        else {
            multiRoleWrapper = null;
        }
        configRequest.delegate = multiRoleWrapper;
        // Published only after delegate has been assigned, and class initialization finishes
        // before other code can read sharedConfig.
        sharedConfig = configRequest;
    }
}
