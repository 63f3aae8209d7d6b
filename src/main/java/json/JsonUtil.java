/*
 * Wraps one shared Gson behind a singleton, reading JSON into a given Type and writing objects
 * back to JSON. Gson parse failures are rethrown as ApiException, so callers handle one checked
 * error type.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import api.ApiException;

/** The app's one Gson, with parse errors turned into ApiException. */
public final class JsonUtil {

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final JsonUtil INSTANCE = new JsonUtil();

    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public Object fromJson(String json, Type type) throws ApiException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            // The Gson exception is kept as the cause.
            throw new ApiException(e);
        }
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
