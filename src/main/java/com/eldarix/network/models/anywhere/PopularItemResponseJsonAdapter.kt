/*
 * Converts PopularItemResponse to and from a JSON object with the keys title, searches and
 * tracker_v3 using Moshi. Each field has a delegate adapter taken from the given Moshi, and both
 * toJson and fromJson send that field through it. fromJson reads fields in any order into local
 * variables and records in a bit mask whether tracker_v3 appeared. It then builds the object with
 * the plain constructor, or, when tracker_v3 was absent, with Kotlin's default-argument
 * constructor, which it finds by reflection and caches.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopularItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularItemResponse>() {
    /**
     * The index order must match the branches in fromJson: 0 is title, 1 is searches, 2 is
     * tracker_v3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "searches", "tracker_v3")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val listOfPopularSearchAdapter: JsonAdapter<List<PopularSearch>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PopularSearch::class.java), emptySet(),
        "searches")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
        emptySet(), "trackerV3")

    /**
     * Caches the reflective default-argument constructor after the first lookup; concurrent first
     * calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<PopularItemResponse>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PopularItemResponse").append(')')
        }

    override fun toJson(writer: JsonWriter, value_: PopularItemResponse?) {
        // A null value is rejected rather than written, so callers that want JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("searches")
        listOfPopularSearchAdapter.toJson(writer, value_.searches)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PopularItemResponse {
        reader.beginObject()

        var title: String? = null
        var searches: List<PopularSearch>? = null
        var trackerV3: TrackerV3? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so the name has to be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for title fails here, while an absent title key fails
                    // only after the loop.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    searches = listOfPopularSearchAdapter.fromJson(reader)
                    if (searches == null) {
                        throw Util.unexpectedNull("searches", "searches",
                            reader)
                    }
                }
                2 -> {
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    // Clears bit 2 for the third constructor parameter, turning -1 into -5, which
                    // marks tracker_v3 as supplied even when its value is null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
       // -5 means tracker_v3 was present, so the ordinary constructor takes the parsed value;
       // {"title":"a","searches":[],"tracker_v3":null} lands here with trackerV3 = null.
       if (mask0 == -5) {
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (searches == null) {
                throw Util.missingProperty("searches", "searches", reader)
            }

            return PopularItemResponse(
                title = title,
                searches = searches,
                trackerV3 = trackerV3
            )
        } else {
            // Reached only when tracker_v3 was absent, so mask0 is still -1 and its set bit makes
            // the synthetic constructor apply trackerV3's declared default instead of the null
            // passed in.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PopularItemResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                            TrackerV3::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                searches ?: throw Util.missingProperty("searches", "searches", reader),
                trackerV3, mask0, null
            )
        }
    }
}
