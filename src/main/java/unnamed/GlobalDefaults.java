/*
 * A single shared pool and handler, both created once when the class loads.
 */
package unnamed;

public abstract class GlobalDefaults {
    public static final SharedPool defaultPool;
    public static final SharedHandler defaultHandler;

    static {
        defaultHandler = new SharedHandler(1);
        defaultPool = new SharedPool(1);
    }
}
