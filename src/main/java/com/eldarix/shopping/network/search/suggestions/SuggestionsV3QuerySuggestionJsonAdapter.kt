/*
 * Reads and writes the outer query suggestion object, whose only JSON key is data, and hands the
 * nested value to the Data adapter obtained from Moshi at construction. fromJson skips every other
 * key and builds the suggestion with layout left at its default. toJson writes only data, so
 * layout never reaches the JSON.
 */
package com.eldarix.shopping.network.search.suggestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestionsV3QuerySuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestionsV3QuerySuggestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SuggestionsV3QuerySuggestion.Data> = MoshiAdapterLookup.adapterFor(
        moshi, SuggestionsV3QuerySuggestion.Data::class.java, "data", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<SuggestionsV3QuerySuggestion>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        50, "GeneratedJsonAdapter(SuggestionsV3QuerySuggestion)", "toString(...)")

    override fun fromJson(reader: JsonReader): SuggestionsV3QuerySuggestion {
        reader.beginObject()

        var data: SuggestionsV3QuerySuggestion.Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A literal null under data throws immediately, while an absent data key is caught
                // after endObject by missingProperty. Both error messages use data_ as the
                // property name.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader)
            }
        }
        reader.endObject()

        return SuggestionsV3QuerySuggestion(data = data ?: throw Util.missingProperty(
            "data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: SuggestionsV3QuerySuggestion?) {
        // Writing null throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
