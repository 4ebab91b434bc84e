package unnamed;

public final class IndexedCallback {

    /** Called for a resource of a type that has no way to be closed or released. */
    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }
}
