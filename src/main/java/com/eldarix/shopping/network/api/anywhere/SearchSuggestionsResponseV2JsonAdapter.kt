/*
 * Parses and writes SearchSuggestionsResponseV2, treating tracker_v3 and tracking_data as optional
 * and suggestions as required. Three adapters are obtained once in the constructor and reused:
 * nullable ones for the two optional objects and a list adapter, requested for
 * List<SearchSuggestionV2>, that parses each suggestion. fromJson fills local variables key by
 * key, then builds the response, failing only when suggestions is null or absent; toJson writes
 * all three keys in declaration order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class SearchSuggestionsResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSuggestionsResponseV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tracker_v3", "suggestions", "tracking_data")
    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            TrackerV3::class.java,
            "trackerV3",
            "adapter(...)",
        )
    /**
     * Types.newParameterizedType keeps the element type, so the list adapter is requested for
     * List<SearchSuggestionV2> rather than a raw List.
     */
    private val listOfSearchSuggestionV2Adapter: JsonAdapter<List<SearchSuggestionV2>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                SearchSuggestionV2::class.java,
            ),
            "suggestions",
            "adapter(...)",
        )
    private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            TrackingData::class.java,
            "trackingData",
            "adapter(...)",
        )

    override fun fromJson(reader: JsonReader): SearchSuggestionsResponseV2 {
        var trackerV3: TrackerV3? = null
        var suggestions: List<SearchSuggestionV2>? = null
        var trackingData: TrackingData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check: an explicit null and an absent key both leave trackerV3 null.
                0 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader)

                // An empty array passes and yields an empty list; only null is rejected here.
                1 -> suggestions = listOfSearchSuggestionV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "suggestions",
                    "suggestions",
                    reader,
                )

                2 -> trackingData = nullableTrackingDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys, such as extra server fields, are skipped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"suggestions":[]} yields a response with no suggestions and both optional
        // fields null.
        return SearchSuggestionsResponseV2(
            trackerV3 = trackerV3,
            suggestions = suggestions ?: throw Util.missingProperty("suggestions", "suggestions", reader),
            trackingData = trackingData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchSuggestionsResponseV2?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.name("suggestions")
        listOfSearchSuggestionV2Adapter.toJson(writer, value_.suggestions)
        writer.name("tracking_data")
        nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
        writer.endObject()
    }

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(SearchSuggestionsResponseV2)", "toString(...)")
}
