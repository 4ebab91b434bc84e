package unnamed;

public interface LifecycleProvider {
  /**
   * Implemented by objects that hand callers a lifecycle handle.
   */
  LifecycleHandle getLifecycle();
}
