package unnamed;

/** The parser a generated message makes for itself (protobuf-lite's DefaultInstanceBasedParser). */
public final class DefaultMessageParser implements MessageParser {
}
