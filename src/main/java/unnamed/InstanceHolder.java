/*
 * A mutable holder for a single object of any type.
 */
package unnamed;

/**
 * Holds one instance.
 */
public final class InstanceHolder {
    public Object instance;
}
