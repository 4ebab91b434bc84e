/*
 * A one-argument function object that runs one of four bodies, chosen by caseIndex, on a captured
 * object. Case 0 copies layer properties from a LayerNode into a LayerScope. Case 1 passes a
 * matrix to the node's owner. Case 2 stores a toggle's checked value and invalidates layout and
 * drawing. Any other index draws content on a scaled canvas. Each case casts both the captured
 * object and the argument, so they must fit the chosen index.
 */
package unnamed;

public final class PropertyUpdateLambda extends kotlin.jvm.internal.Lambda implements Invokable {
    public final int caseIndex;
    public final Object captured;

    public PropertyUpdateLambda(int caseIndex, Object captured) {
        // super(1) gives the lambda an arity of one.
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        Object target = this.captured;
        EmptyValue unit = EmptyValue.INSTANCE;
        switch(this.caseIndex) {
            case 0: {
                // Copy each changed property and mark its bit as dirty
                LayerScope scope = (LayerScope)argument;
                LayerNode layerNode = (LayerNode)target;
                // The dirty bits are 1 for scaleX, 2 for scaleY, 4 for alpha, 0x800 for
                // cameraDistance, 0x1000 for transformOrigin and 0x4000 for clip. For example, if
                // only alpha and clip change, 0x4004 is ORed into dirtyFlags. Fields that are
                // equal are neither written nor flagged.
                float currentScaleX = scope.scaleX;
                float newScaleX = layerNode.scaleX;
                if(currentScaleX != newScaleX) {
                    scope.dirtyFlags |= 1;
                    scope.scaleX = newScaleX;
                }

                float currentScaleY = scope.scaleY;
                float newScaleY = layerNode.scaleY;
                if(currentScaleY != newScaleY) {
                    scope.dirtyFlags |= 2;
                    scope.scaleY = newScaleY;
                }

                float currentAlpha = scope.alpha;
                float newAlpha = layerNode.alpha;
                if(currentAlpha != newAlpha) {
                    scope.dirtyFlags |= 4;
                    scope.alpha = newAlpha;
                }

                // Shadow elevation, shape and both shadow colors are passed through setters
                // instead of the inline compare-and-flag pattern.
                scope.setShadowElevation(layerNode.shadowElevation);
                float currentCameraDistance = scope.cameraDistance;
                float newCameraDistance = layerNode.cameraDistance;
                if(currentCameraDistance != newCameraDistance) {
                    scope.dirtyFlags |= 0x800;
                    scope.cameraDistance = newCameraDistance;
                }

                // transformOrigin is compared as one long value, so any difference in it sets
                // 0x1000.
                long currentOrigin = scope.transformOrigin;
                long newOrigin = layerNode.transformOrigin;
                if(currentOrigin != newOrigin) {
                    scope.dirtyFlags |= 0x1000;
                    scope.transformOrigin = newOrigin;
                }

                scope.setShape(layerNode.shape);
                if(scope.clip != layerNode.clip) {
                    scope.dirtyFlags |= 0x4000;
                    scope.clip = layerNode.clip;
                }

                scope.setAmbientShadowColor(layerNode.ambientShadowColor);
                scope.setSpotShadowColor(layerNode.spotShadowColor);
                return unit;
            }
            case 1: {
                float[] matrix = ((MatrixHolder)argument).values;
                TreeNode node = (TreeNode)target;
                // The matrix is applied only while the node is attached. A detached node is
                // skipped, but unit is still returned.
                if(node.isAttached()) {
                    NodeOwners.ownerOf(node).applyMatrix(node, matrix);
                }

                return unit;
            }
            case 2: {
                boolean checked = (Boolean)argument;
                ToggleNode toggleNode = (ToggleNode)target;
                ToggleState state = toggleNode.state;
                // Without a state nothing changes and FALSE is returned. TRUE means the checked
                // value was stored.
                if(state == null) {
                    return Boolean.FALSE;
                }
                state.checked = checked;
                // Measurement, placement and drawing are all invalidated so the node is redone
                // with the new value.
                LayoutInvalidation.invalidateMeasurement(toggleNode);
                LayoutInvalidation.invalidatePlacement(toggleNode);
                WallpaperUtils.invalidateDraw(toggleNode);
                return Boolean.TRUE;
            }
            default: {
                DrawingScope drawingScope = (DrawingScope)argument;
                ScaledDrawNode scaledNode = (ScaledDrawNode)target;
                DrawBlock content = scaledNode.content;
                float scaleX = scaledNode.scaleX;
                float scaleY = scaledNode.scaleY;
                DrawContext context = drawingScope.getCanvasContext();
                // The size and canvas state are saved before scaling. The finally block then
                // restores both even if content.draw throws.
                long previousSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((CanvasTransform)context.transform).scale(scaleX, scaleY, 0L);
                    content.draw(drawingScope);
                    return unit;
                }
                finally {
                    context.getCanvas().restore();
                    context.setSize(previousSize);
                }
            }
        }
    }
}
