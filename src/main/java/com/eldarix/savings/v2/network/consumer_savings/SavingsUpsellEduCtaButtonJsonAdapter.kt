/*
 * Converts SavingsUpsellEduCtaButton to and from a JSON object with a single optional key, body.
 * fromJson accepts a missing key, a null value or unknown extra keys, and yields a button whose
 * body may be null. toJson emits the body name on every call and passes a null body through
 * unchanged.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SavingsUpsellEduCtaButtonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavingsUpsellEduCtaButton>() {
    private val options = JsonReader.Options.of("body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "body", "adapter(...)")

    override fun toString(): String {
        // The capacity 47 equals the length of the label
        // GeneratedJsonAdapter(SavingsUpsellEduCtaButton).
        return SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(SavingsUpsellEduCtaButton)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): SavingsUpsellEduCtaButton {
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavingsUpsellEduCtaButton(body = body)
    }

    override fun toJson(writer: JsonWriter, value_: SavingsUpsellEduCtaButton?) {
        // A null button is rejected rather than written as JSON null. Callers who want a JSON null
        // must wrap the adapter in nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
