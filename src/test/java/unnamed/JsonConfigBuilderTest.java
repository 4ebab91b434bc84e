/*
 * Checks three Gson pieces. JsonConfigBuilder.build must order the factories,
 * PairTypeAdapterFactory must answer only for its two exact types, and GenericArrayTypeImpl must
 * match JDK reflection in equality, hashing and printing. The public array fields are there so
 * their generic types can be read with getField.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The Gson copies bundled with the ads SDK. */
public class JsonConfigBuilderTest {

    /**
     * Read by name through getField, which sees only public fields, in the third test.
     */
    public List<String>[] listArray;
    public Map<String, Integer>[] mapArray;

    @Test
    public void buildPutsTheLastAddedFactoriesFirstAndHierarchyFactoriesAfter() {
        JsonConfigBuilder builder = new JsonConfigBuilder();
        AndroidBundleTypeAdapterFactory first = new AndroidBundleTypeAdapterFactory();
        AndroidBundleTypeAdapterFactory second = new AndroidBundleTypeAdapterFactory();
        builder.addFactory(first);
        builder.addFactory(second);
        builder.hierarchyFactories.add("h1");
        builder.hierarchyFactories.add("h2");
        builder.useIdentityNamingPolicy();

        RuntimeJsonConfig config = builder.build();

        // Trace: adding first then second, and h1 then h2, builds second, first, h2, h1. Each
        // group is reversed, and the plain factories come before the hierarchy ones.
        assertEquals(Arrays.asList(second, first, "h2", "h1"), config.factories);
        assertSame(FieldNamingPolicy.IDENTITY, config.fieldNamingPolicy);
        // build leaves the builder's own list in insertion order, so the reversal happens only in
        // the built config.
        assertEquals(Arrays.asList(first, second), builder.factories);
    }

    @Test
    public void pairFactoryAnswersOnlyItsTwoExactTypes() {
        // One adapter is shared by the primitive and the boxed integer type.
        PairTypeAdapterFactory factory = new PairTypeAdapterFactory(int.class, Integer.class, TypeAdapters.INTEGER);

        assertSame(TypeAdapters.INTEGER, factory.create(null, TypeToken.get(int.class)));
        assertSame(TypeAdapters.INTEGER, factory.create(null, TypeToken.get(Integer.class)));
        // The supertype Number gets null, so matching is by exact type, not by assignability.
        assertNull(factory.create(null, TypeToken.get(Number.class)));
        // The type description lists the boxed type first, then the primitive, joined by '+'.
        assertTrue(factory.toString().startsWith("Factory[type=java.lang.Integer+int,adapter="));
    }

    @Test
    public void genericArrayTypeEqualsTheReflectedOneAndPrintsItsComponent() throws Exception {
        GenericArrayType reflected = (GenericArrayType) getClass().getField("listArray").getGenericType();
        GenericArrayTypeImpl copy = new GenericArrayTypeImpl(reflected.getGenericComponentType());

        // The copy must equal the JDK's own GenericArrayType and hash the same, so the two can be
        // used interchangeably as map keys.
        assertTrue(copy.equals(reflected));
        assertEquals(reflected.hashCode(), copy.hashCode());
        // A different component type, Map<String, Integer>, makes the array types unequal.
        assertNotEquals(copy, getClass().getField("mapArray").getGenericType());
        // The printed form is the component type's name followed by "[]".
        assertEquals("java.util.List<java.lang.String>[]", copy.toString());
    }
}
