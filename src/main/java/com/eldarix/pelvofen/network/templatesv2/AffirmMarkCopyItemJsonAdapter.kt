/*
 * Reads and writes an AffirmMarkCopyItem as a JSON object with the string keys value and format,
 * both handled by one nullable string adapter built at construction. Unknown keys are skipped and
 * absent ones stay null, so an empty object {} yields AffirmMarkCopyItem(null, null).
 */
package com.eldarix.pelvofen.network.templatesv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.io.IOException

class AffirmMarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmMarkCopyItem>() {
    /**
     * Index 0 is value and index 1 is format; reordering these names would swap which field each
     * branch in fromJson fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "value", "adapter(...)")

    override fun toString(): String {
        // 40 is the length of the label string passed after it.
        return SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(AffirmMarkCopyItem)", "toString(...)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AffirmMarkCopyItem {
        reader.beginObject()
        var value: String? = null
        var format: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    continue
                }
            }
        }
        reader.endObject()
        return AffirmMarkCopyItem(value, format)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AffirmMarkCopyItem?) {
        // A null item throws instead of being written as JSON null, while a null field is still
        // handed to the string adapter under its name.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
