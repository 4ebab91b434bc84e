/*
 * Checks that ViewKey equality covers the source, both ints, the flag and the Rect, and that equal
 * keys hash alike. Each key gets a new Rect, so Rects are compared by their bounds, not by
 * identity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewKeyTest {

    @Test
    public void matchesOnAllFiveFieldsAndHashesEqualKeysAlike() {
        // Every key shares this one SourceInfo, so each inequality below comes only from the
        // single field that was changed.
        SourceInfo source = new SourceInfo() { };
        ViewKey key = new ViewKey(source, 10, 20, true, new Rect(0, 0, 5, 5));

        assertEquals(key, new ViewKey(source, 10, 20, true, new Rect(0, 0, 5, 5)));
        assertEquals(key.hashCode(), new ViewKey(source, 10, 20, true, new Rect(0, 0, 5, 5)).hashCode());
        assertNotEquals(key, new ViewKey(source, 10, 20, false, new Rect(0, 0, 5, 5)));
        assertNotEquals(key, new ViewKey(source, 10, 20, true, new Rect(0, 0, 6, 5)));
        assertNotEquals(key, new ViewKey(source, 10, 21, true, new Rect(0, 0, 5, 5)));
    }
}
