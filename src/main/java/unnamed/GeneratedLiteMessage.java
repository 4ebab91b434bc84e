/*
 * Base for generated lite messages: every per-type operation goes through dynamicMethod by number.
 * parseMessage builds a fresh instance and merges the bytes into it through the message info.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's generated message base. dynamicMethod takes the method kinds numbered ordinal + 1
 * (ListUtil.ordinal): 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser.
 */
public abstract class GeneratedLiteMessage {
    /**
     * Keyed by message class, so a later registration for the same class replaces the earlier one;
     * ConcurrentHashMap allows registering from several threads.
     */
    public static final ConcurrentHashMap defaultInstances = new ConcurrentHashMap();

    public static void registerDefaultInstance(Class type, GeneratedLiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** A new message of the default instance's type, with the fields read from the bytes. */
    public static GeneratedLiteMessage parseMessage(GeneratedLiteMessage defaultInstance, ByteSequence data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Method 4 returns a new instance; the message info from method 3 then merges every byte,
        // from offset 0 to size, into it.
        GeneratedLiteMessage message = (GeneratedLiteMessage) defaultInstance.dynamicMethod(4);
        ((MessageInfoData) defaultInstance.dynamicMethod(3)).mergeFrom(message, data, 0, data.size());
        return message;
    }

    public abstract Object dynamicMethod(int method);

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public final MessageParser getParser() {
        return (MessageParser) dynamicMethod(7);
    }
}
