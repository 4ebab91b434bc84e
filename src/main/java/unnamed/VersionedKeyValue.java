/*
 * A protobuf-lite message with an int version in field 1 and a byte sequence key value in field 3.
 * The static block registers one default instance. Builders, parsing and the parser accessor all
 * go through that instance. dynamicMethod answers the runtime's requests by ordinal, and it
 * creates the parser lazily and shares it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends GeneratedLiteMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * volatile so that the unlocked read in dynamicMethod sees a parser fully published by another
     * thread.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteSequence keyValue_;
    private int version_;

    static {
        VersionedKeyValue keyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = keyValue;
        GeneratedLiteMessage.registerDefaultInstance(VersionedKeyValue.class, keyValue);
    }

    public VersionedKeyValue() {
        // A new message returns an empty sequence from getKeyValue rather than null.
        this.keyValue_ = ByteSequence.EMPTY;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) VersionedKeyValue.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteSequence byteSequence, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VersionedKeyValue) GeneratedLiteMessage.parseMessage(VersionedKeyValue.DEFAULT_INSTANCE, byteSequence, extensionRegistryLite);
    }

    public static MessageParser getParserForType() {
        return VersionedKeyValue.DEFAULT_INSTANCE.getParser();
    }

    public static void setKeyValue(VersionedKeyValue message, ByteArraySequence value) {
        // getClass() throws a NullPointerException for a null message before any field is written.
        message.getClass();
        message.keyValue_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (ListUtil.ordinal(method)) {
            case 0:
                return (byte)1;
            case 2:
                // Lists the stored field names, version_ and then keyValue_, which the runtime
                // maps to the message's fields.
                return new MessageInfoData(VersionedKeyValue.DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValueBuilder(VersionedKeyValue.DEFAULT_INSTANCE);
            case 5:
                return VersionedKeyValue.DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking. The fast path skips the lock once PARSER is set, and the
                // check inside the lock stops two threads from each creating a parser.
                MessageParser currentParser = VersionedKeyValue.PARSER;
                if(currentParser != null) {
                    return currentParser;
                }
                synchronized(VersionedKeyValue.class) {
                    MessageParser parser = VersionedKeyValue.PARSER;
                    if(parser == null) {
                        parser = new DefaultMessageParser();
                        VersionedKeyValue.PARSER = parser;
                    }
                    return parser;
                }
            }
        }
        throw null;
    }

    public final int getVersion() {
        return version_;
    }

    public final ByteSequence getKeyValue() {
        return keyValue_;
    }
}
