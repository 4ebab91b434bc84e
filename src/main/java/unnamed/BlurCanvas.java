/*
 * Bundles one reusable Canvas with two anti-aliased, bitmap-filtering paints: one applies a normal
 * blur mask scaled from radius, and the other draws unblurred.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 用于绘制模糊效果的画布和画笔
 **/
public final class BlurCanvas {
    public final Canvas canvas;
    public final Paint blurPaint;
    public final Paint plainPaint;
    public final int radius;
    /**
     * The array is final, so its two entries can be rewritten but the array itself is never
     * replaced.
     */
    public final int[] offset = new int[2];

    public BlurCanvas(int radius) {
        this.radius = radius;
        canvas = new Canvas();
        blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // 模糊半径为 radius 的 1/96
        blurPaint.setMaskFilter(new BlurMaskFilter(radius * 0.010416667f, BlurMaskFilter.Blur.NORMAL));
        plainPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

}
