package unnamed;

/**
 * A single shared marker instance, created once for the whole process.
 */
public abstract class ComposerDefaults {
    // Composer.Empty: the value of a remembered slot that holds nothing yet.
    public static final SharedMarker empty = new SharedMarker();
}
