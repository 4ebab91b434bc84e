package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      this.componentType = componentType;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof GenericArrayType) || !TypeUtils.typesEqual(this, (GenericArrayType)other)) {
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
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(TypeUtils.typeToString(this.componentType));
      builder.append("[]");
      return builder.toString();
   }
}
