/*
 * Left-to-right or right-to-left layout direction, with Ltr as ordinal 0.
 */
package unnamed;

public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
