/*
 * A DialogFragment whose imageType string decides which images can be picked.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/** Picks an image of the kind imageType names (e.g. "decoration"). */
public class ImageSelectDialog extends DialogFragment {
    public String imageType;
}
