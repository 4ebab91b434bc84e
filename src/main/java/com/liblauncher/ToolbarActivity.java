/*
 * After onCreate, a listener on the content view applies each inset dispatch to the views in the
 * two lists: the bottom inset becomes padding and the top inset becomes a margin. Views added to
 * the lists later are updated on the next dispatch, or at once through setupWindowInsets with
 * refresh set.
 */
package com.liblauncher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the app's settings screens. Its content may lie under the system bars: the views in
 * getBottomPaddingViews take the bottom inset as padding, those in getTopMarginViews the top inset
 * as a margin.
 */
public class ToolbarActivity extends AppCompatActivity {
    private final List<View> bottomPaddingViews = new ArrayList<>();
    private final List<View> topMarginViews = new ArrayList<>();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate, so the content view and the caller's lists are already
        // set up.
        setupWindowInsets(findViewById(android.R.id.content), false);
    }

    /** Applies the insets that root receives; refresh asks for them again at once. */
    public void setupWindowInsets(View root, boolean refresh) {
        root.setOnApplyWindowInsetsListener((view, insets) -> {
            for (View bottom : bottomPaddingViews) {
                // Left, top and right padding are kept and only the bottom is replaced. For
                // example, a 48 px navigation bar gives 48 px of bottom padding.
                bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(),
                        insets.getSystemWindowInsetBottom());
            }
            for (View top : topMarginViews) {
                ((ViewGroup.MarginLayoutParams) top.getLayoutParams()).topMargin = insets.getSystemWindowInsetTop();
                top.requestLayout();
            }
            // The insets are returned unconsumed.
            return insets;
        });
        if (refresh) {
            root.requestApplyInsets();
        }
    }

    public List<View> getBottomPaddingViews() {
        return bottomPaddingViews;
    }

    public List<View> getTopMarginViews() {
        return topMarginViews;
    }
}
