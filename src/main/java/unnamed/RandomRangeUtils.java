/*
 * Unrelated static helpers: a string append, two small arithmetic formulas and view-model creation
 * through a factory.
 */
package unnamed;

public final class RandomRangeUtils {

    /** Appends both strings and returns the whole text. */
    public static String appendToString(StringBuilder sb, String first, String second) {
        // sb itself is changed and keeps the appended text after the call.
        return sb.append(first).append(second).toString();
    }

    /** min plus the fraction of range / divisor, e.g. (0.5, 400, 4, 300) gives 350. */
    public static float scaledOffset(float fraction, float range, float divisor, float min) {
        // fraction * range is computed before the division, all in float arithmetic.
        return min + fraction * range / divisor;
    }

    /** The view model of the Kotlin class, made by the factory from its Java class. */
    public static androidx.lifecycle.ViewModel createFromClassRef(androidx.lifecycle.ViewModelProvider.Factory factory,
            kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The KClass is turned into its Java Class first, because the factory takes a Class.
        return factory.create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /** base plus (value - minus) / divisor, e.g. (15, 1, 7, 15) gives 17. */
    public static int addQuotient(int value, int minus, int divisor, int base) {
        // Integer division truncates toward zero, so a negative difference rounds up; for example
        // (0, 7, 2, 0) gives -3.
        return base + (value - minus) / divisor;
    }
}
