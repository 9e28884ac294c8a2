/*
 * Reads and writes RenleVelData as a JSON object with the keys "copy" and "presentational_data",
 * handing each value to an adapter that Moshi resolves for the Copy or PresentationalData type.
 * Moshi finds this class through the JsonClass annotation on RenleVelData. Both field adapters are
 * resolved once in the constructor and reused for every call.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [RenleVelData]
 */
class RenleVelDataJsonAdapter(moshi: Moshi) : JsonAdapter<RenleVelData>() {

    private val options = JsonReader.Options.of("copy", "presentational_data")
    private val copyAdapter: JsonAdapter<Copy> = moshi.adapter(Copy::class.java, emptySet(), "copy")
    private val presentationalDataAdapter: JsonAdapter<PresentationalData> =
        moshi.adapter(PresentationalData::class.java, emptySet(), "presentationalData")

    override fun toString() = "GeneratedJsonAdapter(RenleVelData)"

    override fun fromJson(reader: JsonReader): RenleVelData {
        var copy: Copy? = null
        var presentationalData: PresentationalData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, so adding a key means appending it there
            // and adding a matching branch; unknown keys take -1 and are dropped together with
            // their values.
            when (reader.selectName(options)) {
                0 -> copy = copyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("copy", "copy", reader)
                1 -> presentationalData = presentationalDataAdapter.fromJson(reader)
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
        // Both checks run after endObject, so a missing key is reported only once the whole object
        // has been consumed.
        return RenleVelData(
            copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
            presentationalData = presentationalData ?: throw Util.missingProperty(
                "presentationalData",
                "presentational_data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: RenleVelData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the two keys in a fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("copy")
        copyAdapter.toJson(writer, value.copy)
        writer.name("presentational_data")
        presentationalDataAdapter.toJson(writer, value.presentationalData)
        writer.endObject()
    }
}
