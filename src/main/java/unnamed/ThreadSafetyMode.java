/*
 * Three constants, SYNCHRONIZED, PUBLICATION and NONE, with no behavior of their own.
 */
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;
}
