/*
 * Attaches VisibilityAnimatorListener to a plain 0-to-1 ValueAnimator and drives it with start and
 * end to see when the listener acts. For a View, showing makes it visible at the start, and hiding
 * makes it invisible only at the end. For PicMotionActivity, the arrowUp flag and the arrow
 * drawable change at the end. Robolectric's shadows report which drawable resource the ImageView
 * was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.launcher.plauncher.R;
import com.tortadex.picmotion.PicMotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisibilityAnimatorListenerTest {

    private static ValueAnimator animator(android.animation.Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(listener);
        return animator;
    }

    @Test
    public void aShownViewAppearsAtTheStartAndAHiddenOneGoesOnlyAtTheEnd() {
        View shown = new View(RuntimeEnvironment.getApplication());
        // The view starts invisible, so the check after start shows the show listener acts at the
        // start; end leaves it visible.
        shown.setVisibility(View.INVISIBLE);
        ValueAnimator show = animator(new VisibilityAnimatorListener(shown, true));
        show.start();
        assertEquals(View.VISIBLE, shown.getVisibility());
        show.end();
        assertEquals(View.VISIBLE, shown.getVisibility());

        View hidden = new View(RuntimeEnvironment.getApplication());
        ValueAnimator hide = animator(new VisibilityAnimatorListener(hidden, false));
        hide.start();
        // Still visible after start, because the hide listener waits for the end callback.
        assertEquals(View.VISIBLE, hidden.getVisibility());
        hide.end();
        assertEquals(View.INVISIBLE, hidden.getVisibility());
    }

    @Test
    public void thePicMotionArrowFlipsWhenThePanelAnimationEnds() {
        PicMotionActivity activity = Robolectric.buildActivity(PicMotionActivity.class).get();
        // The activity is only built, never set up, so its binding is filled by hand with a bare
        // ImageView for the listener to change.
        activity.binding = new PicMotionBinding();
        activity.binding.arrowView = new ImageView(RuntimeEnvironment.getApplication());

        ValueAnimator open = animator(new VisibilityAnimatorListener(activity, true));
        open.start();
        // start leaves arrowUp false; only end flips it.
        assertFalse(activity.arrowUp);
        open.end();
        assertTrue(activity.arrowUp);
        assertEquals(R.drawable.ic_arrow_up, shadowOf(activity.binding.arrowView.getDrawable()).getCreatedFromResId());

        // This animator is ended without being started, and the test expects its end callback to
        // run anyway, clearing arrowUp and setting the down arrow.
        animator(new VisibilityAnimatorListener(activity, false)).end();
        assertFalse(activity.arrowUp);
        assertEquals(R.drawable.ic_arrow_down, shadowOf(activity.binding.arrowView.getDrawable()).getCreatedFromResId());
    }
}
