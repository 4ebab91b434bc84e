/*
 * Reloads the preview's effect list from saved preferences each time refresh runs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The chosen live wallpaper as a preview shows it: its effects, reloaded on refresh.
 */
public final class LiveWallpaperController {
    public Context context;
    public ArrayList effects = new ArrayList();

    public void refresh() {
        // The type preference defaults to 0 when unset. The list is replaced rather than updated
        // in place, so holders of the old list keep the old effects.
        effects = LiveEffectUtils.loadEffectsByType(context,
                ParcelHelper.getPrefs(context).getInt("pref_live_wallpaper_type", 0),
                ParcelHelper.getLiveWallpaperName(context));
    }
}
