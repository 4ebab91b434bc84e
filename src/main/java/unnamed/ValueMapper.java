/*
 * Packs many one-argument conversions into a single Kotlin Lambda, with kind choosing which one
 * invoke applies. Shared instances cover kinds 0 to 12. These unpack packed offsets and longs into
 * points, box and unbox floats, and read a view's lifecycle-owner tag or its parent. Higher kinds
 * resolve node visibility with a default or steer tree traversal, and any kind above 15 returns
 * true.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.launcher.plauncher.R;

import java.util.List;

public final class ValueMapper extends kotlin.jvm.internal.Lambda implements Invokable {
    public static final ValueMapper OFFSET_TO_POINT = new ValueMapper(1, 0);
    public static final ValueMapper TEXT_OFFSET = new ValueMapper(1, 1);
    public static final ValueMapper TEXT_VALUE_OFFSET = new ValueMapper(1, 2);
    public static final ValueMapper IGNORE_LIST = new ValueMapper(1, 3);
    public static final ValueMapper IGNORE_INT_VALUE = new ValueMapper(1, 4);
    public static final ValueMapper FLOAT_VALUE_TO_BOX = new ValueMapper(1, 5);
    public static final ValueMapper BOX_TO_FLOAT = new ValueMapper(1, 6);
    public static final ValueMapper LONG_VALUE_TO_POINT = new ValueMapper(1, 7);
    public static final ValueMapper BOX_TO_INT = new ValueMapper(1, 8);
    public static final ValueMapper FLOAT_RECT_TO_RECT = new ValueMapper(1, 9);
    public static final ValueMapper POINT_TO_PACKED_SIZE = new ValueMapper(1, 10);
    public static final ValueMapper VIEW_TO_LIFECYCLE_OWNER = new ValueMapper(1, 11);
    public static final ValueMapper VIEW_TO_PARENT = new ValueMapper(1, 12);

    // Selects which mapping invoke() performs.
    public final int kind;

    /**
     * The argument is ignored: this constructor always yields kind 15, which resolves node
     * visibility with a default of false.
     */
    public ValueMapper(int i) {
        super(1);
        this.kind = 15;
    }

    public ValueMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Point2F point;
        int i = this.kind;
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        switch (i) {
            case 0:
                long packed = ((PackedOffset) arg).packed;
                // An unspecified packed offset maps to the UnspecifiedOffset singleton instead of
                // a point.
                if (PackedValueUtils.isSpecified(packed)) {
                    float x = PackedOffset.getX(packed);
                    float y = PackedOffset.getY(packed);
                    point = new Point2F(x, y);
                } else {
                    point = UnspecifiedOffset.INSTANCE;
                }
                return point;
            case 1:
                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) arg;
                long offset = textLayoutInfo.offset;
                // The low 32 bits of the offset minus those same bits capped at text.start, so the
                // result is never negative. For example, low bits 10 with start 4 give 10 - 4 = 6,
                // and low bits 3 with start 4 give 3 - 3 = 0.
                int delta = ((int) (offset & 4294967295L)) - kotlin.ranges.RangesKt.coerceAtMost((int) (4294967295L & offset), textLayoutInfo.text.start);
                return new IntPoint(delta, 0);
            case 2:
                TextLayoutInfo valueLayoutInfo = (TextLayoutInfo) arg;
                Number value = valueLayoutInfo.getValue();
                if (value == null) {
                    return null;
                }
                int intValue = value.intValue();
                long valueOffset = valueLayoutInfo.offset;
                // The vertical shift is the value minus the offset's low 32 bits; for example,
                // value 12 and low bits 5 give (0, 7). A null value gives null.
                return new IntPoint(0, intValue - ((int) (4294967295L & valueOffset)));
            case 3:
                // Kinds 3 and 4 ignore their input and return EmptyValue.
                List list = (List) arg;
                return emptyValue;
            case 4:
                int ignoredValue = ((IntValue) arg).value;
                return emptyValue;
            case 5:
                return new FloatBox(((FloatValue) arg).value);
            case 6:
                return Float.valueOf(((FloatBox) arg).value);
            case 7:
                long longValue = ((LongValue) arg).value;
                // The upper 32 bits become x and the lower 32 bits become y; for example, (3L <<
                // 32) | 8 gives (3.0, 8.0).
                int high = (int) (longValue >> 32);
                int low = (int) (longValue & 4294967295L);
                return new Point2F(high, low);
            case 8:
                // The float is truncated toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((FloatBox) arg).value);
            case 9:
                FloatRect floatRect = (FloatRect) arg;
                float left = floatRect.left;
                float top = floatRect.top;
                float right = floatRect.right;
                float bottom = floatRect.bottom;
                return new RectF2(left, top, right, bottom);
            case 10:
                Point2F point2F = (Point2F) arg;
                float pointX = point2F.x;
                float pointY = point2F.y;
                long packedSize = PackUtils.pack(pointX, pointY);
                return new PackedSize(packedSize);
            case 11:
                View view = (View) arg;
                view.getClass();
                Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
                // Returns null when that tag is absent or is not a LifecycleProvider.
                return tag instanceof LifecycleProvider ? (LifecycleProvider) tag : null;
            case 12:
                View view2 = (View) arg;
                view2.getClass();
                ViewParent parent = view2.getParent();
                // Returns null when there is no parent or the parent is not a View.
                if (!(parent instanceof View)) {
                    return null;
                }
                View parentView = (View) parent;
                return parentView;
            case 13:
                Boolean visibility = PackUtils.resolveVisibility((Node) arg);
                // Kind 13 treats an unresolved visibility as true, while kind 15 treats it as
                // false.
                return visibility != null ? visibility : Boolean.TRUE;
            case 14:
                TraversalState traversalState = (TraversalState) arg;
                // Detached nodes skip their whole subtree; attached nodes clear pendingNode and
                // traversal continues.
                if (!traversalState.node.isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                traversalState.pendingNode = null;
                return TraversalAction.ContinueTraversal;
            case 15:
                Boolean visibility2 = PackUtils.resolveVisibility((Node) arg);
                return visibility2 != null ? visibility2 : Boolean.FALSE;
            // Any non-null argument yields true, and a null one throws on getClass.
            default:
                ((FilterTarget) arg).getClass();
                return Boolean.TRUE;
        }
    }

    /**
     * Only the first parameter is used. Kinds 13, 14 and above 15 have no shared instance, so they
     * are built through this constructor or the two-int one.
     */
    public ValueMapper(int kind, Object unused) {
        super(1);
        this.kind = kind;
    }
}
