/*
 * ViewPager subclass that holds a panel's pages.
 */
package unnamed;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** The pages of a PanelController. */
public class PanelPager extends ViewPager {

    public PanelPager(Context context) {
        super(context);
    }

    /** Goes straight to the page, without scrolling. */
    public void setCurrentPage(int page) {
        // Passing false turns smooth scrolling off, so the page switches at once.
        setCurrentItem(page, false);
    }
}
