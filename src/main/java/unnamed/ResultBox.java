/*
 * Immutable box holding one call outcome, either a plain value or a FailureResult.
 */
package unnamed;

/**
 * Kotlin's Result, boxed: the value a call ended with, or a FailureResult when it threw.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
