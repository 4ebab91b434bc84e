package unnamed;

/** protobuf-lite's Parser of one message type. */
public interface MessageParser {
}
