/*
 * Tests BackProgressSideAnimator under Robolectric on a hand-laid-out sheet. Swipe progress must
 * scale the sheet about its gravity edge and counter-scale its child, and committing must animate
 * the sheet out past its edge and then reset it. Expected scales are derived from the Material
 * back-progress dimensions divided by the sheet's 300 x 400 size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.BackEventCompat;

import com.launcher.plauncher.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackProgressSideAnimatorTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** A 300 x 400 sheet on the left, 16 px from the edge, with one child. */
    private FrameLayout sheet() {
        FrameLayout frame = new FrameLayout(context);
        FrameLayout sheet = new FrameLayout(context);
        View child = new View(context);
        sheet.addView(child, new FrameLayout.LayoutParams(100, 100));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(300, 400);
        params.leftMargin = 16;
        frame.addView(sheet, params);
        // Laying out directly, with no measure pass, fixes the width at 300 and the height at 400,
        // and the animator reads these sizes.
        sheet.layout(16, 0, 316, 400);
        child.layout(20, 0, 120, 100);
        return sheet;
    }

    /** A full swipe from the sheet's own edge widens it; from the other edge it narrows. Both shorten it. */
    @Test
    public void swipeScalesTheSheetAroundItsEdge() {
        FrameLayout sheet = sheet();
        View child = sheet.getChildAt(0);
        BackProgressSideAnimator animator = new BackProgressSideAnimator(sheet);
        // The maximum grow and shrink distances become fractions of the 300 px width, and the
        // vertical distance becomes a fraction of the 400 px height.
        float grow = context.getResources().getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow) / 300f;
        float shrink = context.getResources().getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink) / 300f;
        float scaleY = 1f - context.getResources().getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance) / 400f;

        // With the final argument true, full progress pivots the sheet on its left edge at 0,
        // widens it by the grow fraction, and narrows the child by the same fraction.
        animator.updateBackProgress(1f, Gravity.LEFT, true);
        assertEquals(0f, sheet.getPivotX(), 0f);
        assertEquals(1f + grow, sheet.getScaleX(), 1e-4f);
        assertEquals(scaleY, sheet.getScaleY(), 1e-4f);
        assertEquals(1f - grow, child.getScaleX(), 1e-4f);

        // With the final argument false, the sheet narrows by the shrink fraction. The child keeps
        // its width, and its height scale is divided by the sheet's height scale.
        animator.updateBackProgress(1f, Gravity.LEFT, false);
        assertEquals(1f - shrink, sheet.getScaleX(), 1e-4f);
        assertEquals(1f, child.getScaleX(), 0f);
        assertEquals((1f - shrink) / scaleY, child.getScaleY(), 1e-4f);
    }

    /** On commit the sheet slides out through its edge by its width and margin, then comes back unscaled. */
    @Test
    public void commitSlidesTheSheetOut() {
        FrameLayout sheet = sheet();
        BackProgressSideAnimator animator = new BackProgressSideAnimator(sheet);
        // The scale at half progress is captured so that the expected end of the slide can be
        // computed from it.
        animator.updateBackProgress(0.5f, Gravity.LEFT, true);
        float scaleX = sheet.getScaleX();
        List<Float> moves = new ArrayList<>();
        int[] ends = new int[1];

        // The BackEventCompat is built with progress 0.5 from the left edge, matching the update
        // above.
        animator.finishBackProgress(new BackEventCompat(0f, 0f, 0.5f, BackEventCompat.EDGE_LEFT), Gravity.LEFT,
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        ends[0]++;
                    }
                }, animation -> moves.add((Float) animation.getAnimatedValue()));
        // Two seconds of looper time run the whole animation, so the end listener fires exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, ends[0]);
        // The last translation equals the scaled width plus the 16 px margin, negated because the
        // sheet leaves to the left.
        assertEquals(-(scaleX * 300 + 16), moves.get(moves.size() - 1), 1e-3f);
        // After the end the sheet is back in place at full scale.
        assertEquals(0f, sheet.getTranslationX(), 0f);
        assertEquals(1f, sheet.getScaleX(), 0f);
    }
}
