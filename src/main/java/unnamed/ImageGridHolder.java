/*
 * Data-binding holder that keeps four image views passed in by generated code, exposed as final
 * fields for later binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridHolder extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView topLeftImage;
    
    public final ImageView topRightImage;
    
    public final ImageView bottomLeftImage;
    
    public final ImageView bottomRightImage;

    public ImageGridHolder(DataBindingComponent controller, View itemView, ImageView topLeftImage, ImageView topRightImage, ImageView bottomLeftImage, ImageView bottomRightImage) {
        // The third argument is the data-binding count of observable local fields, zero here.
        super(controller, itemView, 0);
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.bottomLeftImage = bottomLeftImage;
        this.bottomRightImage = bottomRightImage;
    }
}
