/*
 * Keeps a current value and a pending value that is posted across threads.
 */
package unnamed;

/**
 * A value posted from any thread and set on the main thread (androidx.lifecycle LiveData's
 * postValue); RatingRunnable 18 hands the pending value over.
 */
public class PendingValueHolder {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    /**
     * volatile, so a post made on one thread is seen by the reading thread.
     */
    public volatile Object pendingData = NOT_SET;
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
