/*
 * Declares the callback its host implements to enable or disable a selection option.
 */
package com.launcher.auto.wallpaper.util;

/**
 * Multi-selection in the wallpaper gallery; its host is told when selection options change.
 */
public final class MultiSelectionController {

    public interface Callbacks {
        void setOptionEnabled(boolean enabled);
    }
}
