/*
 * Only state is kept here. viewsWithListeners is static, so one list serves the managers of all
 * windows, while the other fields belong to this root. Views and the last event are held weakly,
 * so a reference may turn null once collected and readers must check it.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Unhandled-key dispatch below API 28 for one window root (ViewCompat's UnhandledKeyEventManager),
 * kept in the root's tag_unhandled_key_event_manager tag.
 */
public final class UnhandledKeyEventManager {
    /** The views that have unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> viewsWithListeners = new ArrayList<>();
    /** Those views and their parents, worked out again on each key press. */
    public WeakHashMap<View, Boolean> listenersMap;
    /** Key code to the view that took its press, so that it gets the repeats and the release. */
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastDispatchedEvent;
}
