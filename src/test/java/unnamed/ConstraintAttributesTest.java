/*
 * Feeds ConstraintAttributes.parseAttributes an attribute set built in code and checks that each
 * value lands in its field. Named enum values are stored as ints, and copyFrom is then shown to
 * carry over only some of the fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;

import com.launcher.plauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ConstraintLayout's Motion attributes: each read into its field, easings, paths and interpolators by their enums. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintAttributesTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void motionAttributesAreReadIntoTheirFields() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.motionPathRotate, "45")
                .addAttribute(R.attr.transitionEasing, "decelerate")
                .addAttribute(R.attr.drawPath, "path")
                .addAttribute(R.attr.animateRelativeTo, "@android:id/text1")
                .addAttribute(R.attr.quantizeMotionInterpolator, "bounce")
                .build();
        ConstraintAttributes motion = new ConstraintAttributes();
        motion.parseAttributes(context, attrs);
        // isValid is true after the parse.
        assertTrue(motion.isValid);
        assertEquals(45f, motion.rotation, 0f);
        assertEquals("decelerate", motion.transitionEasing);
        // The drawPath value "path" is stored as 1.
        assertEquals(1, motion.drawPath);
        // The id reference resolves to the android text1 id itself.
        assertEquals(android.R.id.text1, motion.animateRelativeTo);
        // The interpolator name "bounce" is stored as type 4.
        assertEquals(4, motion.quantizeInterpolatorType);

        // Only the seven path fields are copied; the quantize fields stay.
        ConstraintAttributes copy = new ConstraintAttributes();
        copy.copyFrom(motion);
        assertEquals(45f, copy.rotation, 0f);
        assertEquals("decelerate", copy.transitionEasing);
        // The copy keeps its default quantize type 0, not the source's 4.
        assertEquals(0, copy.quantizeInterpolatorType);
    }
}
