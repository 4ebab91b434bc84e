package com.p.launcher.widget.custom;

/**
 * The style sheet's list-item click, which hands the picked type to TaskRunnable kind 1.
 */
public final class ComposeClockWeatherStyleClickListener {
}
