/*
 * Turns a VcnSuggestion.Data JSON object into its two required fields and back. fromJson matches
 * keys against the options table, delegating title to the String adapter and tracker_v3 to the
 * TrackerV3 adapter; both must be present and non-null, while unknown keys are skipped. toJson
 * writes both keys in fixed order, title first.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util

class SearchSuggestionV2_VcnSuggestion_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSuggestionV2.VcnSuggestion.Data>() {
    /**
     * selectName returns 0 for title and 1 for tracker_v3, matching the when branches below;
     * reordering this list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "tracker_v3")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
    private val trackerV3Adapter: JsonAdapter<TrackerV3> =
        MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

    override fun fromJson(reader: JsonReader): SearchSuggestionV2.VcnSuggestion.Data {
        var title: String? = null
        var trackerV3: TrackerV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name the Kotlin property first and the JSON key second, which
                // differ only for tracker_v3.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                1 -> trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trackerV3",
                    "tracker_v3",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Shoes"} alone fails here on trackerV3, since title is checked first
        // and passes.
        return SearchSuggestionV2.VcnSuggestion.Data(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchSuggestionV2.VcnSuggestion.Data?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tracker_v3")
        trackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.endObject()
    }

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(59, "GeneratedJsonAdapter(SearchSuggestionV2.VcnSuggestion.Data)", "toString(...)")
}
