/*
 * Immutable pairing of a kind tag with the icon pack fragment the listener acts on.
 */
package unnamed;

/**
 * Merged listeners of the settings pages; kind 3 is the icon pack page's listener for the pack
 * chosen in IconPackSelectFragment.
 */
public final class FragmentAction {
    public final int kind;
    public final IconPackFragment fragment;

    public FragmentAction(int kind, IconPackFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
