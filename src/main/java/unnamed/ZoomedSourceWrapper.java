/*
 * Wraps an intrinsic-size source and measures it as a fixed-size result. Along the main axis, the
 * size comes from the delegate's min or max intrinsic. Across it, the size takes the constraint's
 * maximum. All intrinsic queries and getWrappedObject pass straight to the delegate.
 */
package unnamed;

public final class ZoomedSourceWrapper implements IntrinsicSource {
    public final IntrinsicSource delegate;
    public final int mode;
    public final int orientation;

    public ZoomedSourceWrapper(IntrinsicSource delegate, int mode, int orientation) {
        this.delegate = delegate;
        this.mode = mode;
        this.orientation = orientation;
    }

    @Override
    public final PlacedResult measure(long constraints) {
        // Used as the cross-axis size when the constraints leave that axis unbounded.
        int largeSize = 32767;
        // Orientation 1 derives the width from the max height. Any other value derives the height
        // from the max width.
        if (this.orientation == 1) {
            // Mode 2 picks the max intrinsic and any other mode the min. For example, orientation
            // 1, mode 2 and max height 100 give width = delegate.getMaxWidth(100).
            int width = this.mode == 2
                    ? this.delegate.getMaxWidth(ConstraintsUtil.getMaxHeight(constraints))
                    : this.delegate.getMinWidth(ConstraintsUtil.getMaxHeight(constraints));
            int height = ConstraintsUtil.hasBoundedHeight(constraints)
                    ? ConstraintsUtil.getMaxHeight(constraints)
                    : largeSize;

            return new FixedSizeResult(width, height, 0);
        } else {
            // This mirrors the branch above with the axes swapped.
            int height = this.mode == 2
                    ? this.delegate.getMaxHeight(ConstraintsUtil.getMaxWidth(constraints))
                    : this.delegate.getMinHeight(ConstraintsUtil.getMaxWidth(constraints));
            int width = ConstraintsUtil.hasBoundedWidth(constraints)
                    ? ConstraintsUtil.getMaxWidth(constraints)
                    : largeSize;

            return new FixedSizeResult(width, height, 0);
        }
    }

    @Override
    public final int getMaxHeight(int n) {
        return this.delegate.getMaxHeight(n);
    }

    @Override
    public final int getMinHeight(int n) {
        return this.delegate.getMinHeight(n);
    }

    @Override
    public final int getMinWidth(int n) {
        return this.delegate.getMinWidth(n);
    }

    @Override
    public final int getMaxWidth(int n) {
        return this.delegate.getMaxWidth(n);
    }

    @Override
    public final Object getWrappedObject() {
        return this.delegate.getWrappedObject();
    }
}
