/*
 * Subclasses supply the size, iterator and add operations that Kotlin's AbstractMutableSet leaves
 * abstract.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;

/**
 * Kotlin's AbstractMutableSet, as the library's views extend it.
 */
public abstract class BaseMutableSet extends AbstractMutableSet {
    public BaseMutableSet(int kind) {
    }
}
