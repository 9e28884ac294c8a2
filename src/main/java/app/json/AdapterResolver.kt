package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Resolves a [JsonAdapter] for [Util.ParameterizedTypeImpl]; a missing adapter fails with [expression] in the message.
 */
object AdapterResolver {

    /**
     * No qualifier annotations are passed; a null adapter throws with the caller's expression in
     * the message.
     */
    @JvmStatic
    fun resolveAdapter(moshi: Moshi, type: Util.ParameterizedTypeImpl, fieldName: String, expression: String) : JsonAdapter<Any?> {
        return moshi.adapter<Any?>(
            type,
            emptySet(),
            fieldName
        ) ?: throw NullPointerException("$expression must not be null")
    }

}
