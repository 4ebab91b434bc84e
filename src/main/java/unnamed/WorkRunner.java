/*
 * Pairs a runner with the WorkSpec it was made for.
 */
package unnamed;

/**
 * Runs one piece of work for the processor.
 */
public final class WorkRunner {
    public final WorkSpec spec;

    public WorkRunner(WorkSpec spec) {
        this.spec = spec;
    }
}
