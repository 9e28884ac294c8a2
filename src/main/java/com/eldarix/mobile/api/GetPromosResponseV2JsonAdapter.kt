/*
 * Converts GetPromosResponseV2 to and from a JSON object with the keys container_type, promotions
 * and tracker_v3. Each value goes through its own adapter, taken once from Moshi in the
 * constructor. Reading collects the values in locals and builds the object only after the whole
 * JSON object is consumed. Writing emits the keys in the same order.
 */
package com.eldarix.mobile.api

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.promotions.network.ContainerType

@Suppress("DEPRECATION")
internal class GetPromosResponseV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPromosResponseV2>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson.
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
     * The element type is an interface, so the Moshi instance must have an adapter registered for
     * PromotionItemV2 or constructing this class fails.
     */
    @JvmField
    internal val promotionsAdapter: JsonAdapter<List<GetPromosResponseV2.PromotionItemV2>> =
        moshi.adapter<List<GetPromosResponseV2.PromotionItemV2>>(
            Types.newParameterizedType(List::class.java, GetPromosResponseV2.PromotionItemV2::class.java),
            emptySet(), "promotions"
        )

    @JvmField
    internal val trackerV3Adapter: JsonAdapter<TrackerV3?> =
        moshi.adapter<TrackerV3?>(TrackerV3::class.java, emptySet(), "trackerV3")

    override fun fromJson(reader: JsonReader): GetPromosResponseV2 {
        // Locals start null so that a missing key can be detected after the loop; a repeated key
        // just overwrites the earlier value.
        var containerType: ContainerType? = null
        var promotions: List<GetPromosResponseV2.PromotionItemV2>? = null
        var trackerV3: TrackerV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws a JsonDataException right away
                // rather than at the missing-key check.
                0 ->
                    containerType =
                        containerTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "containerType", "container_type",
                                reader
                            )
                1 ->
                    promotions =
                        promotionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "promotions", "promotions",
                                reader
                            )
                // tracker_v3 is optional: if the key is absent the local stays null and the object
                // is still built.
                2 -> trackerV3 = trackerV3Adapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so an extra "meta":
                    // {...} leaves the loop in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject; for example, a body without promotions
        // throws a JsonDataException naming both promotions and its JSON key.
        return GetPromosResponseV2(
            containerType = containerType
                ?: throw Util.missingProperty("containerType", "container_type", reader),
            promotions = promotions
                ?: throw Util.missingProperty("promotions", "promotions", reader),
            trackerV3 = trackerV3
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPromosResponseV2?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values."
            )
        }
        // The tracker_v3 name is written even when the value is null; what then appears depends on
        // trackerV3Adapter and the writer's null settings.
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
        append("GeneratedJsonAdapter(").append("GetPromosResponseV2").append(')')
    }
}
