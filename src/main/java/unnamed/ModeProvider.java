/*
 * A Function0 whose invoke result depends on an integer mode fixed at construction: a new
 * single-thread executor, a reflected SQLiteDatabase method or null, a shared empty marker, a
 * check over sorted modules, an empty service list, true, or a new FixedState. The config
 * constructor ignores its argument and sets mode 2.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class ModeProvider implements Function0 {
    public final int mode;

    public ModeProvider(ProviderConfig config) {
        this.mode = 2;
    }

    @Override
    public final Object invoke() {
        List loadedModules;
        switch (this.mode) {
            case 0:
                return Executors.newSingleThreadExecutor();
            case 1:
                Object threadSessionMethod = null;
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // Lets a later reflective call reach this declared method even if it is not
                    // public.
                    method.setAccessible(true);
                    threadSessionMethod = method;
                } catch (Throwable th) {
                    // Hidden API not available; fall back to null.
                }
                return threadSessionMethod;
            case 2:
                return EmptyValue.INSTANCE;
            case 3:
                loadedModules = kotlin.collections.CollectionsKt.sortedWith((List) ModuleRegistry.modules.getValue(), new ModeComparator(11));
                ArrayList emptyResult = new ArrayList();
                // An empty sorted list yields a fresh empty ArrayList; any module reaches
                // Failures.raise instead.
                if (loadedModules.size() <= 0) {
                    return emptyResult;
                }
                Failures.raise();
                return null;
            case 4:
                Iterator it;
                try {
                    // Failure while building the iterator is rethrown as
                    // ServiceConfigurationError, keeping the cause.
                    it = Arrays.asList(new ServiceModule[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // With no elements, optimizeReadOnlyList returns Kotlin's shared empty list.
                return kotlin.collections.CollectionsKt.optimizeReadOnlyList(kotlin.sequences.SequencesKt.toMutableList(kotlin.sequences.SequencesKt.asSequence(it)));
            case 5:
                return true;
            // Any mode outside 0–5 gets a new FixedState(false) on every call.
            default:
                return new FixedState(false);
        }
    }

    public ModeProvider(int mode) {
        this.mode = mode;
    }
}
