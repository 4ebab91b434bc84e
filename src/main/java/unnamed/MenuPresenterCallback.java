/*
 * Plays one of two roles, picked by the constructor. Built with a ToolbarMenuHost, it passes menu
 * close and submenu open events to the host's window callback. Built with no argument, it owns a
 * main-thread Handler and recycles resources. In both roles, the busy flag stops a call from
 * re-entering while one is being handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.bumptech.glide.load.engine.Resource;

public final class MenuPresenterCallback implements MenuPresenter.Callback {
    public final Object target;
    public boolean busy;

    public MenuPresenterCallback(ToolbarMenuHost host) {
        this.target = host;
    }

    /**
     * Valid only on an instance built with the no-argument constructor, since target is cast to
     * Handler. Being synchronized, the busy flag is read and set under one lock.
     */
    public synchronized void recycleOrPost(Resource resource, boolean forceNextFrame) {
        // During a recycle already in progress, or when forceNextFrame is set, the resource is
        // posted as message 1 instead of being recycled inline. This avoids a nested recycle.
        if (this.busy || forceNextFrame) {
            ((Handler) target).obtainMessage(1, resource).sendToTarget();
        } else {
            this.busy = true;
            resource.recycle();
            this.busy = false;
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ToolbarMenuHost host = (ToolbarMenuHost) this.target;
        // A close that arrives while one is still being handled returns at once instead of
        // nesting.
        if (this.busy) {
            return;
        }
        this.busy = true;
        host.decorToolbar.dismissPopupMenus();
        host.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        this.busy = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ((ToolbarMenuHost) this.target).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        // Returning true reports the submenu open as handled.
        return true;
    }

    public MenuPresenterCallback() {
        // Messages that recycleOrPost sends are handled on the main looper by
        // RecycleHandlerCallback.
        this.target = new Handler(Looper.getMainLooper(), new RecycleHandlerCallback());
    }
}
