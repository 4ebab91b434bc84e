/*
 * Receives one object's fields by descriptor, as numbers or nested objects, and may throw
 * IOException while writing.
 */
package unnamed;

import java.io.IOException;

/** firebase-encoders' ObjectEncoderContext: takes an object's fields one by one. */
public interface EncoderContext {
    void addNumber(FieldDescriptor field, long value) throws IOException;

    void addObject(FieldDescriptor field, Object value) throws IOException;
}
