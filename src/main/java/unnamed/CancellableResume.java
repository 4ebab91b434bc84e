/*
 * Contract for a continuation that is resumed at most once; tryResume, then completeResume with
 * the returned token, is the two-step form of resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines' CancellableContinuation: resumed once, or cancelled.
 */
public interface CancellableResume extends Continuation {
    boolean isActive();

    ResumeToken tryResume(Object value, TriFunction onCancellation);

    void resume(Object value, TriFunction onCancellation);

    boolean cancel(Throwable cause);

    void completeResume(Object token);
}
