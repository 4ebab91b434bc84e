/*
 * Holds the tag filter state: four tag lists and, for each, the index of its chosen tag as text.
 * fillFilterLayout rebuilds a flow layout with one check box per tag and checks the box whose
 * index matches.
 */
package com.launcher.theme.store;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.launcher.theme.store.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme store; its filter button opens the tag filter popup (ClickHandler2 12).
 */
public class NewThemeTabActivity extends Activity {
    public ViewGroup rootLayout;

    /** Index, as text, of the chosen tag in each tag list; null when none is chosen. */
    public String selectedStyle;
    public String selectedShape;
    public String selectedColor;
    public String selectedLife;

    public final List<String> selectedTags = new ArrayList<>();
    public final List<String> styleTags = new ArrayList<>();
    public final List<String> shapeTags = new ArrayList<>();
    public final List<String> colorTags = new ArrayList<>();
    public final List<String> lifeTags = new ArrayList<>();

    /** One check box per tag; the one at index selected starts checked. */
    public void fillFilterLayout(List<String> tags, FlowLayout layout, String selected) {
        // Clearing first lets the same layout be filled again without duplicating boxes.
        layout.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            CheckBox box = new CheckBox(this);
            box.setText(tags.get(i));
            // Compares the index as text. For example, selected "2" checks the third box, while
            // null or a non-number checks none.
            box.setChecked(String.valueOf(i).equals(selected));
            layout.addView(box);
        }
    }
}
