/*
 * Converts QuickAmountOption to and from a JSON object with keys display and value_in_cents, both
 * required. fromJson collects each key into a local nullable var while looping. It then checks
 * that both keys were seen before constructing the data class. toJson emits both keys in the same
 * order as options.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class QuickAmountOptionJsonAdapter(moshi: Moshi) : JsonAdapter<QuickAmountOption>() {
    private val options = JsonReader.Options.of("display", "value_in_cents")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "display", "adapter(...)")

    private val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType, "valueInCents", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(QuickAmountOption)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): QuickAmountOption {
        var display: String? = null
        var valueInCents: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 is display and 1
            // is value_in_cents. Reordering options would require renumbering these branches.
            when (reader.selectName(options)) {
                0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "display", "display", reader
                )
                1 -> valueInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "valueInCents", "value_in_cents", reader
                )
                -1 -> {
                    // Unknown keys are skipped, name and value together, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"display":"$5"} with no value_in_cents reaches missingProperty for
        // valueInCents after endObject.
        return QuickAmountOption(
            display = display ?: throw Util.missingProperty("display", "display", reader),
            valueInCents = valueInCents ?: throw Util.missingProperty(
                "valueInCents", "value_in_cents", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickAmountOption?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("value_in_cents")
        intAdapter.toJson(writer, value_.valueInCents)
        writer.endObject()
    }
}
