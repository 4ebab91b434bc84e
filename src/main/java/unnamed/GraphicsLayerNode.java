/*
 * Draws ripples for a node through a platform RippleHostView borrowed from a RippleContainer found
 * from the root of the node's view hierarchy. addRipple obtains the container on first use, takes
 * a host for this node, starts the ripple and stores the host. drawRipples refreshes that host and
 * paints it onto the native canvas, and removeRipple ends the ripple. onDetach clears the stored
 * host, drops this node's host from both container maps and returns it to the container's unused
 * hosts.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

public final class GraphicsLayerNode extends RippleNodeBase implements RippleHostOwner {
    /**
     * Stays null until the first addRipple, so detaching before any press does nothing.
     */
    public RippleContainer rippleContainer;
    public RippleHostView rippleHostView;

    @Override
    public final void onDetach() {
        RippleContainer container = this.rippleContainer;
        if (container != null) {
            resetRippleHost();
            RippleHostMap hostMap = container.hostMap;
            RippleHostView hostView = (RippleHostView) ((LinkedHashMap) hostMap.ownerToHost).get(this);
            if (hostView != null) {
                hostView.disposeRipple();
                // hand the host view back to the container for reuse
                RippleHostView mappedHost = (RippleHostView) ((LinkedHashMap) hostMap.ownerToHost).get(this);
                // The reverse entry is removed before the forward one, since the forward map is
                // what finds it.
                if (mappedHost != null) {
                    ((LinkedHashMap) hostMap.hostToOwner).remove(mappedHost);
                }
                ((LinkedHashMap) hostMap.ownerToHost).remove(this);
                container.unusedHosts.add(hostView);
            }
        }
    }

    @Override
    public final void addRipple(PressEvent press, long size, float radius) {
        RippleContainer container = this.rippleContainer;
        if (container == null) {
            container = RippleContainers.obtainContainer(RippleContainers.findRootGroup((View) WallpaperUtils.readLocal(this, PlatformLocals.localView)));
            this.rippleContainer = container;
        }
        RippleHostView hostView = container.getHostView(this);
        // The radius is rounded to whole pixels, with halves rounding up, so 12.5 becomes 13.
        int radiusPx = kotlin.math.MathKt.roundToInt(radius);
        long color = colorSource.currentColor();
        alphaProvider.invoke();
        NodeLambda invalidateCallback = new NodeLambda(1, this);
        hostView.startRipple(press, this.bounded, size, radiusPx, color, 0.1f, invalidateCallback);
        this.rippleHostView = hostView;
        // Requests a redraw so drawRipples paints the new ripple.
        WallpaperUtils.invalidateDraw(this);
    }

    @Override
    public final void drawRipples(ContentDrawScope drawScope) {
        GraphicsCanvas canvas = drawScope.canvasScope.drawContext.getCanvas();
        RippleHostView hostView = this.rippleHostView;
        if (hostView != null) {
            long size = this.rippleSize;
            long color = colorSource.currentColor();
            alphaProvider.invoke();
            hostView.updateRipple(0.1f, size, color);
            hostView.draw(CanvasConversions.toNativeCanvas(canvas));
        }
    }

    @Override
    public final void removeRipple(PressEvent press) {
        RippleHostView hostView = this.rippleHostView;
        if (hostView != null) {
            // The host stays stored after the ripple ends, so later draws keep painting it until
            // resetRippleHost clears it.
            hostView.endRipple();
        }
    }

    @Override
    public final void resetRippleHost() {
        this.rippleHostView = null;
        WallpaperUtils.invalidateDraw(this);
    }

    public GraphicsLayerNode(Coordinates interactionSource, boolean bounded, float radius, ColorProducer colorSource, NodeLambda alphaProvider) {
        super(interactionSource, bounded, radius, colorSource, alphaProvider);
    }
}
