/*
 * Reads and writes SavingsUpsellEduCtaButton as a JSON object with a single optional "body"
 * string. fromJson ignores unknown keys and leaves body null when the key is missing. toJson
 * throws NullPointerException for a null value unless the adapter is wrapped with nullSafe(), and
 * otherwise always writes the "body" name.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class SavingsUpsellEduCtaButtonJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsUpsellEduCtaButton>() {

    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "body", "adapter(...)")

    /**
     * The capacity 47 is the label's length: 21 for the prefix, 25 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(SavingsUpsellEduCtaButton)", "toString(...)")

    override fun fromJson(reader: JsonReader): SavingsUpsellEduCtaButton {
        reader.beginObject()
        var body: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "body" and -1 otherwise; a repeated "body" key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavingsUpsellEduCtaButton(
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavingsUpsellEduCtaButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
