/*
 * A single-method interface, so a lambda can serve as the update consumer.
 */
package unnamed;

/** Takes item updates. */
public interface ItemConsumer {
    void accept(ItemUpdate update);
}
