/*
 * An immutable description of a callable reference. The constructor copies the receiver, owner
 * class, name, signature and flags into final fields, and flags is kept exactly as given.
 */
package unnamed;

/**
 * Kotlin's CallableReference: the bound receiver and the owner, name and JVM signature of the
 * callable.
 */
public abstract class CallableReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
