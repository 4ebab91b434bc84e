/*
 * Drives LoadContinuation by hand, using a fake Loader that returns scripted answers and a
 * Completion that collects whatever is handed on. The first resume gets the suspended marker, so
 * nothing completes and the recorded label carries the sign bit. The second resume stores its
 * result and runs load again. That non-suspended answer then reaches the completion wrapped in a
 * ResultBox.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

/** The Kotlin copy: the resumed continuation of a suspend load. */
public class LoadContinuationTest {

    private static final class Completion implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /** Answers each load with the next answer, and records the label it was resumed with. */
    private static final class Answers extends Loader {
        final Object[] answers;
        int calls;
        int label;

        Answers(Object... answers) {
            this.answers = answers;
        }

        @Override
        public Object load(Continuation continuation) {
            // The label is read at call time, so it shows the state resumeWith set just before
            // running load again.
            label = ((LoadContinuation) continuation).label;
            return answers[calls++];
        }
    }

    @Test
    public void aResumedLoadReentersWithTheSignBitAndHandsOnItsResultBoxed() {
        // The first answer is the coroutine-suspended marker, which tells the continuation to wait
        // instead of completing.
        Answers loader = new Answers(IntrinsicsKt.getCOROUTINE_SUSPENDED(), "icons");
        Completion completion = new Completion();
        LoadContinuation continuation = new LoadContinuation(loader, completion);

        continuation.resumeWith("first");
        assertTrue(completion.results.isEmpty());
        assertTrue(loader.label < 0);

        continuation.resumeWith("second");
        assertEquals("second", continuation.result);
        assertEquals(1, completion.results.size());
        assertEquals("icons", ((ResultBox) completion.results.get(0)).value);
    }
}
