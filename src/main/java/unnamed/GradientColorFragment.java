/*
 * Fragment whose view is a plain View wrapped in a GradientColorBinding; colorStyle is set from
 * outside and read back through its getter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The icon studio's page for the gradient's second colour: it shows that colour of the edited icon's style.
 */
public class GradientColorFragment extends Fragment {
    public ColorStyle colorStyle;
    private GradientColorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView makes a new binding, so getBinding returns null until the view has
        // been created once.
        binding = new GradientColorBinding(new View(inflater.getContext()));
        return binding.secondColorView;
    }

    public GradientColorBinding getBinding() {
        return binding;
    }

    public ColorStyle getColorStyle() {
        return colorStyle;
    }
}
