/*
 * Represents a generic array type such as List<String>[] by its component type, using Gson's type
 * utilities for equality and display.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      this.componentType = componentType;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality goes through Gson's structural comparison, so this matches any GenericArrayType
      // with an equal component, not only this class.
      if (!(other instanceof GenericArrayType) || !$Gson$Types.equals(this, (GenericArrayType)other)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      // componentType must be non-null, or hashing throws.
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append($Gson$Types.typeToString(this.componentType));
      builder.append("[]");
      return builder.toString();
   }
}
