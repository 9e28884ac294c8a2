/*
 * Converts between JSON object text and string-to-string maps through one Moshi adapter, built
 * once when the object first loads and shared by both methods.
 */
package chat.format

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MapJsonCodec {
    // JSON adapter for maps of strings.
    @JvmField
    val mapOfStringsAdapter: JsonAdapter<Map<String, String>> = (
        Moshi.Builder().apply { add(KotlinJsonAdapterFactory()) }
    ).build()
        .adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            )
        )

    @JvmStatic
    fun toJson(map: Map<String, String>): String =
        mapOfStringsAdapter.toJson(map)

    /**
     * Moshi returns null when the text is the JSON literal null, and that becomes an empty map
     * here.
     */
    @JvmStatic
    fun fromJson(data: String): Map<String, String> =
        mapOfStringsAdapter.fromJson(data) ?: emptyMap()
}
