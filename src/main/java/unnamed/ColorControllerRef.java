/*
 * Mutable holder; controller stays null until assigned and is typed only as Object.
 */
package unnamed;

/**
 * Holds the colour section controller that a callback reports to.
 */
public final class ColorControllerRef {
    public Object controller;
}
