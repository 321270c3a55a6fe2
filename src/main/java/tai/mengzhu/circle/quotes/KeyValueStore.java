/*
 * Stores string pairs in a private SharedPreferences file whose name the caller chooses.
 */
package tai.mengzhu.circle.quotes;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyValueStore {
    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
