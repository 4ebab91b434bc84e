/*
 * Looks up non-public framework members once, in static initialisers, and makes them accessible
 * for later reflective calls. Fields are read from Activity and methods from ActivityThread. Every
 * lookup catches any Throwable, so a failed lookup never stops class loading, and each member must
 * be null-checked before use. performStopActivity is looked up in two overloads, one taking a
 * reason string and one without it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The ActivityThread members a compat recreate() reaches by reflection. A member that can't be
 * found stays null, and callers then fall back to Activity.recreate().
 */
public final class RecreateCompat {
    /**
     * A main-looper handler, so a posted stop runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method stopActivityMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopActivityLegacyMethod = method("performStopActivity", IBinder.class, boolean.class);
    // Only API 26 and 27 relaunch through ActivityThread.
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    /**
     * getDeclaredField searches Activity itself, not its superclasses; setAccessible lets a
     * non-public field be read.
     */
    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Class.forName resolves ActivityThread by name. A missing class, like a missing method, ends
     * in the catch and gives null.
     */
    private static Method method(String name, Class<?>... types) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable e) {
            return null;
        }
    }
}
