/*
 * A DialogFragment whose public listener field is given the action for the chosen pack.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/** Lists the installed icon packs to choose one; listener hears the choice. */
public class IconPackSelectFragment extends DialogFragment {
    public FragmentAction listener;
}
