package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * The theme's default colour.
 */
public class DefaultColorOption extends ColorOption {
}
