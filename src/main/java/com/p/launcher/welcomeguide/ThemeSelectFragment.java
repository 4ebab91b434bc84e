package com.p.launcher.welcomeguide;

import androidx.fragment.app.Fragment;

/**
 * The welcome guide's theme page; only the members its callers use.
 */
public class ThemeSelectFragment extends Fragment {
}
