/*
 * Adapts a bitmap transformation so Glide can apply it to animated GIF drawables. The wrapped
 * transformation runs on the drawable's first frame. The drawable is then given the same
 * transformation, together with the transformed first frame, for use on its frames. Cache keys,
 * equality and hashing all delegate to the wrapped transformation, so two wrappers around equal
 * transformations count as the same for caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

// Applies the wrapped transformation to the drawable's first frame and hands it to the drawable's frame loader.
public final class BitmapDrawableTransformation implements Transformation {
    public final Transformation wrapped;

    public BitmapDrawableTransformation(Transformation transformation) {
        Intrinsics.checkNotNull(transformation, "Argument must not be null");
        this.wrapped = transformation;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // The cast requires the resource to hold a GifDrawable; any other drawable throws
        // ClassCastException.
        GifDrawable drawable = (GifDrawable) resource.get();
        // Wrapping the first frame in a pool-backed bitmap resource lets the wrapped
        // transformation take its normal bitmap path.
        BitmapResource bmpRes = new BitmapResource(
                drawable.getFirstFrame(),
                Glide.get(context).getBitmapPool()
        );
        Resource transformedBmpRes = this.wrapped.transform(context, bmpRes, outWidth, outHeight);
        // A transformation may return its input unchanged. Only when it returns a new resource is
        // the temporary wrapper recycled, which hands the first-frame bitmap back to the pool.
        if (bmpRes != transformedBmpRes) {
            bmpRes.recycle();
        }

        Bitmap bitmap = (Bitmap) transformedBmpRes.get();
        drawable.setFrameTransformation(this.wrapped, bitmap);
        // The same GIF resource is returned, because the change is stored inside the drawable
        // rather than in a new resource.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapDrawableTransformation) {
            BitmapDrawableTransformation that = (BitmapDrawableTransformation) o;
            return this.wrapped.equals(that.wrapped);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
