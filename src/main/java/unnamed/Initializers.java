package unnamed;

import java.util.HashMap;

public final class Initializers {

    /** Makes the empty map of the nodes' original depths. */
    public static final NoArgFunction defaultInitializer = new NoArgFunction() {
        @Override
        public Object invoke() {
            return new HashMap();
        }
    };
}
