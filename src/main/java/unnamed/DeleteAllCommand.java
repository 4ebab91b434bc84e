/*
 * Edit command that empties a buffer by replacing its entire text range with nothing; all
 * instances are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements EditCommand {
   @Override
   public final void applyTo(EditBuffer buffer) {
      // The range runs from 0 to the buffer's current length, so everything is deleted.
      buffer.replace(0, buffer.text.getLength(), "");
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof DeleteAllCommand) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // The hash comes from the class, so every instance shares one hash, matching equals.
      return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}
