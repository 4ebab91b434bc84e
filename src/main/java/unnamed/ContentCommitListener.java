/*
 * One callback that takes committed content with its flags and options, and returns true when it
 * was handled.
 */
package unnamed;

import android.os.Bundle;

/** Receives content (an image, say) that a keyboard commits; returns whether it was taken. */
public interface ContentCommitListener {
    boolean commitContent(DynamicDelegate content, int flags, Bundle opts);
}
