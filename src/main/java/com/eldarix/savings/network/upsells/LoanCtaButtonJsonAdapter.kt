/*
 * Reads and writes LoanCtaButton as a JSON object with a single optional "copy" string. fromJson
 * accepts keys in any order, drops keys it does not know, and leaves copy null when the key is
 * absent. toJson throws NullPointerException for a null value, and otherwise always writes the
 * "copy" name and hands the value, possibly null, to the string adapter.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class LoanCtaButtonJsonAdapter(moshi: Moshi) : JsonAdapter<LoanCtaButton>() {

    private val options: JsonReader.Options = JsonReader.Options.of("copy")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "copy", "adapter(...)")

    /**
     * The capacity 35 equals the label's length: 21 characters for "GeneratedJsonAdapter(", 13 for
     * LoanCtaButton and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(LoanCtaButton)", "toString(...)")

    override fun fromJson(reader: JsonReader): LoanCtaButton {
        reader.beginObject()
        var copy: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "copy" and -1 for any other key; if "copy" appears twice, the
            // later value wins.
            when (reader.selectName(options)) {
                0 -> copy = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoanCtaButton(
            copy = copy
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoanCtaButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("copy")
        nullableStringAdapter.toJson(writer, value_.copy)
        writer.endObject()
    }
}
