/*
 * Single-method source of a colour, asked each time the colour is needed.
 */
package unnamed;

/** Compose's ColorProducer: the colour to use now, a packed Color. */
public interface ColorProducer {
    long currentColor();
}
