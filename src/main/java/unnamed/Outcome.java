package unnamed;

import java.io.Serializable;

/** The supertype of FailureResult (Kotlin's Result.Failure, which is Serializable). */
public abstract class Outcome implements Serializable {
}
