/*
 * Maps PopularSearch to and from a JSON object with the keys query and tracker_v3. The string
 * adapter and the TrackerV3 adapter are taken from the Moshi instance at construction. Reading
 * tracker_v3 content is left entirely to the TrackerV3 adapter, so that adapter's rules apply
 * inside it. Both properties are optional: a missing key or a JSON null leaves that field null,
 * and unknown keys are skipped.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.network.models.TrackerV3

public class PopularSearchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PopularSearch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query", "tracker_v3")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "query")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
            moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PopularSearch").append(')') }

    override fun fromJson(reader: JsonReader): PopularSearch {
        var query: String? = null
        var trackerV3: TrackerV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue() }
                0 -> query = nullableStringAdapter.fromJson(reader)
                // The nested tracker_v3 value is consumed by the delegate, which leaves the reader
                // at the next name of this object.
                1 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return PopularSearch(
            query = query,
            trackerV3 = trackerV3
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopularSearch?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("query")
            nullableStringAdapter.toJson(writer, value_.query)
            writer.name("tracker_v3")
            nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    }
}
