/*
 * Auto-scroll state for a popup list: flags for the animation and for its reset or cancel, plus a
 * clamped scroll state whose target velocity decides whether scrolling continues.
 */
package unnamed;

/**
 * Scrolls a popup's list while a drag rests near its edge (androidx.core ListViewAutoScrollHelper);
 * RatingRunnable 5 is its frame.
 */
public final class ListAutoScroller {
    public final PopupListView target;
    public final PopupListView listView;
    public final ClampedScrollState scroller = new ClampedScrollState();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(PopupListView target) {
        this.target = target;
        // target and listView are the same object, kept under two names.
        this.listView = target;
    }

    /** True while the scroll has a direction the list can still go. */
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocity;
        // The sign of the velocity picks the direction: 0.5 asks canScrollList(1) and -2 asks
        // canScrollList(-1). Zero stops without asking the list.
        return velocity != 0 && listView.canScrollList(velocity > 0 ? 1 : -1);
    }
}
