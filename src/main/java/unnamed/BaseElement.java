/*
 * An empty abstract base with no members; it only gives subtypes a common type.
 */
package unnamed;

public abstract class BaseElement {
}
