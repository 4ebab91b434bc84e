/*
 * Forwards a colour change to the icon studio when the context is one; any other context is
 * ignored.
 */
package unnamed;

import android.content.Context;

import com.iconlib.edit.studio.MainActivity;

public final class ColorEditHelper {

    /** A colour of the edited icon changed: the icon studio shows its icons anew. */
    public static void onColorChanged(Context context) {
        // The instanceof check also skips a null context.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateIcons();
        }
    }
}
