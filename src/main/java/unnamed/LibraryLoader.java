/*
 * Runs LibraryInit.ensure() once, when the class first initializes.
 */
package unnamed;

public final class LibraryLoader implements LoaderComponent {
    static {
        LibraryInit.ensure();
    }
}
