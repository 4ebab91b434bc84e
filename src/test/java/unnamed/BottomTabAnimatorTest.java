/*
 * Checks BottomTabAnimator, an animator listener that moves a BottomTabView's selection from one
 * tab to another. tabs() fills the view with three unlaid-out icon and label pairs. Each test
 * drives a plain ValueAnimator so it can inspect the tabs after the start callback and again after
 * the end or cancel callbacks. Selection and label visibility are expected to change at the start,
 * and the 1.2 icon scale to move at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parallax.compat.views.BottomTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomTabAnimatorTest {

    /**
     * labelMode is set directly. With mode 2 only the selected tab's label shows, while mode 0
     * keeps every label visible.
     */
    private static BottomTabView tabs(int labelMode) {
        Context context = RuntimeEnvironment.getApplication();
        BottomTabView view = new BottomTabView(context);
        view.labelMode = labelMode;
        for (int i = 0; i < 3; i++) {
            view.iconViews.add(new ImageView(context));
            view.labelViews.add(new TextView(context));
        }
        return view;
    }

    private static ImageView icon(BottomTabView view, int i) {
        return (ImageView) view.iconViews.get(i);
    }

    private static TextView label(BottomTabView view, int i) {
        return (TextView) view.labelViews.get(i);
    }

    @Test
    public void switchingTabsMovesTheSelectionAtTheStartAndTheEnlargedIconAtTheEnd() {
        BottomTabView view = tabs(2);
        label(view, 1).setVisibility(View.GONE);
        icon(view, 0).setScaleX(1.2f);
        icon(view, 0).setScaleY(1.2f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The arguments are the new tab, 1, and the previously selected tab, 0.
        animator.addListener(new BottomTabAnimator(view, 1, 0));

        // start() with no delay calls onAnimationStart at once, while frames wait on the paused
        // looper. The checks below therefore see only the start step.
        animator.start();
        assertTrue(icon(view, 1).isSelected());
        assertTrue(label(view, 1).isSelected());
        assertEquals(View.VISIBLE, label(view, 1).getVisibility());
        assertFalse(icon(view, 0).isSelected());
        assertFalse(label(view, 0).isSelected());
        assertEquals(View.GONE, label(view, 0).getVisibility());
        // The new icon is still at 1.0 here, so the enlargement waits for the end callback.
        assertEquals(1.0f, icon(view, 1).getScaleX(), 0f);

        // end() jumps to the last value and calls onAnimationEnd, which moves the 1.2 scale from
        // tab 0 to tab 1.
        animator.end();
        assertEquals(1.2f, icon(view, 1).getScaleX(), 0f);
        assertEquals(1.2f, icon(view, 1).getScaleY(), 0f);
        assertEquals(1.0f, icon(view, 0).getScaleX(), 0f);
        assertEquals(1.0f, icon(view, 0).getScaleY(), 0f);
    }

    @Test
    public void aCancelledFirstSelectionStillEnlargesTheNewTabAndKeepsOtherLabels() {
        BottomTabView view = tabs(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // -1 as the previous tab means no tab was selected before, so no other icon needs
        // shrinking.
        animator.addListener(new BottomTabAnimator(view, 2, -1));
        animator.start();
        // ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd, so the
        // enlargement still runs after a cancel.
        animator.cancel();
        assertTrue(icon(view, 2).isSelected());
        assertEquals(1.2f, icon(view, 2).getScaleX(), 0f);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, label(view, i).getVisibility());
            assertEquals(1.0f, icon(view, i).getScaleX(), 0f);
        }
    }
}
