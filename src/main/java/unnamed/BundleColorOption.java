package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * A preset colour bundle.
 */
public class BundleColorOption extends ColorOption {
}
