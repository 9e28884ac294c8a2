/*
 * Holds shared state for form processors tied to a SessionRegistry, plus a static check for
 * whether a JSON field map has anything to fill. The check returns false when "fields" is missing
 * or when no entry is usable.
 */
package com.quatalor.browsersdk.model

import autofill.Logger2
import org.json.JSONException
import org.json.JSONObject
import java.util.WeakHashMap

abstract class BaseFormProcessor(@JvmField val webViewHost: SessionRegistry) {
    @JvmField
    var logger: Logger2? = null
    @JvmField
    var enabled = false
    @JvmField
    val cache = WeakHashMap<Any, Any>()

    companion object {
        // Example: fields [{param:"ignore"},{param:"email"}] counts 1 and returns true. An entry
        // without a string "param" throws inside the loop and is skipped rather than counted.
        @JvmStatic
        fun hasFillableFields(fieldMap: JSONObject): Boolean {
            try {
                val fields = fieldMap.getJSONArray("fields")
                var count = 0
                for (i in 0 until fields.length()) {
                    try {
                        val field = fields.getJSONObject(i)
                        if (field == null || field.getString("param") == "ignore")
                            continue
                        count++
                    } catch (e: JSONException) {
                        val sdkConfig = Logger2.getInstance()
                    }
                }
                return count > 0
            } catch (e: JSONException) {
                val sdkConfig = Logger2.getInstance()
            }
            return false
        }
    }
}
