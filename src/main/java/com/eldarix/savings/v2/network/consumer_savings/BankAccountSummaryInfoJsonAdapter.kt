/*
 * Reads and writes BankAccountSummaryInfo as a JSON object with "logo" and "title" keys, mapping
 * both through a single nullable string adapter. fromJson accepts the keys in any order, leaves
 * absent or null keys as null, and skips unrecognized ones. toJson writes both keys every time.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankAccountSummaryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccountSummaryInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "title")

    /**
     * The "logo" argument only labels the adapter lookup; the same instance also serves "title".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logo")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BankAccountSummaryInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BankAccountSummaryInfo {
        reader.beginObject()
        var logo: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // If a key repeats, the last occurrence overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> logo = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields BankAccountSummaryInfo(null, null).
        return BankAccountSummaryInfo(
            logo = logo,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankAccountSummaryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
