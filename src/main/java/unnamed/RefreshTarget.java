/*
 * Single-method interface that takes one boolean flag.
 */
package unnamed;

/** Something that can be refreshed, forced or not. */
public interface RefreshTarget {
    void refresh(boolean force);
}
