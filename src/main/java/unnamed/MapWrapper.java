/*
 * Passes the given map straight to its superclass constructor and adds nothing else.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends ads_mobile_sdk.vh1 {
    public MapWrapper(Map map) {
        super(map);
    }
}
