/*
 * An IOException with a fixed message, for input that ends before the expected bytes.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown by an image header reader that runs out of bytes.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
