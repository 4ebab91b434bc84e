package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

/**
 * The app's JSON converter: an object's instance fields as a JSON object.
 */
public final class RuntimeJsonConfig {
    public final String toJson(Object value) {
        if (value == null) {
            return "null";
        }
        JSONObject json = new JSONObject();
        try {
            for (Class<?> c = value.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    json.put(field.getName(), JSONObject.wrap(field.get(value)));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return json.toString();
    }
}
