/*
 * Maps UserExistsResponse to and from a JSON object whose only recognized key is exist, and hands
 * the boolean to an adapter obtained from Moshi. Parsing tolerates extra keys but requires exist
 * to be present and non-null.
 */
package com.eldarix.doubloon.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserExistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserExistsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("exist")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "exist")

    override fun fromJson(reader: JsonReader): UserExistsResponse {
        var exist: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here, and if exist appears twice, the last value wins.
                0 -> exist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exist", "exist", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"exist":false,"id":5} yields exist = false, while {"id":5} throws a
        // missing-property error.
        return UserExistsResponse(
            exist = exist ?: throw Util.missingProperty("exist", "exist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserExistsResponse?) {
        // Null input is rejected, so callers that need nullable output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exist")
        booleanAdapter.toJson(writer, value.exist)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserExistsResponse)"
}
