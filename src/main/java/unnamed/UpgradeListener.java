/*
 * Two callbacks, each handed an untyped ArrayList the receiver casts.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Receives the list of a theme update or upgrade check.
 */
public interface UpgradeListener {
    void onResult(ArrayList result);

    void onUpgrade(ArrayList list);
}
