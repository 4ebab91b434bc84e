/*
 * Plain holder of one forecast's weather kind and icon resource; getIconRes returns the stored
 * icon unchanged.
 */
package com.weather.widget;

/**
 * One day's forecast: its weather kind (an index into the live icons) and its icon.
 */
public class ForecastInfo {
    public int weatherIndex;
    public int iconRes;

    public int getIconRes() {
        return iconRes;
    }
}
