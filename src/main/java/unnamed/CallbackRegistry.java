/*
 * Global static state with no methods, so callers must take LOCK themselves around any swap of the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered callbacks; the list is replaced, never changed, under LOCK.
 */
public final class CallbackRegistry {
    public static final Object LOCK = new Object();
    public static List callbacks = new ArrayList();
}
