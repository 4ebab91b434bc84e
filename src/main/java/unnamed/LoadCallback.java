/*
 * Subclasses implement both outcomes; LoaderCallback wraps one.
 */
package unnamed;

/**
 * Told when loading the emoji metadata has finished or failed.
 */
public abstract class LoadCallback {
    public abstract void onLoaded();

    public abstract void onFailed(Throwable throwable);
}
