/*
 * A shared Function0 that returns a new, empty HashMap each time it is invoked, so no two callers
 * ever share a map.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class Initializers {

    /** Makes the empty map of the nodes' original depths. */
    public static final Function0 defaultInitializer = new Function0() {
        @Override
        public Object invoke() {
            return new HashMap();
        }
    };
}
