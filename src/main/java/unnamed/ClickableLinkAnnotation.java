/*
 * Holds a clickable link's tag and optional click listener as a value object, with equality and
 * hashing over both fields and a text form that shows only the tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends TextAnnotationLink {
   public final String tag;
   public final LinkClickListener annotation;

   public ClickableLinkAnnotation(String tag, LinkClickListener annotation) {
      this.tag = tag;
      this.annotation = annotation;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; otherwise the tags are compared with equals, so a null
      // tag on this side throws, while the listener comparison accepts null on either side.
      if (this != other) {
         if (other instanceof ClickableLinkAnnotation) {
            ClickableLinkAnnotation that = (ClickableLinkAnnotation)other;
            if (this.tag.equals(that.tag) && Intrinsics.areEqual(this.annotation, that.annotation)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: a tag hashing to 2 and a null listener give (2*31 + 0)*31 = 1922.
      int result = this.tag.hashCode() * 31;
      LinkClickListener current = this.annotation;
      int annotationHash;
      if (current != null) {
         annotationHash = current.hashCode();
      } else {
         annotationHash = 0;
      }

      return (result + annotationHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LinkAnnotation.Clickable(tag=");
      builder.append(this.tag);
      builder.append(')');
      return builder.toString();
   }
}
