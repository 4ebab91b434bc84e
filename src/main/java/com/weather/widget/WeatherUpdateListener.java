/*
 * Single callback, which LiuDigtalClock.applyWeatherData calls after storing the new data and
 * location.
 */
package com.weather.widget;

/**
 * Told when the weather clock has new weather data.
 */
public interface WeatherUpdateListener {
    void onWeatherUpdated(WeatherData[] data, String location);
}
