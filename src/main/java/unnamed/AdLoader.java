/*
 * Single-method contract taking a context, unit id and continuation handle, returning an Object.
 */
package unnamed;

import android.content.Context;

public interface AdLoader {

    Object load(Context context, ads_mobile_sdk.ia adUnitId, ContinuationHandle continuation);
}
