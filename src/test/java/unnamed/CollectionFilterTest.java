/*
 * Checks CollectionFilter as a predicate built from a mode and a list of allowed names. In mode 1
 * it takes a map entry and tests the transition name of the entry's view, so "hero" passes and
 * "detail" fails. In mode 0 it tests the object itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.AbstractMap;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionFilterTest {

    /** Mode 1 keeps the entries whose view has a listed transition name; mode 0 tests the value itself. */
    @Test
    public void entriesAreKeptByTheirViewsTransitionName() {
        View hero = new View(RuntimeEnvironment.getApplication());
        View detail = new View(hero.getContext());
        ViewCompat.setTransitionName(hero, "hero");
        ViewCompat.setTransitionName(detail, "detail");
        CollectionFilter retain = new CollectionFilter(1, Collections.singletonList("hero"));

        assertEquals(true, retain.invoke(new AbstractMap.SimpleEntry<>("a", hero)));
        assertEquals(false, retain.invoke(new AbstractMap.SimpleEntry<>("b", detail)));
        // Mode 0 is given the bare string, not an entry, and passes because "hero" is in the list.
        assertEquals(true, new CollectionFilter(0, Collections.singletonList("hero")).invoke("hero"));
    }
}
