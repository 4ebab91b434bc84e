package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class PairTypeAdapterFactory implements AdapterFactory {

    public final Class primaryType;

    public final Class secondaryType;

    public final TypeAdapter adapter;

    public PairTypeAdapterFactory(Class primaryType, Class secondaryType, TypeAdapter adapter) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(RuntimeJsonConfig config, TypeToken type) {
        // Types are matched by identity of the raw class. A subclass of either type is not matched
        // and gets null.
        Class rawType = type.getRawType();
        if (rawType == primaryType) {
            return adapter;
        } else if (rawType == secondaryType) {
            return adapter;
        }
        return null;
    }

    @Override
    public String toString() {
        // The secondary type is listed before the primary one.
        return "Factory[type=" + secondaryType.getName()
                + "+" + primaryType.getName() + ",adapter=" + adapter + "]";
    }
}
