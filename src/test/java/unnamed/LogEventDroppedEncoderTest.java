/*
 * Checks three encoder pieces on their own, each with a hand-built collaborator. An anonymous
 * EncoderContext records field name, proto tag and value as text, so both the order and the tags
 * of the encode calls can be compared as a single list. The registry test shows how the exact-type
 * and hierarchy adapter maps share a class key. The stream test checks byte counting and the
 * rejection of bad ranges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The DataTransport encoder copies. */
public class LogEventDroppedEncoderTest {

    @Test
    public void encodesTheCountUnderTagOneAndTheReasonUnderTagThree() throws Exception {
        List<Object> added = new ArrayList<>();
        EncoderContext context = new EncoderContext() {
            @Override
            public void addNumber(FieldDescriptor field, long value) {
                added.add(field.name + "#" + ((ProtoFieldTag) field.properties.get(ProtoField.class)).tag + "=" + value);
            }

            @Override
            public void addObject(FieldDescriptor field, Object value) {
                added.add(field.name + "#" + ((ProtoFieldTag) field.properties.get(ProtoField.class)).tag + "=" + value);
            }
        };

        LogEventDroppedEncoder.INSTANCE.encode(new DroppedEventsInfo(7L, 3), context);

        // Count 7 goes under tag 1 and reason 3 under tag 3, in that order. The descriptor's
        // property map rejects any later change.
        assertEquals(Arrays.asList("eventsDroppedCount#1=7", "reason#3=3"), added);
        assertThrows(UnsupportedOperationException.class,
                () -> LogEventDroppedEncoder.reasonDescriptor.properties.put(ProtoField.class, new ProtoFieldTag(4)));
    }

    @Test
    public void anExactTypeEncoderTakesTheClassOutOfTheHierarchyEncoders() {
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        ObjectEncoder encoder = (value, context) -> { };

        assertSame(TypeAdapterRegistry.STRING_ADAPTER, registry.hierarchyAdapters.get(String.class));
        // registerTypeAdapter returns the registry itself, so calls can be chained. For String it
        // puts the encoder in the exact-type map and removes String from the hierarchy adapters,
        // while other hierarchy entries such as Boolean stay.
        assertSame(registry, registry.registerTypeAdapter(String.class, encoder));
        assertSame(encoder, registry.typeAdapters.get(String.class));
        assertFalse(registry.hierarchyAdapters.containsKey(String.class));
        assertTrue(registry.hierarchyAdapters.containsKey(Boolean.class));
    }

    @Test
    public void countsBytesAndRejectsRangesOutsideTheArray() {
        CountingOutputStream out = new CountingOutputStream();
        out.write(1);
        out.write(new byte[4]);
        out.write(new byte[10], 2, 5);

        // One byte, then four, then the five bytes from offset 2 make 10.
        assertEquals(10L, out.count);
        // Offset 1 plus length Integer.MAX_VALUE overflows int, and offset 6 plus length 5 ends at
        // 11, past the array's 10. Both throw, and the count stays at 10.
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[10], 1, Integer.MAX_VALUE));
        assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[10], 6, 5));
        assertEquals(10L, out.count);
    }
}
