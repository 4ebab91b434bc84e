/*
 * Abstract base that joins BaseElement's implementation with the Element interface and adds
 * nothing of its own.
 */
package unnamed;

public abstract class ComponentBase extends BaseElement implements Element {
}
