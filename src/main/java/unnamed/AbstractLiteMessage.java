/*
 * Abstract base declaring one operation: a message's serialized size computed with a given
 * FieldSchema.
 */
package unnamed;

/**
 * Protobuf's AbstractMessageLite.
 */
public abstract class AbstractLiteMessage {
    public abstract int getSerializedSize(FieldSchema schema);
}
