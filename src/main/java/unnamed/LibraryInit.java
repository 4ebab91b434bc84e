package unnamed;

/** The library's one-time set-up, which LibraryLoader's class initialiser asks for. */
public final class LibraryInit {
    /** Nothing in this build needs setting up before the library is used. */
    public static void ensure() {
    }
}
