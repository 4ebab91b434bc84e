/*
 * Wraps a widget apply info as a theme widget event whose equality, hash and text all follow the
 * wrapped info.
 */
package unnamed;

import com.liblauncher.manager.ThemeWidgetEvent;
import com.liblauncher.manager.WidgetApplyInfo;

public final class WidgetApplyEvent implements ThemeWidgetEvent
{
    public final WidgetApplyInfo widgetInfo;
    
    public WidgetApplyEvent(final WidgetApplyInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two events holding equal infos are equal, which matches hashCode below.
        return this == o || (o instanceof WidgetApplyEvent && this.widgetInfo.equals(((WidgetApplyEvent)o).widgetInfo));
    }
    
    @Override
    public final int hashCode() {
        return this.widgetInfo.hashCode();
    }
    
    @Override
    public final String toString() {
        return "WidgetApply(widgetInfo=" + this.widgetInfo + ")";
    }
}
