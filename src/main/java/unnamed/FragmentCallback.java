package unnamed;

/**
 * Receives a fragment once it is ready.
 */
public interface FragmentCallback {
    void onFragmentReady(androidx.fragment.app.Fragment fragment);
}
