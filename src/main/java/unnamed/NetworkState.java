/*
 * Holds a connectivity manager reference and, in a raw list, the listeners to notify.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Tells the open customization pickers whether the device is online.
 */
public final class NetworkState {
    public Object connectivityManager;
    public final ArrayList callbacks = new ArrayList();
}
