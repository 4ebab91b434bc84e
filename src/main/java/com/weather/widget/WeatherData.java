/*
 * Holds one day's forecast and serves the live weather icon table, which has a single entry, so
 * only kind index 0 has an icon.
 */
package com.weather.widget;

import com.launcher.plauncher.R;

/**
 * The weather of one day, as the weather widgets keep it.
 */
public class WeatherData {
    public ForecastInfo forecast;

    /** The live weather icons by weather kind; this build has the art of the unknown kind only. */
    private static final int[] LIVE_ICONS = {R.drawable.weather_unknow};

    /**
     * Returns the shared array itself, so callers must not write into it.
     */
    public static int[] getLiveWeatherForForecast() {
        return LIVE_ICONS;
    }
}
