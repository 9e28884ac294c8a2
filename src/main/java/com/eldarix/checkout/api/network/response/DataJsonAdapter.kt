/*
 * Maps Data to and from a JSON object with the keys copy and presentational_data. Each key's value
 * is passed to a nested adapter taken from the same Moshi instance. The inner objects therefore
 * run their own required-field checks inside this read, and a failure there ends the whole parse.
 * fromJson builds Data only once both keys have appeared. toJson writes copy first, then
 * presentational_data.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    /**
     * JsonReader.Options takes in values defined in JsonClass
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "copy",
        "presentational_data",
    )

    /**
     * Types that the adapter reads/writes down to
     */
    private val copyAdapter: JsonAdapter<Data.Copy> = moshi.adapter(
        Data.Copy::class.java,
        emptySet(),
        "copy",
    )

    private val presentationalDataAdapter: JsonAdapter<ConfirmationPresentationalData> = moshi.adapter(
        ConfirmationPresentationalData::class.java,
        emptySet(),
        "presentationalData",
    )

    override fun fromJson(reader: JsonReader): Data {
        var copy: Data.Copy? = null
        var presentationalData: ConfirmationPresentationalData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A nested failure, such as a copy object that lacks title, propagates out of
                    // this call, so Data is never built from a partial copy.
                    copy = copyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "copy",
                        "copy",
                        reader,
                    )
                }
                1 -> {
                    // A present key whose value is null is rejected here. Only a key that is
                    // absent entirely reaches the missingProperty check below.
                    presentationalData = presentationalDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "presentationalData",
                        "presentational_data",
                        reader,
                    )
                }
                /**
                 * take in the next json name in our options, check if we have a value we can read,
                 * if not skip that name value and continue
                 */
                -1 -> {
                    // Both calls are required: selectName leaves the unknown name unread, and
                    // skipValue discards the matching value even when it is a nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If presentational_data never appears, as in an object holding only copy, missingProperty
        // is thrown for presentationalData even though copy parsed successfully.
        return Data(
            copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
            presentationalData = presentationalData ?: throw Util.missingProperty(
                "presentationalData",
                "presentational_data",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The nested adapters write the inner objects in place, so the output has the same shape
        // that fromJson expects.
        writer.beginObject()
        writer.name("copy")
        copyAdapter.toJson(writer, value.copy)
        writer.name("presentational_data")
        presentationalDataAdapter.toJson(writer, value.presentationalData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
