/*
 * Holds a panel and the two views swapped by a fade; setPanelVisibility sets only the panel.
 */
package unnamed;

import android.view.View;

/**
 * A panel that fades one view out (hideView) and another in (showView); only the members its
 * callers use.
 */
public class FadePanel {
    public View panel;
    public View hideView;
    public View showView;

    public void setPanelVisibility(int visibility) {
        panel.setVisibility(visibility);
    }
}
