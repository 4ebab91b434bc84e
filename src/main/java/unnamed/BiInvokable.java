package unnamed;

/**
 * A function of two arguments (Kotlin's Function2).
 */
public interface BiInvokable {
    Object invoke(Object first, Object second);
}
