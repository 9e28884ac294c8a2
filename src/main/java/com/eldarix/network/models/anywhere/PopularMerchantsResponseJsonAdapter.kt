/*
 * Converts PopularMerchantsResponse to and from a JSON object with the keys merchants and
 * tracker_v3 using Moshi. A list adapter and a tracker adapter are fetched once from Moshi when
 * the adapter is built. fromJson records in a bit mask whether tracker_v3 appeared. If it did, the
 * plain constructor is used; if not, Kotlin's default-argument constructor is found by reflection,
 * cached and used.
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

class PopularMerchantsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularMerchantsResponse>() {
    /**
     * Index 0 is merchants and index 1 is tracker_v3, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchants", "tracker_v3")

    private val listOfUniversalSearchUnitAdapter: JsonAdapter<List<UniversalSearchUnit>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UniversalSearchUnit::class.java), emptySet(),
        "merchants")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
        emptySet(), "trackerV3")

    /**
     * Caches the reflective constructor so the lookup is done at most once per thread race.
     */
    @Volatile
    private var constructorRef: Constructor<PopularMerchantsResponse>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("PopularMerchantsResponse")
                .append(')')
        }

    override fun toJson(writer: JsonWriter, value_: PopularMerchantsResponse?) {
        // Null input is refused; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("merchants")
        listOfUniversalSearchUnitAdapter.toJson(writer, value_.merchants)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PopularMerchantsResponse {
        reader.beginObject()

        var merchants: List<UniversalSearchUnit>? = null
        var trackerV3: TrackerV3? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name first, because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    merchants = listOfUniversalSearchUnitAdapter.fromJson(reader)
                    if (merchants == null) {
                        // An explicit null for the non-null list fails here; a missing merchants
                        // key fails after the loop.
                        throw Util.unexpectedNull("merchants", "merchants",
                            reader)
                    }
                }
                1 -> {
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    // Clears bit 1, the second constructor parameter, turning -1 into -3 to mark
                    // tracker_v3 as present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
       // -3 means tracker_v3 was given, even as null, so the plain constructor takes the parsed
       // value directly.
       if (mask0 == -3) {
            if (merchants == null) {
                throw Util.missingProperty("merchants", "merchants",
                    reader)
            }

            return PopularMerchantsResponse(
                merchants = merchants,
                trackerV3 = trackerV3
            )
        } else {
            // Taken only when tracker_v3 was absent: mask0 stays -1, and the synthetic constructor
            // then substitutes trackerV3's default null for the argument passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PopularMerchantsResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                            TrackerV3::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            return localConstructor.newInstance(
                merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
                trackerV3, mask0, null
            )
        }
    }
}
