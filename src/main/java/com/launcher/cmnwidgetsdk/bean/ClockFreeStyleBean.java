/*
 * A grid item whose getter returns its horizontal span, where 4 means full width.
 */
package com.launcher.cmnwidgetsdk.bean;

/**
 * A free-style clock widget in the picker grid; only the members its callers use.
 */
public class ClockFreeStyleBean {
    /** Grid cells the widget spans across; 4 is the full width. */
    public int span_x;

    public int getSpan_x() {
        return span_x;
    }
}
