/*
 * An Outcome that holds the Throwable of a failure; the cause must not be null.
 */
package unnamed;

import java.util.Objects;

public final class FailureResult extends Outcome {
   public final Throwable cause;

   public FailureResult(Throwable cause) {
      Objects.requireNonNull(cause);
      this.cause = cause;
   }
}
