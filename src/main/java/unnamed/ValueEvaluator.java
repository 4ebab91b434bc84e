/*
 * evaluate maps one Sample to a double; implementations decide how.
 */
package unnamed;

/**
 * Gives the value of a function at a sample.
 */
public interface ValueEvaluator {
    double evaluate(Sample sample);
}
