/*
 * An immutable value pair suited to use as a key: equals and hashCode both rest on the two
 * strings.
 */
package com.liblauncher.manager;

import java.util.Objects;

/**
 * The widget a theme applies to a placed widget: its name and type. Equal when both are.
 */
public final class WidgetApplyInfo {
    public final String widgetName;
    public final String widgetType;

    public WidgetApplyInfo(String widgetName, String widgetType) {
        this.widgetName = widgetName;
        this.widgetType = widgetType;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets null names or null types match each other. Because the class is
        // final, the instanceof check can only accept this class.
        return this == o || (o instanceof WidgetApplyInfo && Objects.equals(widgetName, ((WidgetApplyInfo) o).widgetName)
                && Objects.equals(widgetType, ((WidgetApplyInfo) o).widgetType));
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal infos hash alike in sets and maps.
        return Objects.hash(widgetName, widgetType);
    }

    @Override
    public String toString() {
        return "WidgetApplyInfo(widgetName=" + widgetName + ", widgetType=" + widgetType + ")";
    }
}
