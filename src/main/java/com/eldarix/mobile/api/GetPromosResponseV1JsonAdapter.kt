/*
 * Converts GetPromosResponseV1 to and from a JSON object with the keys container_type, promotions
 * and tracker_v3, passing each value to an adapter obtained through MoshiAdapterLookup with the
 * moshi instance when the class is built. fromJson collects values into local nullable variables
 * while scanning keys in any order, then checks that both required ones were seen before building
 * the data class. toJson writes all three keys in a fixed order.
 */
package com.eldarix.mobile.api

import promo.PromoContainerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util


class GetPromosResponseV1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPromosResponseV1>() {
    /**
     * Positions here are the indices selectName returns, so they must stay in step with the when
     * branches in fromJson; swapping two names would send a value to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("container_type", "promotions", "tracker_v3")

    private val containerTypeAdapter: JsonAdapter<PromoContainerType> = MoshiAdapterLookup.adapterFor(moshi, PromoContainerType::class.java, "containerType", "adapter(...)")

    private val promotionsAdapter: JsonAdapter<List<GetPromosResponseV1.Promotion>> = MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, GetPromosResponseV1.Promotion::class.java), "promotions", "adapter(...)")

    private val trackerV3Adapter: JsonAdapter<TrackerV3?> = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(GetPromosResponseV1)", "toString(...)")

    override fun fromJson(reader: JsonReader): GetPromosResponseV1 {
        var containerType: PromoContainerType? = null
        var promotions: List<GetPromosResponseV1.Promotion>? = null
        var trackerV3: TrackerV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key makes selectName return -1, and its name and value are both skipped
            // so parsing goes on; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> containerType = containerTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("containerType", "container_type", reader)
                1 -> promotions = promotionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promotions", "promotions", reader)
                // tracker_v3 has no null check: an explicit null and an absent key both leave
                // trackerV3 null, which the constructor accepts.
                2 -> trackerV3 = trackerV3Adapter.fromJson(reader)
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return GetPromosResponseV1(
            containerType = containerType ?: throw Util.missingProperty("containerType", "container_type", reader),
            promotions = promotions ?: throw Util.missingProperty("promotions", "promotions", reader),
            trackerV3 = trackerV3,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPromosResponseV1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("container_type")
        containerTypeAdapter.toJson(writer, value_.containerType)
        writer.name("promotions")
        promotionsAdapter.toJson(writer, value_.promotions)
        writer.name("tracker_v3")
        trackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.endObject()
    }
}
