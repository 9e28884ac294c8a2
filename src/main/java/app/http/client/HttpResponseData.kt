/*
 * Holds one response's body, headers and status and renders them as a JSON object with status,
 * headers and data keys. Header names are lowercased only to choose how their values merge; the
 * JSON keeps each original name.
 */
package app.http.client

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class HttpResponseData(val data: String?, val headers: Map<String, List<String>>?, val status: Int) {
    fun toJsonObject(): JsonObject {
        val headerMap = LinkedHashMap<String, JsonElement>()
        if (this.headers != null) {
            for (entry in this.headers.entries) {
                val lowerKey = entry.key.lowercase()
                val values = entry.value
                // A header with an empty value list is left out of the JSON.
                if (values.isEmpty()) {
                    continue
                } else {
                    // Repeated values are joined, with ';' for cookie; set-cookie stays an array.
                    val separator = if ("cookie" != lowerKey) "," else ";"
                    if ("set-cookie" == lowerKey) {
                        val keyString = entry.key
                        val jsonValues = ArrayList<JsonElement>(values.size)
                        for (hv in values) {
                            jsonValues.add(JsonPrimitive(hv))
                        }
                        headerMap.put(keyString, JsonArray(jsonValues))
                    } else {
                        headerMap.put(entry.key, JsonPrimitive(
                            if (HomeSection.singleValueHeaders.contains(lowerKey)) {
                                values.last()
                            } else {
                                // Joined with no spaces: cookie values [a=1, b=2] become a=1;b=2,
                                // and other values [x, y] become x,y.
                                values.joinToString(separator)
                            }
                        ))
                    }
                }
            }
        }
        val resultPairs = mapOf(
            Pair("status", JsonPrimitive(this.status)),
            Pair("headers", JsonObject(headerMap)),
            Pair("data", JsonPrimitive(this.data))
        )
        return JsonObject(resultPairs)
    }

    override fun hashCode(): Int {
        // Mixes status, headers and data with factor 31, counting a null field as 0.
        val result = status.hashCode() * 31 + (headers?.hashCode() ?: 0)
        return result * 31 + (data?.hashCode() ?: 0)
    }

    override fun toString(): String = "Response(status=$status, headers=$headers, data=$data)"
}
