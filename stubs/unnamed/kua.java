package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Gson (obfuscated name kua, as its callers write it): reads and writes maps, lists,
 * strings, numbers and booleans as JSON through org.json. b is the writers' indent (compact).
 */
public class kua {
    public final String b = "";

    /** Reads the next value of the reader as the token's type; JSON null gives null. */
    public Object d(kyo reader, kyn token) {
        try {
            return convert(reader.nextValue(), token.b);
        } catch (kyq e) {
            throw new kum(e);
        }
    }

    /** Writes the value as JSON. */
    public void e(Object value, Type type, kyp writer) {
        try {
            Object json = wrap(value, writer.c);
            String text;
            if (json instanceof JSONObject && writer.indent() > 0) {
                text = ((JSONObject) json).toString(writer.indent());
            } else if (json instanceof JSONArray && writer.indent() > 0) {
                text = ((JSONArray) json).toString(writer.indent());
            } else if (json instanceof String) {
                text = JSONObject.quote((String) json);
            } else {
                text = String.valueOf(json);
            }
            writer.write(text);
        } catch (IOException | JSONException e) {
            throw new kug(e);
        }
    }

    private static Object wrap(Object value, boolean serializeNulls) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || serializeNulls) {
                    object.put(String.valueOf(entry.getKey()), wrap(entry.getValue(), serializeNulls));
                }
            }
            return object;
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable<?>) value) {
                array.put(wrap(item, serializeNulls));
            }
            return array;
        }
        // Objects other than maps and iterables go to org.json unchanged, while Gson would write
        // out their fields.
        return value;
    }

    private static Object convert(Object json, Type type) {
        if (json == JSONObject.NULL) {
            return null;
        }
        Type[] arguments = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments() : new Type[] {Object.class, Object.class};
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext();) {
                String key = keys.next();
                // Keys stay strings whatever the map's key type is, while Gson converts them to
                // that type.
                map.put(key, convert(object.opt(key), arguments[arguments.length - 1]));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i), arguments[0]));
            }
            return list;
        }
        // Numbers keep the type org.json parsed them as, while Gson reads a number of type Object
        // as Double.
        return type == String.class ? String.valueOf(json) : json;
    }
}
