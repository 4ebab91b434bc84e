/*
 * Holds what applying or previewing an icon pack needs: a context, a handler, preferences, a JSON
 * config, the previewed and selected packs, and the applied and pending states; loadDefaultOptions
 * offers a single fixed option.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Applies or previews the theme's icon pack and keeps the selected and previewed packs.
 */
public final class IconPackManager {
    /**
     * Static, so every instance sees the same current pack name.
     */
    public static String currentPack;

    public Context context;
    public Handler handler;
    public SharedPreferences prefs;
    public boolean isPreview;
    public RuntimeJsonConfig jsonConfig;
    public IconPack previewPack;
    public IconPack selectedPack;
    public Object appliedState;
    public Object pendingState;

    /** Hands the callback the one default option, the system icons. */
    public void loadDefaultOptions(OptionsFetchedListener callback) {
        ArrayList options = new ArrayList();
        // The option is built from "s_s" and 0, passed exactly as written.
        options.add(new DefaultIconPackOption("s_s", 0));
        callback.setOptions(options);
    }
}
