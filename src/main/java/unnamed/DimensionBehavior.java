/*
 * Declares four sizing modes as constants, with ordinals following declaration order.
 */
package unnamed;

public enum DimensionBehavior {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
