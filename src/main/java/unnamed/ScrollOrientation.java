/*
 * The axis a scrollable moves along, vertical or horizontal.
 */
package unnamed;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
