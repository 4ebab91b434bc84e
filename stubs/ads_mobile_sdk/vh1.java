/*
 * Stands in for a map-backed value of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.vh1),
 * which no registry serves; listed in the README. It keeps the map it is built on.
 */
package ads_mobile_sdk;

import java.util.Map;

public class vh1 {
    public final Map map;

    public vh1(Map map) {
        this.map = map;
    }
}
