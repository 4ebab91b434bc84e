/*
 * Writes a message to the error log under the DataBinding tag and returns.
 */
package unnamed;

import android.util.Log;

/**
 * Reports data-binding errors that the caller survives, such as a layout root whose tag names no
 * known variant.
 */
public final class DataBindingErrors {

    public static void report(String message) {
        Log.e("DataBinding", message);
    }
}
