/*
 * Maps ActivitiesResponse to and from a JSON object with the keys next_page, activities and copy.
 * fromJson collects values by key index and skips unknown keys. It then builds the response,
 * failing only when activities is null or missing. toJson writes all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.eldarix.pelvofen.network.activities.TitledListEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivitiesResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "next_page",
            "activities",
            "copy"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextPage"
        )

    /**
     * Reads a JSON array whose elements are each decoded by whatever adapter Moshi resolves for
     * the Activity interface.
     */
    private val listOfActivityAdapter: JsonAdapter<List<Activity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Activity::class.java
            ),
            emptySet(),
            "activities"
        )

    private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
        moshi.adapter(
            TitledListEntry::class.java,
            emptySet(),
            "copy"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(ActivitiesResponse)")
    }

    /**
     * Unlike the other two fields, activities must end up non-null; an empty array is accepted and
     * yields an empty list.
     */
    override fun fromJson(reader: JsonReader): ActivitiesResponse {
        var nextPage: String? = null
        var activities: List<Activity>? = null
        var copy: TitledListEntry? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Indices follow the options list: 0 next_page, 1 activities, 2 copy.
            when (reader.selectName(options)) {
                0 -> run {
                    nextPage = nullableStringAdapter.fromJson(reader)
                }

                1 -> run {
                    // An explicit "activities": null fails here at once, before the rest of the
                    // object is read.
                    activities = listOfActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activities",
                        "activities",
                        reader
                    )
                }

                2 -> run {
                    copy = nullableTitledListEntryAdapter.fromJson(reader)
                }

                -1 -> run {
                    // Unknown keys and their values are discarded so that newer server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // If activities never appeared, the constructor argument below throws missingProperty;
        // nextPage and copy just stay null.
        reader.endObject()

        return ActivitiesResponse(
            nextPage = nextPage,
            activities = activities ?: throw Util.missingProperty(
                "activities",
                "activities",
                reader
            ),
            copy = copy
        )
    }

    /**
     * A null response cannot be written directly; wrap the adapter with nullSafe instead.
     */
    override fun toJson(writer: JsonWriter, value_: ActivitiesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // next_page and copy go through nullable adapters, so their null values are accepted.
        with(receiver = writer) {
            name("next_page")
            nullableStringAdapter.toJson(writer, value_.nextPage)

            name("activities")
            listOfActivityAdapter.toJson(writer, value_.activities)

            name("copy")
            nullableTitledListEntryAdapter.toJson(writer, value_.copy)
        }

        writer.endObject()
    }
}
