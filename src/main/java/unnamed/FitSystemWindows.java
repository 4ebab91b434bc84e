/*
 * Two static fields that cache a reflectively found Method and whether its lookup has already run.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * View.computeFitSystemWindows, looked up once by reflection before API 29.
 */
public final class FitSystemWindows {
    public static boolean methodFetched;
    public static Method computeMethod;
}
