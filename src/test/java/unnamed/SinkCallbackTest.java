/*
 * Checks two kinds of SinkCallback. Kind 1 sets a StateHolder's stateCode to 4, hands it to the
 * sink and returns EmptyValue.INSTANCE. Kind 0 turns a value into a string and prints the sink
 * itself as "(this)".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SinkCallbackTest {

    /** A state holder is set to state 4 before it joins the sink; kind 0 prints the sink as "(this)". */
    @Test
    public void elementsJoinTheSinkAndTheSinkPrintsAsThis() {
        List<Object> added = new ArrayList<>();
        // The sink is a method reference on the list, so added shows everything that was passed to
        // it.
        Sink sink = added::add;
        StateHolder holder = new StateHolder();

        assertSame(EmptyValue.INSTANCE, new SinkCallback(sink, 1).invoke(holder));
        // The state is set on the holder itself, before it reaches the sink.
        assertEquals(4, holder.stateCode);
        assertEquals(Collections.singletonList(holder), added);

        SinkCallback format = new SinkCallback(sink, 0);
        assertEquals("(this)", format.invoke(sink));
        // Any other value prints as its string form, so 7 gives "7".
        assertEquals("7", format.invoke(7));
    }
}
