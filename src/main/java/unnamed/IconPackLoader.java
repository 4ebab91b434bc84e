/*
 * fetchOptions looks up the options cached for a pack. On the first request for that pack it
 * builds a one-item list around a new IconPack and caches it, then passes the list to the
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Loads the options of an icon pack; they are kept in IconPackCache by pack name. */
public final class IconPackLoader {
    public static void fetchOptions(Context context, String pack, OptionsFetchCallback callback) {
        // Every later call for the same pack gets this same list object, so all callers share it.
        ArrayList options = (ArrayList) IconPackCache.cache.get(pack);
        if (options == null) {
            // The new option is built from the pack name and 0, and it keeps the context of this
            // first caller.
            IconPackOption option = new IconPackOption(pack, 0);
            option.iconPack = new IconPack();
            option.context = context;
            options = new ArrayList();
            options.add(option);
            IconPackCache.cache.put(pack, options);
        }
        callback.setOptions(options);
    }
}
