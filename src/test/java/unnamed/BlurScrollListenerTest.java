/*
 * Checks that BlurScrollListener asks the layout's blur drawable to redraw only when a scroll
 * actually moves the BlurConstraintLayout on screen. The activity stacks two 500 px scroll views,
 * and the layout sits in the first one below a 300 px spacer. A Drawable.Callback counts
 * invalidations while the test scrolls each view and calls onScrollChanged by hand. lastScreenY is
 * expected to follow the layout's new on-screen top after each redraw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.liblauncher.blur.util.BlurConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlurScrollListenerTest {

    /**
     * Each child is 300 px tall. The 2000 px filler makes the content taller than its 500 px
     * viewport, so ScrollView does not clamp the scrollTo offsets used below.
     */
    private static ScrollView page(Activity activity, View... children) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        for (View child : children) {
            content.addView(child, ViewGroup.LayoutParams.MATCH_PARENT, 300);
        }
        content.addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 2000);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content);
        return scroll;
    }


    @Test
    public void theBlurIsRedrawnWhenAScrollMovesTheLayoutOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BlurConstraintLayout layout = new BlurConstraintLayout(activity);
        ScrollView scrolled = page(activity, new View(activity), layout);
        ScrollView other = page(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scrolled, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        root.addView(other, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        activity.setContentView(root);
        // Running the queued layout pass gives the views real positions, so getLocationOnScreen
        // reports where the layout actually sits.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the anonymous callback increment a count that the test then
        // reads.
        final int[] redraws = new int[1];
        // A plain ColorDrawable stands in for the blur drawable, so any redraw request on it
        // reaches the counting callback.
        layout.blurDrawable = new ColorDrawable();
        layout.blurDrawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                redraws[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // The window's draw pass tells the view tree's scroll listeners after any scroll; there is
        // no surface to draw here, so each scroll below tells the listener itself.
        BlurScrollListener listener = new BlurScrollListener(layout);
        int[] location = new int[2];
        // The position is read before any scrolling, so the expected lastScreenY after a scroll of
        // d pixels is location[1] - d.
        layout.getLocationOnScreen(location);

        scrolled.scrollTo(0, 100);
        listener.onScrollChanged();
        assertEquals(1, redraws[0]);
        assertEquals(location[1] - 100, layout.lastScreenY);

        // Scrolling the other view leaves the layout where it was. The count stays at 1, so the
        // listener redraws on position changes, not on every scroll.
        other.scrollTo(0, 100);
        listener.onScrollChanged();
        assertEquals(1, redraws[0]);

        // 50 px more in the same view moves the layout again, giving a second redraw and
        // lastScreenY = location[1] - 150.
        scrolled.scrollTo(0, 150);
        listener.onScrollChanged();
        assertEquals(2, redraws[0]);
        assertEquals(location[1] - 150, layout.lastScreenY);
    }
}
