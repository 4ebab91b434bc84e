/*
 * Abstract value with two atomic flags, invalid starting true and computing starting false, plus a
 * LiveData holder; subclasses supply compute.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/** A value computed off the main thread and posted to holder; invalid asks for a new compute. */
public abstract class RefreshableValue {
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final MutableLiveData holder = new MutableLiveData();

    public abstract Object compute();
}
