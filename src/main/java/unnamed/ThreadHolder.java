package unnamed;

public final class ThreadHolder extends EventLoopBase {

    private final Thread thread;

    /**
     * Stored as given, with no null check.
     */
    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    /**
     * @return The Thread passed to the constructor.
     */
    @Override
    public final Thread getThread() {
        return thread;
    }
}
