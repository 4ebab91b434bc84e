/*
 * Click handler for the filter popup's confirm button. It rebuilds the activity's selectedTags
 * from every checked box in the style, shape, colour and life layouts, then closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.launcher.theme.store.NewThemeTabActivity;
import com.launcher.theme.store.util.FlowLayout;

/**
 * OK of the theme filter popup: the checked tags of the four groups become the chosen tags.
 */
public final class FilterConfirmListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout[] layouts;
    public final PopupWindow popupWindow;

    public FilterConfirmListener(NewThemeTabActivity activity, FlowLayout style, FlowLayout shape, FlowLayout color, FlowLayout life, PopupWindow popupWindow) {
        this.activity = activity;
        // The four layouts are kept in this order, so tags are added group by group: style, shape,
        // colour, then life.
        this.layouts = new FlowLayout[]{style, shape, color, life};
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Clearing first makes the result reflect only the current checks, so tags that were
        // unchecked drop out.
        activity.selectedTags.clear();
        for (FlowLayout layout : layouts) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                // Every child of each layout must be a CheckBox, or this cast throws.
                CheckBox box = (CheckBox) layout.getChildAt(i);
                if (box.isChecked()) {
                    activity.selectedTags.add(box.getText().toString());
                }
            }
        }
        popupWindow.dismiss();
    }
}
