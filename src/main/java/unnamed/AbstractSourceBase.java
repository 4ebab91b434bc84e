/*
 * Empty abstract subclass whose constructor only calls BaseSource's no-argument constructor.
 */
package unnamed;

public abstract class AbstractSourceBase extends BaseSource {
    public AbstractSourceBase() {
        super();
    }
}
