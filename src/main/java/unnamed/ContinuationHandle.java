package unnamed;

/** A suspended caller, resumed with the result (Kotlin's Continuation). */
public interface ContinuationHandle {
}
