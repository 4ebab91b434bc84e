/*
 * Holds one shared transition whose callback always returns false.
 */
package unnamed;

/**
 * Glide's NoTransition: the resource is set on the target as it is.
 */
public final class Constants {
    public static final ViewTransition NO_TRANSITION = (current, adapter) -> false;
}
