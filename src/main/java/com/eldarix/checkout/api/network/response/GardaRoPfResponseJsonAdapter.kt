/*
 * Converts GardaRoPfResponse to and from a JSON object with the keys title, amount and tooltip.
 * Unlike the GardaRo adapter, all three values go through one AffirmCopy adapter, so the same
 * instance reads and writes every field. fromJson collects the values while scanning the keys,
 * skips unknown ones and constructs the object after endObject. toJson emits the keys in the order
 * title, amount, tooltip.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class GardaRoPfResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GardaRoPfResponse>() {

    /**
     * The indexes 0, 1 and 2 from selectName follow this order, and a key outside it yields -1 and
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "tooltip")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(
        moshi,
        AffirmCopy::class.java,
        "title",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        40,
        "GeneratedJsonAdapter(GardaRoPfResponse)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): GardaRoPfResponse {
        var title: AffirmCopy? = null
        var amount: AffirmCopy? = null
        var tooltip: AffirmCopy? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value is JSON null throws at once instead of leaving the
                // field unset.
                0 -> title = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )

                1 -> amount = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )

                2 -> tooltip = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "tooltip", "tooltip", reader
                    )
            }
        }
        reader.endObject()

        // Every field is required: input holding only title and amount leaves tooltip null, so
        // missingProperty throws after the whole object has been read.
        @Suppress("UNCHECKED_CAST", "ComplexCondition")
        return GardaRoPfResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader)
        )
    }

    /**
     * The output keys match the input keys exactly, because here the property names equal the JSON
     * names.
     */
    override fun toJson(writer: JsonWriter, value_: GardaRoPfResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value_.title)
        writer.name("amount")
        affirmCopyAdapter.toJson(writer, value_.amount)
        writer.name("tooltip")
        affirmCopyAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }
}
