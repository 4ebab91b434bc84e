/*
 * Drives FadePanelAnimatorListener with real ValueAnimators in both of its modes on a FadePanel
 * owner's views. In mode 0, owner.panel is invisible from start until end. In mode 1, showView
 * becomes visible at start and hideView is hidden at end. A third animator runs start and end on
 * an owner whose views were never set, and the test passes only if neither call throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FadePanelAnimatorListenerTest {

    private static View view() {
        return new View(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePanelHidesWhileItAnimatesAndTheOtherModeSwapsTheTwoViews() {
        FadePanel owner = new FadePanel();
        owner.panel = view();
        ValueAnimator panel = ValueAnimator.ofFloat(0f, 1f);
        panel.addListener(new FadePanelAnimatorListener(owner, 0));
        // ValueAnimator.start() calls the listeners' onAnimationStart before it returns, so the
        // visibility can be checked on the next line.
        panel.start();
        assertEquals(View.INVISIBLE, owner.panel.getVisibility());
        // end() jumps to the final value and calls onAnimationEnd right away, so the test never
        // waits for animation frames.
        panel.end();
        assertEquals(View.VISIBLE, owner.panel.getVisibility());

        owner.showView = view();
        // showView starts invisible, so the VISIBLE check after start() proves that the listener
        // changed it.
        owner.showView.setVisibility(View.INVISIBLE);
        owner.hideView = view();
        ValueAnimator swap = ValueAnimator.ofFloat(0f, 1f);
        swap.addListener(new FadePanelAnimatorListener(owner, 1));
        swap.start();
        assertEquals(View.VISIBLE, owner.showView.getVisibility());
        // hideView is still visible at start; it is hidden only by end(), which the next assertion
        // checks.
        assertEquals(View.VISIBLE, owner.hideView.getVisibility());
        swap.end();
        assertEquals(View.INVISIBLE, owner.hideView.getVisibility());

        // Without the views there is nothing to show or hide.
        FadePanel empty = new FadePanel();
        ValueAnimator none = ValueAnimator.ofFloat(0f, 1f);
        none.addListener(new FadePanelAnimatorListener(empty, 1));
        none.start();
        none.end();
    }
}
