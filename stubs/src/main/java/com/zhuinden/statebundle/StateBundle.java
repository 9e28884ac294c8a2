/* Stand-in for state-bundle's StateBundle (simple-stack's companion): keyed values a view saves. */
package com.zhuinden.statebundle;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps values in one plain map; unlike state-bundle's StateBundle, it is not Parcelable.
 */
public class StateBundle {
    private final Map<String, Object> values = new HashMap<>();

    public void putString(String key, @Nullable String value) {
        values.put(key, value);
    }

    @Nullable
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
