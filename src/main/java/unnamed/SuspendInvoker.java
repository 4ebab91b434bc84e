package unnamed;

/** A suspend function of a key and a value lambda (Kotlin's suspend call convention). */
public interface SuspendInvoker {

    /** The result, or Kotlin's COROUTINE_SUSPENDED when the continuation is resumed later. */
    Object invoke(String key, ValueLambda lambda, ContinuationHandle continuation);
}
