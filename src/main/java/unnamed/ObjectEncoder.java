/*
 * One-method encoder contract; encoding may throw IOException to the caller.
 */
package unnamed;

import java.io.IOException;

/** firebase-encoders' ObjectEncoder: writes a value's fields into an encoder context. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
