/*
 * One shared instance is kept. Callers compare against it by identity, since the class has no
 * state and no equals.
 */
package unnamed;

/**
 * A shared singleton marker: Composer.Empty, and the structural-equality mutation policy.
 */
public final class SharedMarker {
    public static final SharedMarker structuralPolicy = new SharedMarker();
}
