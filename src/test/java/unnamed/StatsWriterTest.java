/*
 * Calls two StatsWriter methods with sample field values and reads the events captured by
 * Robolectric's ShadowStatsLog. It checks that each call logs one event with its own atom id, in
 * call order; the field values themselves are not checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.StatsEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatsLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatsWriterTest {

    @Test
    public void eachWriterLogsItsAtom() {
        StatsWriter.writeAtom762(1000L, 50, 1, 10, 20, 0, 1, 2, 30, 1, 2, 3, 4, 5);
        StatsWriter.writeAtom704(1000L, 0, 1, 2, 10, 20, 50L, 0, 3, 1, 2, 0, 2400, 1080, 1, 2, 3, 4, 5, 0,
                "com.launcher.plauncher", 0);
        List<StatsEvent> events = ShadowStatsLog.getStatsEvents();
        // One event per call, so a writer that logged twice or not at all changes the count.
        assertEquals(2, events.size());
        assertEquals(762, events.get(0).getAtomId());
        assertEquals(704, events.get(1).getAtomId());
    }
}
