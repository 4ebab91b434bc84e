/*
 * A zero-argument callback that walks nested clip regions. Each call asks PathDataParser for the
 * clip at the scope's current level. If one exists, the painter draws inside it and gets a new
 * callback that carries that clip. If none exists, the drawer draws the layer. The Function0
 * result is always EmptyValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DrawLambda extends kotlin.jvm.internal.Lambda implements Function0 {
   public final ClipRegion clip;
   public final PainterScope painter;
   public final float scale;
   public final boolean style;
   public final boolean useCompositingLayer;
   public final LayerDrawer drawer;
   public final DrawLayerScope scope;
   public final long timeoutTime;

   public DrawLambda(LayerDrawer drawer, ClipRegion clip, DrawLayerScope scope, long timeoutTime, PainterScope painter, boolean style, boolean useCompositingLayer, float scale) {
      super(0);
      this.drawer = drawer;
      this.clip = clip;
      this.scope = scope;
      this.timeoutTime = timeoutTime;
      this.painter = painter;
      this.style = style;
      this.useCompositingLayer = useCompositingLayer;
      this.scale = scale;
   }

   @Override
   public final Object invoke() {
      int level = this.scope.getLevel();
      ClipRegion clip = PathDataParser.clipAt(this.clip, level);
      // A null clip ends the nesting; the drawer gets every captured value except clip and scale.
      if (clip == null) {
         this.drawer.drawLayerInternal(this.scope, this.timeoutTime, this.painter, this.style, this.useCompositingLayer);
      } else {
         // Continue with the nested clip region.
         this.painter.drawClipped(clip, this.scale, this.useCompositingLayer, new DrawLambda(this.drawer, clip, this.scope, this.timeoutTime, this.painter, this.style, this.useCompositingLayer, this.scale));
      }

      return EmptyValue.INSTANCE;
   }
}
