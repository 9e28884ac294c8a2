/*
 * Converts between JSON objects and RenleVelConfirmationData, passing each of the two fields to an
 * adapter that the given Moshi instance resolves for that field's type. Reading stores each field
 * in a local as its key appears and skips keys it does not know. Only after the closing brace does
 * it check that both fields were found. Writing emits both keys in a fixed order, and neither
 * field may be null in either direction.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [RenleVelConfirmationData]
 */
class RenleVelConfirmationDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenleVelConfirmationData>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * "copy", 1 for "presentational_data" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("copy", "presentational_data")

    private val renleVelConfirmationCopyAdapter: JsonAdapter<RenleVelConfirmationCopy> =
        moshi.adapter(RenleVelConfirmationCopy::class.java, emptySet(), "copy")
    private val renleVelPresentationalDataAdapter: JsonAdapter<RenleVelPresentationalData> =
        moshi.adapter(RenleVelPresentationalData::class.java, emptySet(), "presentationalData")

    override fun toString() = "GeneratedJsonAdapter(RenleVelConfirmationData)"

    override fun fromJson(reader: JsonReader): RenleVelConfirmationData {
        var copy: RenleVelConfirmationCopy? = null
        var presentationalData: RenleVelPresentationalData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull, while a
                // key that never appears fails later with missingProperty; a repeated key keeps
                // its last value.
                0 -> copy = renleVelConfirmationCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("copy", "copy", reader)
                1 -> presentationalData = renleVelPresentationalDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "presentationalData",
                        "presentational_data",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RenleVelConfirmationData(
            copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
            presentationalData = presentationalData ?: throw Util.missingProperty(
                "presentationalData",
                "presentational_data",
                reader
            )
        )
    }

    /**
     * Throws on a null value rather than writing null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RenleVelConfirmationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("copy")
        renleVelConfirmationCopyAdapter.toJson(writer, value.copy)
        writer.name("presentational_data")
        renleVelPresentationalDataAdapter.toJson(writer, value.presentationalData)
        writer.endObject()
    }
}
