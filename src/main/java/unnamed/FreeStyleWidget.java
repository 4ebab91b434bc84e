/*
 * FrameLayout that remembers its app widget id.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A free-style widget on the desktop; a tap opens its style chooser (ClickHandler2 5).
 */
public class FreeStyleWidget extends FrameLayout {
    public int appWidgetId;

    public FreeStyleWidget(Context context) {
        super(context);
    }

    /** Shows the widget placed under that id. */
    public void setWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        // invalidate schedules a redraw, so the view draws again for the new id.
        invalidate();
    }
}
