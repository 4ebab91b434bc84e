/*
 * Holds one installed app's launch entry, icon, names, size figures and system flag, and prints
 * them with each size also shown in megabytes.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.Date;

public final class AppCacheInfo {
    public ResolveInfo resolveInfo;
    public Drawable icon;
    public String applicationName;
    public String packageName;
    /**
     * Sizes start at -1 until they are measured.
     */
    public long cacheSize = -1;
    public long dataSize = -1;
    public long codeSize = -1;
    public boolean isSystemApp;
    public Date lastUpdated;

    @Override
    public String toString() {
        // The all total uses integer division, so it truncates to whole megabytes: three
        // unmeasured sizes give -3 / 1048576 = 0.
        return "mPackageName:" + packageName + "\n" +
                "mApplicationName:" + applicationName + "\n" +
                "mCacheSize:" + cacheSize + "||" + 1.0 * cacheSize / (1024 * 1024) + "\n" +
                "mDataSize:" + dataSize + "||" + 1.0 * dataSize / (1024 * 1024) + "\n" +
                "mCodeSize:" + codeSize + "||" + 1.0 * codeSize / (1024 * 1024) + "\n" +
                "all:" + ((cacheSize + dataSize + codeSize) / (1024 * 1024));
    }
}
