/*
 * Checks that applySemantics writes ConfigItem's state into the receiver under TOGGLEABLE_STATE. A
 * second call made after the state is set to null still leaves the key present in the receiver.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Compose tri-state toggleable node copy. */
public class ConfigItemTest {

    @Test
    public void publishesItsToggleStateAsASemanticsProperty() {
        ConfigItem item = new ConfigItem(new InteractionSourceHandle(), null, true, null, null, null);
        SemanticsReceiver receiver = new SemanticsReceiver();
        item.state = ToggleableState.Indeterminate;

        item.applySemantics(receiver);

        assertSame(ToggleableState.Indeterminate, receiver.values.get(SemanticsKeys.TOGGLEABLE_STATE));
        item.state = null;
        item.applySemantics(receiver);
        assertTrue(receiver.values.containsKey(SemanticsKeys.TOGGLEABLE_STATE));
    }
}
