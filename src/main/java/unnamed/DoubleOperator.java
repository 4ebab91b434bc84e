/*
 * One method that maps a double to a double.
 */
package unnamed;

/** A function of one double, such as a colour space's transfer function. */
public interface DoubleOperator {
    double evaluate(double x);
}
