/*
 * Fragment whose view is a plain View wrapped in a FillColorBinding; colorStyle is set from
 * outside and read back through its getter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The icon studio's page for the fill colour: it shows that colour of the edited icon's style.
 */
public class FillColorFragment extends Fragment {
    public ColorStyle colorStyle;
    private FillColorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView makes a new binding, so getBinding returns null until the view has
        // been created once.
        binding = new FillColorBinding(new View(inflater.getContext()));
        return binding.colorView;
    }

    public FillColorBinding getBinding() {
        return binding;
    }

    public ColorStyle getColorStyle() {
        return colorStyle;
    }
}
