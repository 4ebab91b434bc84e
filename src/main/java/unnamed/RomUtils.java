/*
 * Detects MIUI through a reflective system-property read and checks the floating-window app-op.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

/**
 * Facts about Xiaomi's MIUI system, read from its "ro.miui.ui.version.name" property ("V12" etc.).
 */
public final class RomUtils {
    /**
     * Computed once, when the class loads.
     */
    public static boolean isMiui = !TextUtils.isEmpty(getMiuiVersionName());

    private static String getMiuiVersionName() {
        // Any reflection failure or missing property yields an empty string, so other systems read
        // as not MIUI.
        try {
            Object name = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return name == null ? "" : (String) name;
        } catch (Exception e) {
            return "";
        }
    }

    /** The MIUI version number, or -1 off MIUI. */
    public static int getMiuiVersion() {
        // Keeps digits only: "V12" gives 12, and an empty name gives -1.
        String digits = getMiuiVersionName().replaceAll("\\D", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    /** Whether this app may show floating windows, which MIUI grants apart from Android. */
    public static boolean hasMiuiPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so every other mode returns false; unsafeCheckOpNoThrow needs
        // API level 29.
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
