package unnamed;

import androidx.fragment.app.Fragment;

/** The icon pack settings page; only what this part of the app calls is here. */
public class IconPackFragment extends Fragment {
}
