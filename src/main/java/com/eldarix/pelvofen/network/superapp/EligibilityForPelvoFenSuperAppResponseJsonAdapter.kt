/*
 * Converts between EligibilityForPelvoFenSuperAppResponse and a JSON object holding a single
 * user_state key. The nested value is handed to the UserState adapter that the supplied Moshi
 * instance provides. fromJson walks the object once, matching each name against a prebuilt options
 * table and skipping any other name. It fails if user_state was absent or null, and toJson writes
 * that one key back.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EligibilityForPelvoFenSuperAppResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EligibilityForPelvoFenSuperAppResponse>() {
    /**
     * selectName returns 0 for user_state, the only entry here, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_state")

    private val userStateAdapter:
        JsonAdapter<EligibilityForPelvoFenSuperAppResponse.UserState> =
        moshi.adapter(EligibilityForPelvoFenSuperAppResponse.UserState::class.java,
        emptySet(), "userState")

    override fun fromJson(reader: JsonReader): EligibilityForPelvoFenSuperAppResponse {
        var userState: EligibilityForPelvoFenSuperAppResponse.UserState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a key that never appears only fails
                // after the loop.
                0 -> userState = userStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userState", "user_state", reader)
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} passes through the skip branch without error but throws here,
        // because userState is still null.
        return EligibilityForPelvoFenSuperAppResponse(
            userState = userState ?: throw Util.missingProperty("userState", "user_state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EligibilityForPelvoFenSuperAppResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_state")
        userStateAdapter.toJson(writer, value_.userState)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("EligibilityForPelvoFenSuperAppResponse")
                .append(')')
    }
}
