/*
 * ExtendedFabHideAnimation drives the hide of an ExtendedFloatingActionButton. onStart makes the
 * button visible and records the animator in the AnimatorTracker; onEnd clears the tracker and
 * sets the button to GONE unless onCancel came first. isRedundant is true through a normal start
 * and end, and false once the hide is cancelled. The third test has a second onStart cancel the
 * running animator, whose cancel reaches onCancel, yet the new hide still ends with GONE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Material copy: the extended FAB's hide motion. */
@RunWith(RobolectricTestRunner.class)
public class ExtendedFabHideAnimationTest {

    private static ExtendedFloatingActionButton button() {
        // Material components need a MaterialComponents theme, which this wrapper supplies.
        return new ExtendedFloatingActionButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void aHideShowsTheButtonWhileRunningAndLeavesItGone() {
        ExtendedFloatingActionButton button = button();
        // The button starts INVISIBLE so that the switch to VISIBLE on start can be seen.
        button.setVisibility(View.INVISIBLE);
        AnimatorTracker tracker = new AnimatorTracker();
        ExtendedFabHideAnimation hide = new ExtendedFabHideAnimation(button, tracker);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        hide.onStart(animator);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The tracker holds the animator until the end.
        assertSame(animator, tracker.currentAnimator);
        assertTrue(hide.isRedundant());

        hide.onEnd();
        assertEquals(View.GONE, button.getVisibility());
        assertNull(tracker.currentAnimator);
        assertTrue(hide.isRedundant());
    }

    @Test
    public void aCancelledHideLeavesTheButtonVisible() {
        ExtendedFloatingActionButton button = button();
        ExtendedFabHideAnimation hide = new ExtendedFabHideAnimation(button, new AnimatorTracker());

        hide.onStart(ValueAnimator.ofFloat(0f, 1f));
        hide.onCancel();
        // Because onCancel came first, onEnd leaves the button visible.
        hide.onEnd();

        assertEquals(View.VISIBLE, button.getVisibility());
        assertFalse(hide.isRedundant());
    }

    @Test
    public void aNewHideCancelsTheRunningOneWithoutCountingAsCancelledItself() {
        ExtendedFloatingActionButton button = button();
        ExtendedFabHideAnimation hide = new ExtendedFabHideAnimation(button, new AnimatorTracker());
        ValueAnimator first = ValueAnimator.ofFloat(0f, 1f);
        // A long duration keeps the first animator running when the second hide starts.
        first.setDuration(10_000);
        first.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling the first animator reports onCancel to the same hide object.
                hide.onCancel();
            }
        });
        hide.onStart(first);
        first.start();

        // The second start cancels the first animator, which calls hide.onCancel, yet the new run
        // still ends with GONE, so that cancel does not count against it.
        hide.onStart(ValueAnimator.ofFloat(0f, 1f));
        assertFalse(first.isRunning());
        hide.onEnd();

        assertEquals(View.GONE, button.getVisibility());
    }
}
