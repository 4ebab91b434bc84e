/*
 * Holds running work in a map from id to WorkRunner, plus a listener list and a public lock
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the running work by id and the listeners told when a piece finishes.
 */
public final class WorkProcessor {
    /**
     * getRunner and removeRunner do not take this lock themselves.
     */
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    private final HashMap<String, WorkRunner> runners = new HashMap<>();

    public final WorkRunner getRunner(String id) {
        // Returns null for an id that has no runner.
        return runners.get(id);
    }

    public final void removeRunner(String id) {
        runners.remove(id);
    }
}
