/*
 * apply takes nothing and returns an untyped Object the caller casts.
 */
package unnamed;

/**
 * Gives a value when asked.
 */
public interface ValueFunction {
    Object apply();
}
