package com.launcher.theme;

/** Builds the theme store's urls. */
public final class ThemeUrlHelper {
    public static int sState;
}
