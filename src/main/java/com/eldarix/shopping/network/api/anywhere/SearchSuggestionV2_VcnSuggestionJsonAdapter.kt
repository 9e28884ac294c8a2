/*
 * Reads and writes a VcnSuggestion as a JSON object with one required key, "data", whose value is
 * passed to the Data adapter obtained once in the constructor. fromJson skips unknown keys and
 * fails if data is null or absent; toJson writes the data key and rejects a null top-level value.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class SearchSuggestionV2_VcnSuggestionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSuggestionV2.VcnSuggestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<SearchSuggestionV2.VcnSuggestion.Data> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            SearchSuggestionV2.VcnSuggestion.Data::class.java,
            "data",
            "adapter(...)",
        )

    override fun fromJson(reader: JsonReader): SearchSuggestionV2.VcnSuggestion {
        var data: SearchSuggestionV2.VcnSuggestion.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "data": null throws here; a repeated data key overwrites the earlier
                // value.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader,
                )

                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data still null here means the key never appeared, reported as missing rather than as
        // unexpected null.
        return SearchSuggestionV2.VcnSuggestion(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchSuggestionV2.VcnSuggestion?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(54, "GeneratedJsonAdapter(SearchSuggestionV2.VcnSuggestion)", "toString(...)")
}
