/*
 * Loads the Resources of another installed package and looks up its colors by name, with the
 * package name fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

public abstract class ResourceColorProvider {

    public final Context context;
    public final String packageName;
    public final Resources resources;

    /**
     * An empty package name or an unknown package leaves resources null, and getColorByName then
     * throws. Other failures are rethrown.
     */
    public ResourceColorProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        if (TextUtils.isEmpty(packageName)) {
            this.resources = null;
            return;
        }

        Resources found;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // A null ApplicationInfo also leaves resources null.
            found = info != null ? packageManager.getResourcesForApplication(info) : null;
        } catch (PackageManager.NameNotFoundException e) {
            this.resources = null;
            return;
        } catch (Throwable e) {
            this.resources = null;
            throw e;
        }

        this.resources = found;
    }

    public int getColorByName(String name) {
        // The lookup key joins the given name with the color_secondary_ text and is searched among
        // that package's color resources.
        String key = StringUtil.concat(name, "color_secondary_");
        int id = this.resources.getIdentifier(key, "color", this.packageName);
        // An unknown key gives identifier 0, and getColor then throws Resources.NotFoundException;
        // the null theme reads the plain resource value.
        return this.resources.getColor(id, null);
    }
}
