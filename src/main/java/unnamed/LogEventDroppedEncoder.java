/*
 * Encodes a DroppedEventsInfo as two tagged fields: the dropped-event count as a number under tag
 * 1 and the reason as an object under tag 3. The descriptors are built once, at class load, and
 * shared through INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ObjectEncoder {
   public static final FieldDescriptor eventsDroppedCountDescriptor;
   public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
   public static final FieldDescriptor reasonDescriptor;

   static {
      ProtoFieldTag tag = new ProtoFieldTag(1);
      HashMap properties = new HashMap();
      properties.put(ProtoField.class, tag);
      eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap(properties)));
      tag = new ProtoFieldTag(3);
      properties = new HashMap();
      properties.put(ProtoField.class, tag);
      reasonDescriptor = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap(properties)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any other value or context type fails here with ClassCastException.
      DroppedEventsInfo info = (DroppedEventsInfo)value;
      EncoderContext encoderContext = (EncoderContext)context;
      encoderContext.addNumber(eventsDroppedCountDescriptor, info.eventsDroppedCount);
      encoderContext.addObject(reasonDescriptor, info.reason);
   }
}
