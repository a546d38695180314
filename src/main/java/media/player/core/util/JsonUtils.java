package media.player.core.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe reads: a missing key or a null object gives null (or the default).
 */
public class JsonUtils {

    public static String getString(JSONObject object, String key) {
        if (object == null || !object.has(key) || object.isNull(key)) {
            return null;
        }
        return object.optString(key);
    }

    public static JSONObject getJSONObject(JSONObject object, String key) {
        return object == null ? null : object.optJSONObject(key);
    }

    public static JSONArray getJSONArray(JSONObject object, String key) {
        return object == null ? null : object.optJSONArray(key);
    }

    public static long getLong(JSONObject object, String key, long def) {
        return object == null ? def : object.optLong(key, def);
    }

    public static double getDouble(JSONObject object, String key, double def) {
        return object == null ? def : object.optDouble(key, def);
    }
}
