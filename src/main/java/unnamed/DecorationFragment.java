package unnamed;

import androidx.fragment.app.Fragment;

/** The decorations page; only what this part of the app calls is here. */
public class DecorationFragment extends Fragment {
}
