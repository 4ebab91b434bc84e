/*
 * Builds ModeProvider in each of its integer modes, and with a ProviderConfig, and checks what
 * invoke returns in each case. Each ModeProvider is fixed to one mode when it is built, and invoke
 * acts on that mode alone. The checks also prove which results are built fresh on every call
 * (executors, sorted module lists, states) rather than cached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModeProviderTest {

    /** Each mode gives its own value; executors, module lists and states are new on every call. */
    @Test
    public void eachModeGivesItsValue() throws Exception {
        // A ModeProvider built from a ProviderConfig yields the shared EmptyValue instance.
        assertSame(EmptyValue.INSTANCE, new ModeProvider(new ProviderConfig()).invoke());
        assertEquals(Boolean.TRUE, new ModeProvider(5).invoke());
        // Mode 1 yields a reflective Method whose name is getThreadSession.
        assertEquals("getThreadSession", ((Method) new ModeProvider(1).invoke()).getName());

        ModeProvider executors = new ModeProvider(0);
        ExecutorService executor = (ExecutorService) executors.invoke();
        // Mode 0 creates a new executor on each invoke. The one kept here must actually run a task
        // before it is shut down.
        assertNotSame(executor, executors.invoke());
        assertEquals("ran", executor.submit(() -> "ran").get(1, TimeUnit.SECONDS));
        executor.shutdown();

        // No service module is packaged, so the loaded and the sorted lists are both empty.
        assertTrue(((List) new ModeProvider(4).invoke()).isEmpty());
        ModeProvider sorted = new ModeProvider(3);
        List modules = (List) sorted.invoke();
        assertTrue(modules.isEmpty());
        // The sorted list is a fresh object on each invoke even when it is empty.
        assertNotSame(modules, sorted.invoke());

        ModeProvider states = new ModeProvider(6);
        // Mode 6 returns a new FixedState each time, and its value starts false.
        FixedState state = (FixedState) states.invoke();
        assertFalse(state.value);
        assertNotSame(state, states.invoke());
    }
}
