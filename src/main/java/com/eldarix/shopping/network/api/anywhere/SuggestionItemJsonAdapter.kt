/*
 * Converts SuggestionItem to and from a JSON object for Moshi. fromJson walks the object's keys,
 * hands each known key to a delegate adapter for that type, and builds the item after endObject.
 * toJson writes all four keys back in a fixed order. A bit mask records whether tracker_v3
 * appeared, and that mask decides between the plain constructor and a cached constructor that
 * fills in defaults.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SuggestionItemJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionItem>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 is query, 1 is
     * label, 2 is tracking data and 3 is the tracker.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("suggested_query", "label", "tracking_data", "tracker_v3")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "query",
    )

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(
        AffirmCopy::class.java,
        emptySet(),
        "label",
    )

    private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(
        TrackingData::class.java,
        emptySet(),
        "trackingData",
    )

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(
        TrackerV3::class.java,
        emptySet(),
        "trackerV3",
    )

    /**
     * Filled on the first read that lacks tracker_v3 and reused after that; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestionItem>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SuggestionItem")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SuggestionItem {
        var query: String? = null
        var label: AffirmCopy? = null
        var trackingData: TrackingData? = null
        var trackerV3: TrackerV3? = null
        // Starts with every bit set; bit 3 (value 8) stands for trackerV3, the fourth constructor
        // parameter, and stays set while that key is unseen.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get -1 and are skipped along with their values; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here, while a key that
                    // never appears fails after endObject as missing.
                    query = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("query", "suggested_query", reader)
                }

                1 -> {
                    label = affirmCopyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                }

                2 -> {
                    trackingData = trackingDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trackingData", "tracking_data", reader)
                }

                3 -> {
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    // Clearing bit 3 gives 0xFFFFFFF7, which marks trackerV3 as supplied even when
                    // its JSON value was null.
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        when {
            // tracker_v3 was present, so the primary constructor is called directly; required
            // fields that are still absent throw missingProperty.
            mask == 0xFFFFFFF7.toInt() -> {
                return SuggestionItem(
                    query = query ?: throw Util.missingProperty("query", "suggested_query", reader),
                    label = label ?: throw Util.missingProperty("label", "label", reader),
                    trackingData = trackingData ?: throw Util.missingProperty(
                        "trackingData",
                        "tracking_data",
                        reader,
                    ),
                    trackerV3 = trackerV3,
                )
            }

            else -> {
                // tracker_v3 was absent, so the synthetic constructor that takes the mask and a
                // marker is used, and the declared default for trackerV3 applies.
                val localConstructor: Constructor<SuggestionItem> =
                    this.constructorRef ?: SuggestionItem::class.java.getDeclaredConstructor(String::class.java, AffirmCopy::class.java, TrackingData::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                return localConstructor.newInstance(
                    query ?: throw Util.missingProperty("query", "suggested_query", reader),
                    label ?: throw Util.missingProperty("label", "label", reader),
                    trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
                    trackerV3,
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SuggestionItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("suggested_query")
        stringAdapter.toJson(writer, value.query)

        writer.name("label")
        affirmCopyAdapter.toJson(writer, value.label)

        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value.trackingData)

        // tracker_v3 is written even when null; how a null is emitted is left to the delegate
        // adapter and the writer.
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value.trackerV3)

        writer.endObject()
    }
}
