/*
 * Decodes protobuf wire-format bytes into a lite message by reflection, matching each tag's field
 * number to a field through the message's public FIELD_NUMBER constants. mergeFrom walks the range
 * tag by tag, advancing one shared position through readVarint and skip, and both throw on a
 * truncated range. Only int varints, byte strings and nested messages are stored; nested messages
 * are decoded by recursion, and everything else is skipped.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Field;

/**
 * protobuf-lite's RawMessageInfo: the message's field names. A field's number is the message's
 * constant of the same name, e.g. keyValue_ is KEY_VALUE_FIELD_NUMBER.
 */
public final class MessageInfoData {
    public final GeneratedLiteMessage defaultInstance;
    public final String info;
    public final Object[] fields;

    public MessageInfoData(GeneratedLiteMessage defaultInstance, String info, Object[] fields) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.fields = fields;
    }

    /** Reads the wire format in [start, end); fields not named here are skipped. */
    public final void mergeFrom(GeneratedLiteMessage message, ByteSequence data, int start, int end) throws InvalidProtocolBufferException {
        // A one-element array lets the helpers advance the shared read position.
        int[] pos = {start};
        try {
            while (pos[0] < end) {
                long tag = readVarint(data, pos, end);
                // Tag 0x12 (18) gives field 2 with wire type 2; a number no name matches gives
                // null, and its value is read and dropped.
                Field field = fieldFor(message.getClass(), (int) (tag >>> 3));
                Class type = field == null ? null : field.getType();
                switch ((int) tag & 7) {
                    case 0:
                        long value = readVarint(data, pos, end);
                        // Only int fields take varints, truncated to the low 32 bits; other field
                        // types are read past.
                        if (type == int.class) {
                            field.setInt(message, (int) value);
                        }
                        break;
                    case 1:
                        skip(pos, 8, end);
                        break;
                    case 2:
                        int length = (int) readVarint(data, pos, end);
                        int from = pos[0];
                        // Skipping first checks that the length fits before end, so the copy loop
                        // stays in range.
                        skip(pos, length, end);
                        if (type == ByteSequence.class) {
                            byte[] bytes = new byte[length];
                            for (int i = 0; i < length; i++) {
                                bytes[i] = data.getByte(from + i);
                            }
                            field.set(message, new ByteArraySequence(bytes));
                        } else if (type != null && GeneratedLiteMessage.class.isAssignableFrom(type)) {
                            // Initialises the nested class before its default instance is looked
                            // up.
                            Class.forName(type.getName(), true, type.getClassLoader());
                            GeneratedLiteMessage defaults = (GeneratedLiteMessage) GeneratedLiteMessage.defaultInstances.get(type);
                            // The fresh message is filled from bytes [from, pos) by its default's
                            // own MessageInfoData, then replaces the field's value.
                            GeneratedLiteMessage nested = (GeneratedLiteMessage) defaults.dynamicMethod(4);
                            ((MessageInfoData) defaults.dynamicMethod(3)).mergeFrom(nested, data, from, pos[0]);
                            field.set(message, nested);
                        }
                        break;
                    case 5:
                        skip(pos, 4, end);
                        break;
                    default:
                        // Wire types 3, 4, 6 and 7 end the parse.
                        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Derives each name's constant by dropping the last char, putting _ before capitals,
     * uppercasing and adding _FIELD_NUMBER, so keyValue_ gives KEY_VALUE_FIELD_NUMBER. Names
     * without such a public static constant are passed over.
     */
    private Field fieldFor(Class type, int number) throws ReflectiveOperationException {
        for (Object name : fields) {
            String fieldName = (String) name;
            String constant = fieldName.substring(0, fieldName.length() - 1).replaceAll("([A-Z])", "_$1").toUpperCase() + "_FIELD_NUMBER";
            try {
                if (type.getField(constant).getInt(null) == number) {
                    Field field = type.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return field;
                }
            } catch (NoSuchFieldException e) {
                // bitField0_ and other fields with no number
            }
        }
        return null;
    }

    /**
     * Seven bits per byte, low group first; a non-negative byte has its high bit clear and ends
     * the value, so 0x96 0x01 gives 22 + 128 = 150. A varint longer than ten bytes throws.
     */
    private static long readVarint(ByteSequence data, int[] pos, int end) throws InvalidProtocolBufferException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= end) {
                throw truncated();
            }
            byte b = data.getByte(pos[0]++);
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private static void skip(int[] pos, int count, int end) throws InvalidProtocolBufferException {
        // Comparing with end - pos avoids overflowing pos + count; a negative count also throws.
        if (count < 0 || count > end - pos[0]) {
            throw truncated();
        }
        pos[0] += count;
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
