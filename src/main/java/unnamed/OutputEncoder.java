/*
 * Writes protobuf tags through a subclass's varint writer.
 */
package unnamed;

/**
 * Protobuf's CodedOutputStream: writes tags and varints; writer is the message writer over it.
 */
public abstract class OutputEncoder {
    public MultiRoleWrapper writer;

    public final void writeTag(int fieldNumber, int wireType) {
        // Field 2 with wire type 2 gives 2 << 3 | 2 = 18.
        writeVarint32(fieldNumber << 3 | wireType);
    }

    public abstract void writeVarint32(int value);
}
