/*
 * Base for Parcelable models, giving each one a modified flag and an isValid check, plus a helper
 * that reads trimmed, non-blank strings from JSON.
 */
package com.quatalor.core.model;

import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ModelBase implements Parcelable {
    public boolean modified = false;

    public abstract boolean isValid();

    /**
     * Returns null for a null json, a missing or null key, or a blank value; for example, "  "
     * gives null and " a " gives "a".
     */
    public static String getNonEmptyString(JSONObject json, String key) throws JSONException {
        if (json != null && !json.isNull(key)) {
            String value = json.getString(key).trim();
            if (value != null && !value.equals("")) {
                return value;
            }
        }
        return null;
    }
}
