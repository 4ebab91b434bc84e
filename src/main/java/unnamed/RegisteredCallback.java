package unnamed;

/**
 * A callback kept in the callback registry.
 */
public class RegisteredCallback {
}
