package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * A colour option seeded from the wallpaper.
 */
public class SeedColorOption extends ColorOption {
}
