package unnamed;

/** firebase-encoders' EncoderConfig: where encoders are registered by type. */
public interface EncoderRegistry {
}
