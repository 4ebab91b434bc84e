/*
 * Abstract data-binding class for a layout with a single ImageView; it passes the binding
 * component and root view up and keeps the image view for direct use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewHolder extends ViewDataBinding {
    /**
     * Flag value 0, the same value the constructor passes to ViewDataBinding.
     */
    public static final int DEFAULT_FLAGS;
    public final ImageView imageView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ImageViewHolder(DataBindingComponent component, View contentView, ImageView imageView) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no fields of its
        // own.
        super(component, contentView, 0);
        this.imageView = imageView;
    }
}
