/*
 * EmptyCheckedListener does nothing when a CheckBox changes, so the box toggles on each click with
 * no other effect.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyCheckedListenerTest {

    @Test
    public void theBoxTogglesWithNothingElseHappening() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        box.setOnCheckedChangeListener(new EmptyCheckedListener());
        // Each click flips the state: from unchecked to checked, then back to unchecked.
        box.performClick();
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(box.isChecked());
    }
}
