/*
 * Converts GardaRo to and from a JSON object with the keys title, amount and tooltip. fromJson
 * scans the keys once and hands each known value to a nested adapter looked up at construction. It
 * builds GardaRo only after the object is closed. toJson writes the three keys back in a fixed
 * order. Title and amount share one AffirmCopy adapter, while tooltip uses a RewardsToolTip
 * adapter.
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

class GardaRoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GardaRo>() {

    /**
     * The order matters: selectName returns the index in this list, so 0, 1 and 2 below stand for
     * title, amount and tooltip, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "tooltip")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(
        moshi,
        AffirmCopy::class.java,
        "title",
        "adapter(...)"
    )

    private val rewardsToolTipAdapter: JsonAdapter<RewardsToolTip> = MoshiAdapterLookup.adapterFor(
        moshi,
        RewardsToolTip::class.java,
        "rewardsToolTip",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        30,
        "GeneratedJsonAdapter(GardaRo)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): GardaRo {
        var title: AffirmCopy? = null
        var amount: AffirmCopy? = null
        var rewardsToolTip: RewardsToolTip? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )

                1 -> amount = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )

                // The JSON key tooltip fills the property rewardsToolTip, and an explicit null
                // throws here rather than waiting for the missing-property check.
                2 -> rewardsToolTip = rewardsToolTipAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rewardsToolTip", "tooltip", reader
                    )
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, which throws an error naming both the
        // property and the JSON key; for example, an object with only title and amount fails on
        // rewardsToolTip.
        @Suppress("UNCHECKED_CAST", "ComplexCondition")
        return GardaRo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            rewardsToolTip = rewardsToolTip ?: throw Util.missingProperty("rewardsToolTip", "tooltip", reader)
        )
    }

    /**
     * Only the three known keys are written, so unknown input keys skipped by fromJson are lost in
     * a round trip.
     */
    override fun toJson(writer: JsonWriter, value_: GardaRo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value_.title)
        writer.name("amount")
        affirmCopyAdapter.toJson(writer, value_.amount)
        writer.name("tooltip")
        rewardsToolTipAdapter.toJson(writer, value_.rewardsToolTip)
        writer.endObject()
    }
}
