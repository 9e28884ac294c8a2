/*
 * Converts PopularSearch to and from a JSON object with the keys query, label and tracker_v3 using
 * Moshi. One String adapter serves both text fields, and a separate adapter handles the nullable
 * tracker. fromJson collects the fields in any order and records in a bit mask whether tracker_v3
 * appeared. That mask decides between the plain constructor and Kotlin's default-argument
 * constructor, which is looked up by reflection and cached in a volatile field.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopularSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularSearch>() {
    /**
     * Index 0 is query, 1 is label and 2 is tracker_v3; the branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "label", "tracker_v3")

    /**
     * This single String adapter is used for both query and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
        emptySet(), "trackerV3")

    /**
     * Holds the reflective constructor after the first lookup so later calls skip the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PopularSearch>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PopularSearch").append(')')
        }

    override fun toJson(writer: JsonWriter, value_: PopularSearch?) {
        // Null cannot be written directly; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PopularSearch {
        reader.beginObject()

        var query: String? = null
        var label: String? = null
        var trackerV3: TrackerV3? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
                0 -> {
                    query = stringAdapter.fromJson(reader)
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    // An explicit JSON null for label fails here; an absent label fails only after
                    // the loop.
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    // Clears bit 2 for the third parameter: -1 and 0xfffffffb gives -5, marking
                    // tracker_v3 as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
       // -5 means tracker_v3 appeared, so {"query":"q","label":"l","tracker_v3":null} builds
       // through the plain constructor with a null tracker.
       if (mask0 == -5) {
            if (query == null) {
                throw Util.missingProperty("query", "query", reader)
            }
            if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            }

            return PopularSearch(
                query = query,
                label = label,
                trackerV3 = trackerV3
            )
        } else {
            // Only reached when tracker_v3 was absent; the still-set bit 2 in mask0 makes the
            // synthetic constructor use trackerV3's default null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PopularSearch::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                            TrackerV3::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            return localConstructor.newInstance(
                query ?: throw Util.missingProperty("query", "query", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                trackerV3, mask0, null
            )
        }
    }
}
