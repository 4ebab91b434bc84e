/*
 * Keeps encoders by class in two maps, one for exact types and one for hierarchies, and each put
 * into one map removes the class from the other. The constructor seeds the hierarchy map for
 * String, Boolean and Date. registerTypeAdapter returns this, so calls can be chained.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements EncoderRegistry {
   public boolean serializeNulls;
   public static final DateAdapter DATE_ADAPTER = new DateAdapter();
   public static final BooleanAdapter BOOLEAN_ADAPTER = new BooleanAdapter();
   public final HashMap hierarchyAdapters;
   public static final DefaultObjectAdapter OBJECT_ADAPTER = new DefaultObjectAdapter();
   public final DefaultObjectAdapter objectAdapter;
   public static final StringAdapter STRING_ADAPTER = new StringAdapter();
   public final HashMap typeAdapters;

   public TypeAdapterRegistry() {
      this.typeAdapters = new HashMap();
      this.hierarchyAdapters = new HashMap();
      this.objectAdapter = OBJECT_ADAPTER;
      this.serializeNulls = false;
      Class type = String.class;
      this.hierarchyAdapters.put(type, STRING_ADAPTER);
      this.typeAdapters.remove(type);
      type = Boolean.class;
      this.hierarchyAdapters.put(type, BOOLEAN_ADAPTER);
      this.typeAdapters.remove(type);
      type = Date.class;
      this.hierarchyAdapters.put(type, DATE_ADAPTER);
      this.typeAdapters.remove(type);
   }

   public final EncoderRegistry registerTypeAdapter(Class type, ObjectEncoder adapter) {
      // Registering String.class here takes it out of hierarchyAdapters, so the default string
      // adapter no longer applies.
      this.typeAdapters.put(type, adapter);
      this.hierarchyAdapters.remove(type);
      return this;
   }
}
