/*
 * Replays unhandled key events to listeners on Android versions before 28.
 * dispatchUnhandledKeyEvent keeps one manager per root view as a view tag. On each key press it
 * marks every view that has listeners, together with all of that view's ancestors. consumerOf then
 * walks only the marked branches from the root to find the first listener that accepts the event.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.launcher.plauncher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewPropertyMap;

    /**
     * Below API 28, offers the event to the unhandled-key listeners of root's views, the last child
     * and the deepest view first. The view that takes a key press also gets the key's later events.
     */
    public static boolean dispatchUnhandledKeyEvent(View root, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        // The manager is a tag on root and is made on first use, so its map and recorded keys last
        // from one event to the next.
        UnhandledKeyEventManager manager = (UnhandledKeyEventManager) root.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new UnhandledKeyEventManager();
            root.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (down) {
            // The map is rebuilt only on ACTION_DOWN, and later actions reuse it. Before any press
            // the map is null, so consumerOf finds nothing.
            manager.listenersMap = new WeakHashMap<>();
            ArrayList<WeakReference<View>> views = UnhandledKeyEventManager.viewsWithListeners;
            // Walking from the end lets cleared references be removed without skipping the entry
            // that moves into the freed index.
            for (int i = views.size() - 1; i >= 0; i--) {
                View view = views.get(i).get();
                if (view == null) {
                    views.remove(i);
                }
                // Marks the view and each parent up to the first parent that is not a View. For a
                // listener on a button inside a list inside root, this marks the button, the list
                // and root. A cleared reference gives null, which fails instanceof, so nothing is
                // marked.
                for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                    manager.listenersMap.put((View) v, Boolean.TRUE);
                }
            }
        }
        View consumer = consumerOf(manager, root, event);
        // Only presses are recorded, and never for modifier keys such as Shift.
        if (down && consumer != null && !KeyEvent.isModifierKey(event.getKeyCode())) {
            if (manager.capturedKeys == null) {
                manager.capturedKeys = new SparseArray<>();
            }
            manager.capturedKeys.put(event.getKeyCode(), new WeakReference<>(consumer));
        }
        return consumer != null;
    }

    private static View consumerOf(UnhandledKeyEventManager manager, View view, KeyEvent event) {
        if (manager.listenersMap == null || !manager.listenersMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are asked from last to first, and each child's branch before the view
            // itself, so the deepest view wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View consumer = consumerOf(manager, group.getChildAt(i), event);
                if (consumer != null) {
                    return consumer;
                }
            }
        }
        ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        // With no listener list, the start index is -1 and the loop is skipped. Otherwise the
        // last-added listener is asked first, and the first one to return true makes this view the
        // consumer.
        for (int i = listeners == null ? -1 : listeners.size() - 1; i >= 0; i--) {
            if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(i)).onUnhandledKeyEvent(view, event)) {
                return view;
            }
        }
        return null;
    }
}
