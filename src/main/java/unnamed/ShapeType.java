/*
 * Three shape kinds; their order fixes each constant's ordinal.
 */
package unnamed;

public enum ShapeType {
   SIMPLE,
   DOUBLE,
   RECTANGLE;
}
