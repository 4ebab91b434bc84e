/*
 * Adds the extra-data callback that AccessibilityNodeProvider gained in API 26, forwarding it to
 * the same compat delegate as the other calls.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The provider of API 26 and up, which also asks the compat provider for extra data.
 */
public class AccessibilityProviderApi26 extends AccessibilityProviderLegacy {
    public AccessibilityProviderApi26(DynamicDelegate compat) {
        super(compat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // wrap gives the delegate a compat view of the same platform node, so the extra data it
        // adds lands on info itself.
        compat.addExtraDataToAccessibilityNodeInfo(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
    }
}
