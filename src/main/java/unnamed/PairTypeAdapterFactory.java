/*
 * Returns one shared TypeAdapter when the requested raw type is either of two configured classes.
 * It returns null for any other type.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class PairTypeAdapterFactory implements AdapterFactory {

    public final Class unboxedType;

    public final Class boxedType;

    public final TypeAdapter adapter;

    public PairTypeAdapterFactory(Class unboxedType, Class boxedType, TypeAdapter adapter) {
        this.unboxedType = unboxedType;
        this.boxedType = boxedType;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(RuntimeJsonConfig config, TypeToken type) {
        Class rawType = type.getRawType();
        // The match compares Class identity, so subclasses of either class get null.
        if (rawType == unboxedType) {
            return adapter;
        } else if (rawType == boxedType) {
            return adapter;
        }
        return null;
    }

    @Override
    public String toString() {
        // The boxed type is listed before the unboxed one.
        return "Factory[type=" + boxedType.getName()
                + "+" + unboxedType.getName() + ",adapter=" + adapter + "]";
    }
}
