/*
 * Builds rounded shapes that use the same corner on all four sides: a shared default with
 * 50-percent corners, and fixed-size ones on request.
 */
package unnamed;

public abstract class ShapeDefaults {
   public static final RoundedShape defaultShape;

   static {
      PercentCorner corner = new PercentCorner(50.0F);
      defaultShape = new RoundedShape(corner, corner, corner, corner);
   }

   public static final RoundedShape createAllCornersShape(float size) {
      FixedCorner corner = new FixedCorner(size);
      return new RoundedShape(corner, corner, corner, corner);
   }
}
