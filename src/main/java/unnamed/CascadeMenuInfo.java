/*
 * No behaviour; menu stays null until something assigns it.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu a cascading popup shows.
 */
public final class CascadeMenuInfo {
    public MenuBuilder menu;
}
