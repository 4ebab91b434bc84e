/*
 * Describes one option tile: its title, its layout, how it binds a thumbnail, and whether it is
 * active in a section.
 */
package unnamed;

import android.view.View;

/**
 * An option tile of the theme picker.
 */
public interface PickerOption {
    String getTitle();

    int getLayoutResId();

    void bindThumbnailTile(View view);

    boolean isActive(PickerSection section);
}
