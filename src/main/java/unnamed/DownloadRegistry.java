/*
 * Keeps one static map of download listeners keyed by url, shared by all screens.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The download listeners by url. */
public final class DownloadRegistry {
    public static final Map callbacks = new HashMap();
}
