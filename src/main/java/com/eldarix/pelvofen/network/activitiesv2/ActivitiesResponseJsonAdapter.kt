/*
 * Converts ActivitiesResponse to and from a JSON object with the keys next_page, activities and
 * copy. fromJson reads each key through its delegate adapter into a nullable local and builds the
 * response after endObject, and activities is the only required key. The list adapter is requested
 * for List<ActivitiesResponse.Activity>. Turning each element into a concrete Activity is left to
 * whatever adapter the Moshi instance supplies for that interface.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.eldarix.pelvofen.network.activities.TitledListEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivitiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivitiesResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "next_page",
            "activities",
            "copy",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextPage",
        )

    /**
     * Types.newParameterizedType keeps the element type in the lookup, so Moshi resolves an
     * adapter for Activity elements and not for a raw List.
     */
    private val listOfActivityAdapter: JsonAdapter<List<ActivitiesResponse.Activity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActivitiesResponse.Activity::class.java
            ),
            emptySet(),
            "activities",
        )

    private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
        moshi.adapter(
            TitledListEntry::class.java,
            emptySet(),
            "copy",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(ActivitiesResponse)"

    override fun fromJson(reader: JsonReader): ActivitiesResponse =
        reader.run {
            var nextPage: String? = null
            var activities: List<ActivitiesResponse.Activity>? = null
            var copy: TitledListEntry? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // next_page may be null or absent, and either way nextPage stays null.
                    0 -> nextPage = nullableStringAdapter.fromJson(reader)
                    // An empty array is accepted. Only a JSON null or a missing key for activities
                    // fails.
                    1 -> activities = listOfActivityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activities", "activities", reader)
                    2 -> copy = nullableTitledListEntryAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    else -> {}
                }
            }
            endObject()
            // Unknown keys were skipped in the loop, so extra fields in the payload do not stop
            // parsing.
            ActivitiesResponse(
                nextPage = nextPage,
                activities = activities ?: throw Util.missingProperty("activities", "activities", reader),
                copy = copy
            )
        }

    /**
     * Writes the three keys in options order. A null response must be handled by a nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ActivitiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("next_page")
            nullableStringAdapter.toJson(this, value_.nextPage)
            name("activities")
            listOfActivityAdapter.toJson(this, value_.activities)
            name("copy")
            nullableTitledListEntryAdapter.toJson(this, value_.copy)
            endObject()
        }
    }
}
