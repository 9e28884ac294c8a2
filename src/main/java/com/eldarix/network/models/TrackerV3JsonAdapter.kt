/*
 * Reads and writes TrackerV3 as a JSON object holding impression and interaction event data, plus
 * a metadata object for each. One EventData adapter and one EventMetadata adapter are shared by
 * both event kinds. fromJson tracks in a bit mask which of the four fields appeared. When all four
 * did, it calls the primary constructor; otherwise a cached reflective defaults constructor
 * supplies values for the missing ones. toJson always writes all four keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackerV3JsonAdapter(moshi: Moshi) : JsonAdapter<TrackerV3>() {
    /**
     * The index order here matches bits 0 to 3 of the mask in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("impression", "impression_metadata", "interaction",
        "interaction_metadata")

    private val nullableEventDataAdapter: JsonAdapter<TrackerV3.EventData?> =
        moshi.adapter(TrackerV3.EventData::class.java, emptySet(), "impression")

    private val nullableEventMetadataAdapter: JsonAdapter<TrackerV3.EventMetadata?> =
        moshi.adapter(TrackerV3.EventMetadata::class.java, emptySet(), "impressionMetadata")

    /**
     * The constructor is cached after the first partial object; a racing thread may look it up
     * again, and either stored constructor works.
     */
    @Volatile
    private var constructorRef: Constructor<TrackerV3>? = null

    override fun toString(): String = buildString(31) {
          append("GeneratedJsonAdapter(").append("TrackerV3").append(')') }

    override fun fromJson(reader: JsonReader): TrackerV3 {
        var impression: TrackerV3.EventData? = null
        var impressionMetadata: TrackerV3.EventMetadata? = null
        var interaction: TrackerV3.EventData? = null
        var interactionMetadata: TrackerV3.EventMetadata? = null
        // Every field is optional, so each of the four bits is cleared when its key is read,
        // including for an explicit JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    impression = nullableEventDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    impressionMetadata = nullableEventMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    interaction = nullableEventDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    interactionMetadata = nullableEventMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // For example, an object with all four keys clears bits 0 to 3, giving 0xfffffff0.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST") return TrackerV3(
                impression = impression, impressionMetadata = impressionMetadata, interaction = interaction,
                interactionMetadata = interactionMetadata)
        }
        // For example, with only impression present the mask is 0xfffffffe; bits 1 to 3 stay set,
        // so those three parameters take TrackerV3's defaults.
        val localConstructor: Constructor<TrackerV3> = this.constructorRef ?:
            TrackerV3::class.java.getDeclaredConstructor(TrackerV3.EventData::class.java,
                TrackerV3.EventMetadata::class.java, TrackerV3.EventData::class.java,
                TrackerV3.EventMetadata::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(impression, impressionMetadata, interaction, interactionMetadata, mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, `value`: TrackerV3?) {
        // A null value is rejected here; writing nullable values needs nullSafe() around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impression")
        nullableEventDataAdapter.toJson(writer, value.impression)
        writer.name("impression_metadata")
        nullableEventMetadataAdapter.toJson(writer, value.impressionMetadata)
        writer.name("interaction")
        nullableEventDataAdapter.toJson(writer, value.interaction)
        writer.name("interaction_metadata")
        nullableEventMetadataAdapter.toJson(writer, value.interactionMetadata)
        writer.endObject()
    }
}
