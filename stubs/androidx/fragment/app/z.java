/*
 * Stands in for fragment's FragmentManagerViewModel (R8 name z in the fragment release the app was
 * built with), which the served fragment 1.3.6 keeps final and package-private; listed in the
 * README. It is the view model that keeps a fragment manager's retained state; only its
 * constructor is called.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public class z extends ViewModel {
    /** Whether the state is saved with the host's saved state rather than kept by this model. */
    public final boolean stateAutomaticallySaved;

    public z(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
