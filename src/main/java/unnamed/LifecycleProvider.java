/*
 * Re-declares getLifecycle from the AndroidX LifecycleOwner contract it extends.
 */
package unnamed;

public interface LifecycleProvider extends androidx.lifecycle.LifecycleOwner {
  androidx.lifecycle.Lifecycle getLifecycle();
}
