/*
 * Holds only the integer kind it is constructed with, and that field cannot change.
 */
package unnamed;

public final class SharedHandler {
    public final int kind;

    public SharedHandler(int kind) {
        this.kind = kind;
    }
}
