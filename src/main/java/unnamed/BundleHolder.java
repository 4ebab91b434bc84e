/*
 * showDialog creates the fragment, stores the type in its arguments so it survives recreation, and
 * sets callback directly. It then shows the dialog under the tag "BundleHolder".
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The editors' chooser dialog: its "type" argument names what it offers, callback gets the choice.
 */
public class BundleHolder extends DialogFragment {
    public Object callback;

    public static void showDialog(FragmentManager fragmentManager, int type, Object callback) {
        BundleHolder dialog = new BundleHolder();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        // callback is a plain field, not part of the Bundle, so it is null in an instance the
        // system recreates.
        dialog.callback = callback;
        dialog.show(fragmentManager, "BundleHolder");
    }
}
