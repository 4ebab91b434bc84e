/*
 * Callers must check the returned Activity for null before using it.
 */
package unnamed;

import android.app.Activity;

/**
 * Something attached to an activity, or not (null).
 */
public interface ActivityOwner {
    Activity getActivity();
}
