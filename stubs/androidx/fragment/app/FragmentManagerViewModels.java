/*
 * Reaches fragment's FragmentManagerViewModel (R8 name z in the fragment release the app was built
 * with), which the served fragment 1.3.6 keeps final and package-private, for the app's copied
 * view-model factory; listed in the README.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class FragmentManagerViewModels {
    /** A view model keeping a fragment manager's retained state. */
    public static ViewModel create(boolean stateAutomaticallySaved) {
        return new FragmentManagerViewModel(stateAutomaticallySaved);
    }
}
