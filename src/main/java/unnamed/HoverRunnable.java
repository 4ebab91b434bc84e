/*
 * Runs after a hover has lasted: it closes the menu recorded in nextInfo, if there is one, and
 * then asks the hovered item's menu to perform the item when the item is enabled and has a
 * submenu.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A hover that lasted: closes the menu opened after the hovered one and opens the item's submenu.
 */
public final class HoverRunnable implements Runnable {
    public final DynamicDelegate listener;
    public final CascadeMenuInfo nextInfo;
    public final MenuItem item;
    public final MenuBuilder menu;

    public HoverRunnable(DynamicDelegate listener, CascadeMenuInfo nextInfo, MenuItem item, MenuBuilder menu) {
        this.listener = listener;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // nextInfo is null when no menu was opened after the hovered one, so nothing is closed.
        if (nextInfo != null) {
            // Passing false closes only this menu and leaves the menus above it open.
            nextInfo.menu.close(false);
        }
        // 4 keeps the menu open while the submenu opens.
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
