/*
 * A mutable slot for a controller object, null until it is assigned.
 */
package unnamed;

public final class KeyboardControllerHolder {
    public Object controller;
}
