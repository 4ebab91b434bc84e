/*
 * Exercises MenuPresenterCallback in two roles: the toolbar menu callback that talks to a
 * ToolbarMenuHost, and a recycler that recycles Glide resources at once or posts them to the main
 * looper. Collaborators are dynamic proxies that log each call into one shared list, so the list's
 * order is the order the callback reached them. The recycler case uses resources that count their
 * recycle calls, then drains the main looper to run what was posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.DecorToolbar;

import com.bumptech.glide.load.engine.Resource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merged copy: AppCompat's toolbar menu callback and Glide's resource recycler. */
@RunWith(RobolectricTestRunner.class)
public class MenuPresenterCallbackTest {

    /** An implementation of the interface that records "method arg..." per call and does nothing else. */
    private static <T> T recorder(Class<T> type, List<String> calls, Runnable onPanelClosed) {
        // Each call is logged as the method name, plus its first argument when that is an Integer.
        // A getDecorToolbar call, for example, would be logged as just its name.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            if (args != null && args.length > 0 && args[0] instanceof Integer) {
                call.append(' ').append(args[0]);
            }
            calls.add(call.toString());
            // This hook lets the Window.Callback proxy call back into the code under test while it
            // is still inside that code, which is how re-entry is simulated.
            if (method.getName().equals("onPanelClosed")) {
                onPanelClosed.run();
            }
            Class<?> r = method.getReturnType();
            // A proxy must not return null for a primitive result, because unboxing null would
            // throw. So boolean methods answer false, int methods answer 0 and everything else
            // answers null.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
        }));
    }

    @Test
    public void closingTheMenuDismissesThePopupsOnceAndTellsTheWindow() {
        List<String> calls = new ArrayList<>();
        ToolbarMenuHost host = new ToolbarMenuHost();
        MenuPresenterCallback callback = new MenuPresenterCallback(host);
        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        host.decorToolbar = recorder(DecorToolbar.class, calls, () -> { });
        // The window closing the panel closes the menu again, which must not re-enter.
        host.windowCallback = recorder(Window.Callback.class, calls, () -> callback.onCloseMenu(menu, true));

        callback.onCloseMenu(menu, true);
        // The re-entrant onCloseMenu from onPanelClosed adds nothing, so the popups are dismissed
        // only once and the window hears one close with id 108.
        assertEquals(List.of("dismissPopupMenus", "onPanelClosed 108"), calls);

        calls.clear();
        // Opening a submenu reports true and tells the window with the same id, without touching
        // the toolbar.
        assertTrue(callback.onOpenSubMenu(menu));
        assertEquals(List.of("onMenuOpened 108"), calls);
    }

    /**
     * Counts recycle calls and runs a settable hook inside recycle, so a second recycle can be
     * started while one is in progress.
     */
    private static final class CountingResource implements Resource<Object> {
        int recycled;
        Runnable onRecycle = () -> { };

        @Override
        public Class<Object> getResourceClass() {
            return Object.class;
        }

        @Override
        public Object get() {
            return this;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public void recycle() {
            recycled++;
            onRecycle.run();
        }
    }

    @Test
    public void aRecycleDuringARecycleOrForTheNextFrameIsPostedToTheMainThread() {
        MenuPresenterCallback recycler = new MenuPresenterCallback();
        CountingResource outer = new CountingResource();
        CountingResource nested = new CountingResource();
        CountingResource nextFrame = new CountingResource();
        // The nested resource is handed to the recycler from inside outer's recycle, while the
        // recycler is still busy.
        outer.onRecycle = () -> recycler.recycleOrPost(nested, false);

        recycler.recycleOrPost(outer, false);
        recycler.recycleOrPost(nextFrame, true);
        // Only the outer resource is recycled synchronously. The nested one and the next-frame one
        // are waiting on the main looper.
        assertEquals(1, outer.recycled);
        assertEquals(0, nested.recycled);
        assertEquals(0, nextFrame.recycled);

        // Running the posted messages recycles each waiting resource exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nested.recycled);
        assertEquals(1, nextFrame.recycled);
    }
}
