/*
 * Singleton marker; the private constructor keeps INSTANCE the only instance, so holders can
 * compare it by reference.
 */
package unnamed;

/**
 * Handed out by a continuation that took a resume value; completeResume takes it back to finish.
 */
public final class ResumeToken {
    public static final ResumeToken INSTANCE = new ResumeToken();

    private ResumeToken() {
    }
}
