/*
 * Wraps an initializer in a LazyValue; nothing runs until getValue is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {

    public static LazyValue create(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
