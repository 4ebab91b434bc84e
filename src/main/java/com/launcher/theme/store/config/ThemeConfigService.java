/*
 * A static holder of a config name and config text. getConfig returns the stored text as it is and
 * fetches nothing.
 */
package com.launcher.theme.store.config;

/** Fetches the theme store's config; keeps the last one fetched. */
public final class ThemeConfigService {
    public static String sConfigName;
    public static String sConfig;

    /** The config JSON last fetched, or null before the first fetch. */
    public static String getConfig() {
        return sConfig;
    }
}
