/*
 * Feeds ValueMapper's static converters, and instances built from kind numbers, small hand-made
 * inputs and checks each result. The first test covers packed offsets, a LongValue, a FloatBox and
 * a TextLayoutInfo. The second tags a two-view tree with lifecycle owners. The third links Node
 * parents and changes TraversalState flags between invoke calls, so the order of its assignments
 * and calls matters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.launcher.plauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Compose's converters, visibility and traversal lambdas, and the view tree's lifecycle owner lookup. */
@RunWith(RobolectricTestRunner.class)
public class ValueMapperTest {

    @Test
    public void offsetsConvertToVectorsAndUnspecifiedToTheNaNVector() {
        Point2F point = (Point2F) ValueMapper.OFFSET_TO_POINT.invoke(new PackedOffset(PackUtils.pack(3f, -4f)));
        assertEquals(3f, point.x, 0f);
        assertEquals(-4f, point.y, 0f);
        // Both 32-bit halves hold the float NaN bit pattern, the packed unspecified offset; it
        // maps to the shared UnspecifiedOffset instance, not to a Point2F.
        assertSame(UnspecifiedOffset.INSTANCE, ValueMapper.OFFSET_TO_POINT.invoke(new PackedOffset(0x7FC000007FC00000L)));

        // An IntOffset splits into signed halves.
        LongValue intOffset = new LongValue();
        // The cast comes before the shift, so -3 fills the high half and stays negative. The 5
        // lands in the low half, giving x = -3 and y = 5 once the halves are read as signed ints.
        intOffset.value = (long) -3 << 32 | 5;
        Point2F split = (Point2F) ValueMapper.LONG_VALUE_TO_POINT.invoke(intOffset);
        assertEquals(-3f, split.x, 0f);
        assertEquals(5f, split.y, 0f);

        // -2.9 gives -2, so the conversion truncates toward zero; flooring would give -3.
        assertEquals(-2, ValueMapper.BOX_TO_INT.invoke(new FloatBox(-2.9f)));

        TextLayoutInfo noValue = new TextLayoutInfo();
        // A TextLayoutInfo whose value was never set maps to null, not to a point.
        assertNull(ValueMapper.TEXT_VALUE_OFFSET.invoke(noValue));
        noValue.value = 10;
        noValue.offset = 4;
        // With value 10 and offset 4, y is 10 - 4 = 6.
        assertEquals(6, ((IntPoint) ValueMapper.TEXT_VALUE_OFFSET.invoke(noValue)).y);
    }

    @Test
    public void viewTreeGivesItsLifecycleOwnerAndParentView() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child);
        LifecycleProvider owner = () -> null;
        child.setTag(R.id.view_tree_lifecycle_owner, owner);
        // The parent's tag is a String, not a LifecycleProvider, so the lookup on the parent must
        // give null rather than fail on a cast.
        parent.setTag(R.id.view_tree_lifecycle_owner, "not an owner");

        assertSame(owner, ValueMapper.VIEW_TO_LIFECYCLE_OWNER.invoke(child));
        assertNull(ValueMapper.VIEW_TO_LIFECYCLE_OWNER.invoke(parent));
        assertSame(parent, ValueMapper.VIEW_TO_PARENT.invoke(child));
        // The FrameLayout was never added to a parent, so VIEW_TO_PARENT gives null for it.
        assertNull(ValueMapper.VIEW_TO_PARENT.invoke(parent));
    }

    /** Visibility comes from the nearest node that sets it; with none, kind 13 says visible and kind 15 not. */
    @Test
    public void visibilityAndTraversalFollowTheNodes() {
        Node root = new Node();
        Node leaf = new Node();
        leaf.parent = root;
        // Neither node sets visible, so the fallback decides: TRUE for this kind and FALSE for
        // kind 99.
        assertEquals(Boolean.TRUE, new ValueMapper(1, 13).invoke(leaf));
        assertEquals(Boolean.FALSE, new ValueMapper(99).invoke(leaf));
        root.visible = Boolean.FALSE;
        // Only root was changed, so the leaf's FALSE comes from its parent.
        assertEquals(Boolean.FALSE, new ValueMapper(1, 13).invoke(leaf));

        TraversalState node = new TraversalState();
        node.pendingNode = new Object();
        ValueMapper traversal = new ValueMapper(14, null);
        // The node is not attached, so its subtree is skipped and pendingNode is left in place.
        assertSame(TraversalAction.SkipSubtreeAndContinueTraversal, traversal.invoke(node));
        node.isAttached = true;
        assertSame(TraversalAction.ContinueTraversal, traversal.invoke(node));
        // The attached pass clears pendingNode, so invoke changes the node it is handed.
        assertNull(node.pendingNode);
    }
}
