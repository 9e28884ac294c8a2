/*
 * Converts the inner data block of a query suggestion, with its label, query text and two tracking
 * fields, to and from JSON. Four delegate adapters are fetched from Moshi once when this adapter
 * is built and reused on every call. fromJson collects keys in any order into nullable locals and
 * constructs the Data only after the object closes, throwing for a null value or an absent key.
 * toJson emits the same four keys in a fixed order.
 */
package com.eldarix.shopping.network.search.suggestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util

class SuggestionsV3QuerySuggestion_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestionsV3QuerySuggestion.Data>() {
    /**
     * Each name's position is its branch number in fromJson: label is 0, query is 1, tracking_data
     * is 2 and tracker_v3 is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label", "query", "tracking_data", "tracker_v3")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(
        moshi, AffirmCopy::class.java, "label", "adapter(...)")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi, String::class.java, "query", "adapter(...)")
    private val trackingDataAdapter: JsonAdapter<TrackingData> = MoshiAdapterLookup.adapterFor(
        moshi, TrackingData::class.java, "trackingData", "adapter(...)")
    private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(
        moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(SuggestionsV3QuerySuggestion.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): SuggestionsV3QuerySuggestion.Data {
        reader.beginObject()

        var label: AffirmCopy? = null
        var query: String? = null
        var trackingData: TrackingData? = null
        var trackerV3: TrackerV3? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is skipped together with its full value, so parsing stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> label = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label", reader)

                // A query sent as JSON null fails here, and a repeated query key keeps the last
                // value read.
                1 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "query", "query", reader)

                2 -> trackingData = trackingDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trackingData", "tracking_data", reader)

                3 -> trackerV3 = trackerV3Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
            }
        }
        reader.endObject()

        // The checks run in argument order, so a payload with only label and tracker_v3 reports
        // query as the missing property.
        return SuggestionsV3QuerySuggestion.Data(label = label ?: throw Util.missingProperty("label", "label", reader), query = query ?: throw Util.missingProperty("query", "query", reader), trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader), trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),)
    }

    override fun toJson(writer: JsonWriter, value: SuggestionsV3QuerySuggestion.Data?) {
        if (value == null) {
            // Null input is refused; wrap the adapter with nullSafe() for nullable writes.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        affirmCopyAdapter.toJson(writer, value.label)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value.trackingData)
        writer.name("tracker_v3")
        trackerV3Adapter.toJson(writer, value.trackerV3)
        writer.endObject()
    }
}
