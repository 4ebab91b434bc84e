/*
 * Single-method contract that serializes a message object through a MultiRoleWrapper writer.
 */
package unnamed;

/**
 * Protobuf's Schema: writes a message's fields to a writer.
 */
public interface FieldSchema {
    void writeTo(Object message, MultiRoleWrapper writer);
}
