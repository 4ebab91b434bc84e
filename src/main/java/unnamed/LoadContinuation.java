/*
 * Resume frame for the suspending Loader.load: it stores the value it is resumed with, sets the
 * sign bit of label and calls load again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final Loader owner;

    public LoadContinuation(Loader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // result holds the resumed value so that load can read it when it is called again with
        // this continuation.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = Loader.load(owner, this);
        // The suspension marker is returned as-is. Any other result is wrapped in ResultBox.
        if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return value;
        }
        return new ResultBox(value);
    }
}
