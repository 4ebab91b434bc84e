/*
 * Holds a panel's pager and two flags; updatePanel records the requested visibility and can be
 * overridden, as the class is not final.
 */
package unnamed;

/**
 * A panel of pages the user can close; only what this part of the app calls is here.
 */
public class PanelController {
    /** Whether the user closed the panel, so it stays closed. */
    public boolean closedByUser;
    public PanelPager pager;
    public boolean shown;

    /** Shows or hides the panel; animating and the forced refresh belong to its views. */
    public void updatePanel(boolean show, boolean animate, boolean force) {
        this.shown = show;
    }
}
