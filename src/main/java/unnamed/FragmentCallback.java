package unnamed;

/**
 * Receives a fragment once it is ready. The parameter type is used as it stands.
 */
public interface FragmentCallback {
    void onFragmentReady(androidx.fragment.app.o fragment);
}
