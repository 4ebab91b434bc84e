package unnamed;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewHolder extends BindingBase {
    /**
     * Flag value 0, the same value the constructor passes to BindingBase.
     */
    public static final int DEFAULT_FLAGS;
    public final ImageView imageView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ImageViewHolder(BindingComponent component, View contentView, ImageView imageView) {
        super(component, contentView, 0);
        this.imageView = imageView;
    }
}
