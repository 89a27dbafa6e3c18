/*
 * Each top-level key is copied with its value as text, so {"a":1} maps a to the string 1.
 */
package settings;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the remote config's api_key value, a JSON object of names and values, into a map; a value
 * that is not such an object gives an empty map.
 */
public class SettingParser {
    public static Map<String, String> parse(String value) {
        Map<String, String> settings = new HashMap<>();
        try {
            JSONObject json = new JSONObject(value);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                settings.put(key, json.optString(key));
            }
        } catch (Exception e) {
            // Any parse failure empties the map, so a caller never gets a partly filled result.
            settings.clear();
        }
        return settings;
    }
}
