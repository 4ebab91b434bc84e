/*
 * Represents an icon pack in a picker, identified only by its pack name, which alone decides
 * equality and the hash. Binding a tile shows the preview image and hides the colour group, the
 * stroke and the four icon preview slots. The option is active when the pack name stored in the
 * icon_pack_prefs preferences equals packName, and only after context has been set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.launcher.plauncher.R;

import java.util.Objects;

public class IconPackOption implements PickerOption {

    public final String packName;
    // The pack the icon pack manager applies for this option.
    public IconPack iconPack;
    public final int previewRes;
    /**
     * Must be set before isActive can return true. It is volatile, so a value written on another
     * thread is seen here.
     */
    public volatile Context context;

    public IconPackOption(String packName, int previewRes) {
        this.packName = packName;
        this.previewRes = previewRes;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.icon_pack_option;
    }

    @Override
    public void bindThumbnailTile(View view) {
        Objects.requireNonNull(view);
        // Each lookup is null-checked, so a layout that lacks one of these ids still binds.
        final ImageView preview = view.findViewById(R.id.color_preview_empty);
        if (preview != null) {
            preview.setVisibility(View.VISIBLE);
            preview.setImageResource(previewRes);
        }
        final View container = view.findViewById(R.id.color_preview_colors_group);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        final View stroke = view.findViewById(R.id.stroke);
        if (stroke != null) {
            stroke.setVisibility(View.GONE);
        }
        final int[] iconIds = {
                R.id.icon_preview_0,
                R.id.icon_preview_1,
                R.id.icon_preview_2,
                R.id.icon_preview_3
        };
        for (int iconId : iconIds) {
            final View iconPreview = view.findViewById(iconId);
            if (iconPreview != null) {
                // INVISIBLE rather than GONE keeps the space of the icon slots in the layout.
                iconPreview.setVisibility(View.INVISIBLE);
            }
        }
        // The description is cleared, in keeping with the empty title.
        view.setContentDescription("");
    }

    @Override
    public boolean isActive(PickerSection section) {
        Objects.requireNonNull(section);
        final Context selected = context;
        if (selected == null) {
            return false;
        }
        // A missing preference yields the default given here, so the comparison never sees null.
        final String current =
                PrefsHelper.getInstance(selected)
                        .getString("icon_pack_prefs", "icon_pack_name", "");
        Objects.requireNonNull(current);
        return current.equals(packName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPackOption)) {
            return false;
        }
        // Two options of different subclasses with the same pack name are equal, which matches
        // hashCode using packName alone.
        return packName.equals(((IconPackOption) obj).packName);
    }

    @Override
    public int hashCode() {
        return packName.hashCode();
    }
}
