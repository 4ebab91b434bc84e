/*
 * Mutable pair of enabled and visible flags, both false until set.
 */
package unnamed;

public final class StateFlags {
   public boolean enabled;
   public boolean visible;
}
