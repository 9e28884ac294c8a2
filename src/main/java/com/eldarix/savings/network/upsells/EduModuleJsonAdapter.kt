/*
 * Converts EduModule to and from a JSON object with the keys header and body. Both fields are
 * String?, so a single string adapter reads and writes each of them. Keys are matched by index in
 * options, and unknown keys are skipped.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EduModuleJsonAdapter(moshi: Moshi) : JsonAdapter<EduModule>() {

    /**
     * Index 0 is header and index 1 is body, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "body")
    /**
     * This one adapter is shared by header and body, even though it is looked up under the label
     * header.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(31, "GeneratedJsonAdapter(EduModule)", "toString(...)")

    override fun fromJson(reader: JsonReader): EduModule {
        var header: String? = null
        var body: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value replaces the earlier one.
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> body = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional, so their order must stay header then body to match the
        // constructor. For example, {"body":"x"} gives EduModule(null, "x").
        return EduModule(header, body)
    }

    override fun toJson(writer: JsonWriter, value_: EduModule?) {
        // Throws only for a null EduModule. Null header or body values still go to the string
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
