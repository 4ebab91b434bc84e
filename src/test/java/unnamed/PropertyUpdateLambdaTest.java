/*
 * Drives PropertyUpdateLambda, whose first constructor argument picks which node action invoke
 * runs, and DrawLambda, which paints a layer through a chain of clips. Each test builds its node
 * and scope by hand, invokes once, and then checks the scope, owner, canvas or callbacks. The
 * drawing test runs on a real bitmap-backed Canvas in native graphics mode, so the canvas matrix
 * and save count can be read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Compose node lambdas: the graphics layer block, matrix and toggle actions, scaled and clipped drawing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PropertyUpdateLambdaTest {

    @Test
    public void layerBlockMarksOnlyTheChangedProperties() {
        LayerScope scope = new LayerScope();
        LayerNode node = new LayerNode();
        node.scaleX = 1f;
        node.scaleY = 2f;
        node.alpha = 1f;
        // The remaining properties take the scope's own values, so only scaleY and clip differ
        // from what the scope starts with, and the expected dirty mask has exactly two bits set.
        node.cameraDistance = scope.cameraDistance;
        node.transformOrigin = scope.transformOrigin;
        node.clip = true;
        node.ambientShadowColor = scope.ambientShadowColor;
        node.spotShadowColor = scope.spotShadowColor;

        // Kind 0 copies the node's values into the scope and returns the shared empty value rather
        // than a result of its own.
        assertSame(EmptyValue.INSTANCE, new PropertyUpdateLambda(0, node).invoke(scope));
        assertEquals(0x2 | 0x4000, scope.dirtyFlags);
        assertEquals(2f, scope.scaleY, 0f);
        assertTrue(scope.clip);
    }

    @Test
    public void matrixGoesToTheOwnerOnlyWhileAttachedAndToggleNeedsAState() {
        List<float[]> applied = new ArrayList<>();
        TreeNode node = new TreeNode();
        float[] matrix = new float[16];
        PropertyUpdateLambda apply = new PropertyUpdateLambda(1, node);
        // Invoked before an owner is set, the matrix goes nowhere; only the second call, made
        // after attaching, reaches the owner, and it passes the same array instance.
        apply.invoke(new MatrixHolder(matrix));
        node.owner = (NodeOwner) (target, values) -> applied.add(values);
        apply.invoke(new MatrixHolder(matrix));
        assertEquals(Arrays.<float[]>asList(matrix), applied);

        ToggleNode toggle = new ToggleNode();
        PropertyUpdateLambda action = new PropertyUpdateLambda(2, toggle);
        // With no state the action reports false and changes nothing; once a state is present it
        // returns true and sets checked.
        assertEquals(Boolean.FALSE, action.invoke(true));
        toggle.state = new ToggleState();
        assertEquals(Boolean.TRUE, action.invoke(true));
        assertTrue(toggle.state.checked);
    }

    @Test
    public void scaledContentDrawsInsideASavedCanvas() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        long size = PackUtils.pack(10f, 10f);
        DrawingScope scope = new DrawingScope(new DrawContext(new GraphicsCanvas(canvas), size));
        ScaledDrawNode node = new ScaledDrawNode();
        node.scaleX = 2f;
        node.scaleY = 3f;
        float[] seen = new float[9];
        // The content records the matrix it sees and shrinks the context size to 0, so the asserts
        // below can show that both are put back after drawing.
        node.content = drawn -> {
            drawn.getCanvasContext().getCanvas().nativeCanvas.getMatrix().getValues(seen);
            drawn.getCanvasContext().setSize(0L);
        };

        new PropertyUpdateLambda(3, node).invoke(scope);
        assertEquals(2f, seen[Matrix.MSCALE_X], 0f);
        assertEquals(3f, seen[Matrix.MSCALE_Y], 0f);
        // Identity and a save count of 1 mean every save made around the scaled content was
        // restored, and the size changed inside is back to the original 10 by 10.
        assertTrue(canvas.getMatrix().isIdentity());
        assertEquals(1, canvas.getSaveCount());
        assertEquals(size, scope.getCanvasContext().getSize());
    }

    /** Each nested clip of the layer's level is applied in turn, then the layer is drawn once. */
    @Test
    public void drawStepAppliesNestedClipsOfItsLevel() {
        ClipRegion outer = new ClipRegion();
        ClipRegion first = new ClipRegion();
        ClipRegion otherLevel = new ClipRegion();
        ClipRegion second = new ClipRegion();
        first.level = 1;
        otherLevel.level = 2;
        second.level = 1;
        outer.inner = first;
        first.inner = otherLevel;
        otherLevel.inner = second;
        List<ClipRegion> clips = new ArrayList<>();
        int[] drawn = new int[1];
        PainterScope painter = (clip, scale, layer, step) -> {
            clips.add(clip);
            step.invoke();
        };
        // The drawer only counts calls, so a count of one shows that the layer is drawn once,
        // after all the clips.
        LayerDrawer drawer = (layerScope, timeout, painterScope, style, layer) -> drawn[0]++;

        // The layer's level is 1. outer, at its default level, and otherLevel, at level 2, are
        // passed over. first and second reach the painter in chain order, and each painter call
        // continues the walk through step.invoke().
        new DrawLambda(drawer, outer, () -> 1, 0L, painter, false, true, 1f).invoke();
        assertEquals(Arrays.asList(first, second), clips);
        assertEquals(1, drawn[0]);
    }
}
