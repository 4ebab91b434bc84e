package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred draw step. All captured values are fixed at construction.
 */
public final class DrawLambda extends kotlin.jvm.internal.Lambda implements Function0 {
   public final ClipRegion $clip;
   public final PainterScope $painter;
   public final float $scale;
   public final boolean $style;
   public final boolean $useCompositingLayer;
   public final LayerDrawer $this_drawLayer;
   public final DrawLayerScope $this_drawLayerInternal;
   public final long $timeoutTime;

   public DrawLambda(LayerDrawer drawer, ClipRegion clip, DrawLayerScope scope, long timeoutTime, PainterScope painter, boolean style, boolean useCompositingLayer, float scale) {
      super(0);
      this.$this_drawLayer = drawer;
      this.$clip = clip;
      this.$this_drawLayerInternal = scope;
      this.$timeoutTime = timeoutTime;
      this.$painter = painter;
      this.$style = style;
      this.$useCompositingLayer = useCompositingLayer;
      this.$scale = scale;
   }

   @Override
   public final Object invoke() {
      // The clip is looked up by the scope's current level. When none is found, the layer is drawn
      // directly and no further step is created.
      int level = this.$this_drawLayerInternal.getLevel();
      ClipRegion clip = PathDataParser.clipAt(this.$clip, level);
      LayerDrawer drawer = this.$this_drawLayer;
      DrawLayerScope scope = this.$this_drawLayerInternal;
      long timeoutTime = this.$timeoutTime;
      PainterScope painter = this.$painter;
      boolean style = this.$style;
      boolean useCompositingLayer = this.$useCompositingLayer;
      if (clip == null) {
         drawer.drawLayerInternal(scope, timeoutTime, painter, style, useCompositingLayer);
      } else {
         // Continue with the nested clip region.
         painter.drawClipped(clip, this.$scale, this.$useCompositingLayer, new DrawLambda(drawer, clip, scope, timeoutTime, painter, style, useCompositingLayer, this.$scale));
      }

      // Returns EmptyValue.INSTANCE because the step has no result.
      return EmptyValue.INSTANCE;
   }
}
