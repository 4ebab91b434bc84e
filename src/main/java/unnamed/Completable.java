/*
 * One-method callback that hands a finished result to whatever waits for it.
 */
package unnamed;

/** Something waiting to be completed with a result. */
public interface Completable {
    void complete(Object result);
}
