/*
 * In Gson, factories are tried in order until one returns a non-null adapter for the type.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/** Gson's TypeAdapterFactory: the adapter for a type, or null when the factory doesn't handle it. */
public interface AdapterFactory {
    TypeAdapter create(RuntimeJsonConfig config, TypeToken type);
}
