/*
 * Holds only the integer kind it is constructed with, and that field cannot change.
 */
package unnamed;

public final class SharedPool {
    public final int kind;

    public SharedPool(int kind) {
        this.kind = kind;
    }
}
