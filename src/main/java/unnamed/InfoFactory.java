package unnamed;

/**
 * Protobuf's MessageInfoFactory: where a message's schema information comes from.
 */
public interface InfoFactory {
}
