/*
 * Keeps weather state in static fields shared across the process: the widget the screen was opened
 * from, held weakly, and the last days of weather. loadWeather returns that cached array,
 * findForecast picks today's forecast from such an array, and launch starts the screen.
 */
package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.lang.ref.WeakReference;

/**
 * The weather screen of the weather widgets.
 */
public class WidgetWeatherActivity extends Activity {
    /** The widget the screen was opened from. */
    public static WeakReference<GalaxyWeatherWidget> boundWidget;
    /** The days of weather last fetched, today first; null before any. */
    public static WeatherData[] weathers;
    public View actionView;

    public static void bindWidget(GalaxyWeatherWidget widget) {
        // The weak reference lets the widget be garbage-collected along with its views; get() then
        // returns null.
        boundWidget = new WeakReference<>(widget);
    }

    public static WeatherData[] loadWeather(Context context) {
        // Returns the static array as it is, which is null until something assigns weathers.
        return weathers;
    }

    /** Today's forecast (the first day's), or null without weather; only today is kept, so day is not read. */
    public static ForecastInfo findForecast(WeatherData[] days, Object day) {
        // Null or empty days give null; otherwise the result is days[0].forecast, which may itself
        // be null.
        return days == null || days.length == 0 ? null : days[0].forecast;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WidgetWeatherActivity.class));
    }
}
