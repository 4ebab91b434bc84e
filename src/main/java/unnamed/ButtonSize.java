/*
 * Each size gives its own width, height, start and end padding, plus layout params to apply.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Material ExtendedFloatingActionButton's Size: the measures of one of its shapes.
 */
public interface ButtonSize {
    int getWidth();

    int getHeight();

    int getStartPadding();

    int getEndPadding();

    ViewGroup.LayoutParams createLayoutParams();
}
