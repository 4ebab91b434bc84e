package androidx.slice.widget;

/**
 * Stands in for androidx.slice's SliceChildView (not in this build): the content it shows and
 * whether it shows the last-updated time.
 */
public class SliceChildView {
    public Object content;
    public boolean showLastUpdated;

    public void setShowLastUpdated(boolean show) {
        showLastUpdated = show;
    }

    public void setSliceContent(Object content) {
        this.content = content;
    }
}
