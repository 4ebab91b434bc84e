package unnamed;

/** Compose's HapticFeedback. */
public interface FeedbackSource {
}
