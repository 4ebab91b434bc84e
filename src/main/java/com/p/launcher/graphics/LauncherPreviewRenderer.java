/*
 * Gives a preview its own context wrapper, which keeps a name-keyed map of objects made for the
 * preview and empties it when the preview is destroyed.
 */
package com.p.launcher.graphics;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;

/** Renders the launcher preview. */
public class LauncherPreviewRenderer {

    /** The context of a preview; it keeps the objects made for the preview until destroyed. */
    public static class PreviewContext extends ContextWrapper {
        /**
         * Cleared rather than replaced by onDestroy, so any holder of this map sees it empty
         * afterwards.
         */
        public final HashMap<String, Object> objects = new HashMap<>();

        public PreviewContext(Context base) {
            super(base);
        }

        public void onDestroy() {
            objects.clear();
        }
    }
}
