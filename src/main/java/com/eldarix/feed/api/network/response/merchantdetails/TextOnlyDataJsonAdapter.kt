/*
 * Maps TextOnlyData to and from a JSON object holding one body_text key, passing its value to the
 * adapter Moshi supplies for MerchantDataV2.BodyTextData. Unknown keys are skipped during reads,
 * and the result is built only after the object ends.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TextOnlyDataJsonAdapter(moshi: Moshi) : JsonAdapter<TextOnlyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body_text")

    private val bodyTextDataAdapter: JsonAdapter<MerchantDataV2.BodyTextData> =
        moshi.adapter(MerchantDataV2.BodyTextData::class.java, emptySet(), "bodyText")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TextOnlyData").append(')')
    }

    override fun fromJson(reader: JsonReader): TextOnlyData {
        var bodyText: MerchantDataV2.BodyTextData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for body_text fails at once with unexpectedNull, reported under the
                // Kotlin name bodyText and the JSON name body_text.
                0 -> bodyText = bodyTextDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bodyText", "body_text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking body_text, such as {"other":1}, gets through the loop and fails here
        // with missingProperty.
        return TextOnlyData(
            bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextOnlyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body_text")
        bodyTextDataAdapter.toJson(writer, value_.bodyText)
        writer.endObject()
    }
}
