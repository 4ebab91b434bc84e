/*
 * Rejection policy that discards the oldest queued task and retries the new one.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class OldestDiscardPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {
}
