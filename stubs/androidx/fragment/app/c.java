/*
 * Stands in for fragment's animation effect (R8 name c in the fragment release the app was built
 * with), which the served fragment 1.3.6 does not have as such; listed in the README. It holds the
 * animation's info, whose operation the effect runs for.
 */
package androidx.fragment.app;

public class c {
    public final Info c;

    public c(Info info) {
        this.c = info;
    }

    /** The animation's info: the operation it runs for. */
    public static final class Info {
        public g0 a;
    }
}
