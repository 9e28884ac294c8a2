/*
 * Reads and writes GetPromosResponseV3 as a JSON object with container_type, promotions and
 * tracker_v3, delegating each value to an adapter obtained from Moshi when the class is built.
 * fromJson gathers the fields in any key order and checks the required ones only once the object
 * has ended. toJson always writes the three keys in a fixed order.
 */
package com.eldarix.mobile.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.promotions.network.ContainerType

@Suppress("DEPRECATION")
internal class GetPromosResponseV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPromosResponseV3>() {
    /**
     * Positions here are the numbers selectName returns, and the when branches in fromJson depend
     * on them.
     */
    @JvmField
    internal val options: JsonReader.Options =
        run {
            val containerTypeName = "container_type"
            val promotionsName = "promotions"
            val trackerV3Name = "tracker_v3"
            JsonReader.Options.of(containerTypeName, promotionsName, trackerV3Name)
        }

    @JvmField
    internal val containerTypeAdapter: JsonAdapter<ContainerType> =
        moshi.adapter(ContainerType::class.java, emptySet(), "containerType")

    /**
     * PromotionItemV3 is an interface, so Moshi can only supply this list adapter if an adapter
     * for that interface has been registered with it.
     */
    @JvmField
    internal val promotionsAdapter: JsonAdapter<List<GetPromosResponseV3.PromotionItemV3>> =
        moshi.adapter<List<GetPromosResponseV3.PromotionItemV3>>(
            Types.newParameterizedType(List::class.java, GetPromosResponseV3.PromotionItemV3::class.java),
            emptySet(), "promotions"
        )

    /**
     * The property it fills is nullable: when tracker_v3 is absent, the local is never assigned
     * and the response gets null.
     */
    @JvmField
    internal val trackerV3Adapter: JsonAdapter<PromotionTrackerV1> =
        moshi.adapter(PromotionTrackerV1::class.java, emptySet(), "trackerV3")

    override fun fromJson(reader: JsonReader): GetPromosResponseV3 {
        var containerType: ContainerType? = null
        var promotions: List<GetPromosResponseV3.PromotionItemV3>? = null
        var trackerV3: PromotionTrackerV1? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null for container_type or promotions fails immediately; if either key is
                // repeated, the last occurrence wins.
                0 ->
                    containerType =
                        containerTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "containerType", "container_type", reader
                            )
                1 ->
                    promotions =
                        promotionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "promotions", "promotions", reader
                            )
                2 -> trackerV3 = trackerV3Adapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName drops the unmatched key, skipValue discards its value,
                    // including any nested structure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after the full object has been read, as a
        // JsonDataException with the property name and JSON key.
        return GetPromosResponseV3(
            containerType = containerType
                ?: throw Util.missingProperty("containerType", "container_type", reader),
            promotions = promotions
                ?: throw Util.missingProperty("promotions", "promotions", reader),
            trackerV3 = trackerV3
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPromosResponseV3?) {
        // A null response cannot be written by this adapter itself.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values."
            )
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

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetPromosResponseV3").append(')')
    }
}
