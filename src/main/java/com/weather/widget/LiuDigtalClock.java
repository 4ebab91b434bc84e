/*
 * A TextView that shows the time and a tinted weather icon, with static accessors for its
 * colour-mode flags, forecast and context. onWallpaperChange starts a background job with
 * DispatchRunnable and then calls the WidgetHelper callback on the same thread.
 * applyWallpaperColors, in auto mode, sets the text to mDarkColor or mLightColor from the first
 * colour it is given. applyWeatherData keeps weather in static fields shared by every clock before
 * telling the listener.
 */
package com.weather.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import unnamed.ClockHolder;
import unnamed.ColorPredicateFactory;
import unnamed.ComponentKey;
import unnamed.DispatchRunnable;
import unnamed.WidgetHelper;

/** The digital clock widget: the time, and the weather location handed back to it. */
public class LiuDigtalClock extends TextView {
    /**
     * Set only by handleBack.
     */
    public String location;
    /** Text colours for a light wallpaper (dark text) and a dark one (light text). */
    public int mDarkColor = 0xDE000000;
    public int mLightColor = 0xFFFFFFFF;
    /** Whether the weather icon comes from the live-icon table (WeatherData). */
    public boolean userLiveWeatherIcon;
    /** Today's forecast, null before any weather. */
    public ForecastInfo forecast;
    /**
     * Colour-mode flags, read and written through the static accessors; auto starts on, so a new
     * clock follows the wallpaper.
     */
    private boolean autoTextColor = true;
    private boolean darkTextColor;
    private boolean lightTextColor;

    public LiuDigtalClock(Context context) {
        super(context);
    }

    public static boolean isAutoTextColor(LiuDigtalClock clock) {
        return clock.autoTextColor;
    }

    public static boolean isDarkTextColor(LiuDigtalClock clock) {
        return clock.darkTextColor;
    }

    public static boolean isLightTextColor(LiuDigtalClock clock) {
        return clock.lightTextColor;
    }

    public static void setAutoMode(LiuDigtalClock clock, boolean auto) {
        clock.autoTextColor = auto;
    }

    public static void setDarkMode(LiuDigtalClock clock, boolean dark) {
        clock.darkTextColor = dark;
    }

    public static void setLightMode(LiuDigtalClock clock, boolean light) {
        clock.lightTextColor = light;
    }

    public static ForecastInfo getForecast(LiuDigtalClock clock) {
        return clock.forecast;
    }

    public static Context getClockContext(LiuDigtalClock clock) {
        return clock.getContext();
    }

    /** A click on the clock opens the alarms of the clock app, where there is one. */
    public static void handleClick(LiuDigtalClock clock, View v) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity;
            // when no app handles the alarms intent, the click does nothing.
            clock.getContext().startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
        }
    }

    public void updateTextColor(int color) {
        setTextColor(color);
    }

    /** Shows the weather icon, tinted with the text colour. */
    public void updateImageColor(int iconRes) {
        // mutate gives this icon its own state, so the tint does not reach other users of the same
        // drawable resource; the tint takes the text colour current at this call, so set the text
        // colour first.
        Drawable icon = getContext().getDrawable(iconRes).mutate();
        icon.setTint(getCurrentTextColor());
        // Places the icon on the start side: left in left-to-right layouts, right in right-to-left
        // ones.
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * The wallpaper changed: its colours are read off the main thread and the clock-colour
     * callback recolours the clock (DispatchRunnable 25, then WidgetHelper.back).
     */
    public void onWallpaperChange() {
        // The same one-element array goes to both the DispatchRunnable and the callback.
        ComponentKey[] keys = new ComponentKey[1];
        ClockHolder holder = new ClockHolder();
        holder.clock = this;
        // This role of WidgetHelper reads no kind.
        WidgetHelper callback = new WidgetHelper(0, this, keys);
        // A new thread for each call; the job runs first, and the callback follows on that same
        // thread once the job returns.
        new Thread(() -> {
            new DispatchRunnable(25, holder, keys).run();
            callback.back(null);
        }).start();
    }

    /** Shows the current time. */
    public static void updateTime(LiuDigtalClock clock) {
        // The time format follows the device's 12- or 24-hour setting.
        clock.setText(DateFormat.getTimeFormat(clock.getContext()).format(new Date()));
    }

    /** Keeps the location the weather search handed back. */
    public static void handleBack(LiuDigtalClock clock, String location) {
        clock.location = location;
    }

    /** The latest weather and its location, as the clocks show it. */
    public static WeatherData[] sWeatherData;
    /**
     * Static, so every clock shares one copy and the last applyWeatherData call wins.
     */
    public static String sWeatherLocation;

    /** Keeps the new weather for the location and tells the listener. */
    public static void applyWeatherData(WeatherData[] data, String location, WeatherUpdateListener listener) {
        // Both fields are stored before the listener runs, so it can read the new values there
        // too; listener must not be null.
        sWeatherData = data;
        sWeatherLocation = location;
        listener.onWeatherUpdated(data, location);
    }

    /** The wallpaper's colours are known: in auto mode the text turns dark on a light wallpaper. */
    public static void applyWallpaperColors(LiuDigtalClock clock, ComponentKey[] colors) {
        // Does nothing outside auto mode or when the first colour is null; colors needs at least
        // one element, and mDarkColor is chosen when ColorPredicateFactory judges colors[0] dark,
        // mLightColor otherwise.
        if (isAutoTextColor(clock) && colors[0] != null) {
            clock.updateTextColor(ColorPredicateFactory.getInstance().isDark(colors[0]) ? clock.mDarkColor : clock.mLightColor);
        }
    }
}
