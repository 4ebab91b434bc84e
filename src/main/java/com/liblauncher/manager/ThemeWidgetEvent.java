package com.liblauncher.manager;

/**
 * An event of the theme manager about a widget.
 */
public interface ThemeWidgetEvent {
}
