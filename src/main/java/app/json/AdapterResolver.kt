package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Resolves a [JsonAdapter] for a parameterized [Type]; a missing adapter fails with [expression] in the message.
 */
object AdapterResolver {

    /**
     * No qualifier annotations are passed; a null adapter throws with the caller's expression in
     * the message.
     */
    @JvmStatic
    fun <T> resolveAdapter(moshi: Moshi, type: Type, fieldName: String, expression: String) : JsonAdapter<T> {
        return moshi.adapter<T>(
            type,
            emptySet(),
            fieldName
        ) ?: throw NullPointerException("$expression must not be null")
    }

}
