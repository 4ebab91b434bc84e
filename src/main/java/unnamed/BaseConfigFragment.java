package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A settings panel of the icon editor, shown below the icon.
 */
public class BaseConfigFragment extends Fragment {
}
