/*
 * A plain holder for a clock style's name and zip url, with getters; both fields are null until
 * set.
 */
package com.p.launcher.widget.custom;

/**
 * A clock style of the Samsung-clock widget picker: its name and the url of its config zip.
 */
public class SamsungClockWidgetBean {
    public String name;
    public String zip_url;

    public String getName() {
        return name;
    }

    public String getZip_url() {
        return zip_url;
    }
}
