package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A theme list of the store; its sort button opens the sort dialog (ClickHandler2 17).
 */
public class ThemeListFragment extends Fragment {
}
