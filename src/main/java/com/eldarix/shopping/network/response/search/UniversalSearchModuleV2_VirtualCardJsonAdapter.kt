/*
 * Converts a VirtualCard to and from a JSON object with six keys. fromJson reads each known key
 * into a local and rejects JSON null for the four required keys: icon_url, label, action and
 * tracking_data. It also tracks in mask0 whether the two defaulted keys, title and tracker_v3,
 * were present. When both were, it calls the ordinary constructor; otherwise it calls a cached
 * constructor through reflection, which substitutes defaults for the missing ones. toJson writes
 * the six keys back in the order of the options table.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UniversalSearchModuleV2_VirtualCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UniversalSearchModuleV2.VirtualCard>() {
    /**
     * Indices 0 to 5 from this list select the when branches in fromJson. Each mask bit matches
     * the property's position, so title is bit 0 and tracker_v3 is bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_url", "label",
            "action", "tracking_data", "tracker_v3")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    /**
     * This single non-null String adapter serves both icon_url and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "iconUrl")
    private val vcnActionAdapter: JsonAdapter<VcnAction> = moshi.adapter(VcnAction::class.java,
            emptySet(), "action")
    private val trackingDataAdapter: JsonAdapter<TrackingData> =
            moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")
    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
            moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UniversalSearchModuleV2.VirtualCard").append(')')
    }
    override fun fromJson(reader: JsonReader): UniversalSearchModuleV2.VirtualCard {
        var title: String? = null
        var iconUrl: String? = null
        var label: String? = null
        var action: VcnAction? = null
        var trackingData: TrackingData? = null
        var trackerV3: TrackerV3? = null
        // -1 sets every bit. Reading title clears bit 0 and reading tracker_v3 clears bit 5, even
        // for an explicit JSON null, so a null sent in the JSON wins over the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null for a required key fails immediately; an absent key is caught only
                // after the loop.
                1 -> iconUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                2 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                3 -> action = vcnActionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("action", "action", reader)
                4 -> trackingData = trackingDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trackingData", "tracking_data", reader)
                5 -> {
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    // 0xffffffdf is -1 with bit 5 (value 32) cleared.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffde equals -1 minus 1 minus 32, meaning both title and tracker_v3 were seen. Bits
        // 1 to 4 stay set because the required properties have no defaults and never touch the
        // mask.
        return if (mask0 == 0xffffffde.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val typedIconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader)
            val typedLabel = label ?: throw Util.missingProperty("label", "label", reader)
            val typedAction = action ?: throw Util.missingProperty("action", "action", reader)
            val typedTrackingData = trackingData ?: throw Util.missingProperty("trackingData",
                    "tracking_data", reader)
            @Suppress("RedundantExplicitType")
            val result: UniversalSearchModuleV2.VirtualCard =
                    UniversalSearchModuleV2.VirtualCard(
                    title = title,
                    iconUrl = typedIconUrl,
                    label = typedLabel,
                    action = typedAction,
                    trackingData = typedTrackingData,
                    trackerV3 = trackerV3
            )

            result
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UniversalSearchModuleV2.VirtualCard> =
                this.constructorRef ?:
                    UniversalSearchModuleV2.VirtualCard::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, VcnAction::class.java,
                    TrackingData::class.java, TrackerV3::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required properties are checked here as well, so this path differs only in how
            // title and trackerV3 get their values.
            val typedIconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader)
            val typedLabel = label ?: throw Util.missingProperty("label", "label", reader)
            val typedAction = action ?: throw Util.missingProperty("action", "action", reader)
            val typedTrackingData = trackingData ?: throw Util.missingProperty("trackingData",
                    "tracking_data", reader)
            // Example: JSON with tracker_v3 but without title gives mask0 = -1 and 0xffffffdf =
            // 0xffffffdf. Bit 0 is still set, so the constructor uses title's default rather than
            // the null passed. The final null fills the marker parameter.
            localConstructor.newInstance(
                title,
                typedIconUrl,
                typedLabel,
                typedAction,
                typedTrackingData,
                trackerV3,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<UniversalSearchModuleV2.VirtualCard>? = null

    override fun toJson(writer: JsonWriter, value: UniversalSearchModuleV2.VirtualCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("action")
        vcnActionAdapter.toJson(writer, value.action)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value.trackingData)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value.trackerV3)
        writer.endObject()
    }
}
