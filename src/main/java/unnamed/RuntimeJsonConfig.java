/*
 * Holds serializer settings passed in from a builder and turns objects into JSON text by
 * reflection over their instance fields.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The app's JSON converter: an object's instance fields as a JSON object.
 */
public final class RuntimeJsonConfig {
    public static final FieldNamingPolicy DEFAULT_NAMING_POLICY = FieldNamingPolicy.IDENTITY;
    /** The default object and number to-number policies, kept as R8 keeps enums: ordinal + 1. */
    public static final int DEFAULT_OBJECT_TO_NUMBER_POLICY = 1;
    public static final int DEFAULT_NUMBER_TO_NUMBER_POLICY = 2;

    /** The settings a JsonConfigBuilder built it with. */
    public Excluder excluder;
    public int serializeMode;
    public HashMap instanceCreators;
    public boolean serializeNulls;
    public boolean prettyPrinting;
    public FieldNamingPolicy fieldNamingPolicy;
    public boolean escapeHtml;
    public int version;
    public ArrayList factories;
    public int objectToNumberPolicy;
    public int numberToNumberPolicy;
    public ArrayList pendingTypes;

    /**
     * Leaves every setting at its Java default: null references, false and zero.
     */
    public RuntimeJsonConfig() {
    }

    public RuntimeJsonConfig(Excluder excluder, int serializeMode, HashMap instanceCreators, boolean serializeNulls,
            boolean prettyPrinting, FieldNamingPolicy fieldNamingPolicy, boolean escapeHtml, int version,
            ArrayList factories, int objectToNumberPolicy, int numberToNumberPolicy, ArrayList pendingTypes) {
        this.excluder = excluder;
        this.serializeMode = serializeMode;
        this.instanceCreators = instanceCreators;
        this.serializeNulls = serializeNulls;
        this.prettyPrinting = prettyPrinting;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.escapeHtml = escapeHtml;
        this.version = version;
        this.factories = factories;
        this.objectToNumberPolicy = objectToNumberPolicy;
        this.numberToNumberPolicy = numberToNumberPolicy;
        this.pendingTypes = pendingTypes;
    }

    public final String toJson(Object value) {
        // A null value yields the four-letter text null rather than an empty object.
        if (value == null) {
            return "null";
        }
        JSONObject json = new JSONObject();
        try {
            // Stops before Object, so a plain Object gives {}. Subclass fields come first, and a
            // superclass field with the same name then replaces that entry because put overwrites.
            for (Class<?> c = value.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    // Needed to read private fields; without it get throws IllegalAccessException.
                    field.setAccessible(true);
                    json.put(field.getName(), JSONObject.wrap(field.get(value)));
                }
            }
        } catch (Exception e) {
            // Reflection and JSON failures surface as an unchecked RuntimeException carrying the
            // cause.
            throw new RuntimeException(e);
        }
        return json.toString();
    }
}
