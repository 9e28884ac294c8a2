/*
 * Converts FilterEntity to and from JSON, delegating strings, the option list and the tracker to
 * adapters obtained from Moshi when this adapter is built. fromJson reads keys in any order into
 * nullable locals. After endObject it requires title, id, usage and options, while default_option
 * and tracker_v3 may stay null. toJson writes all six keys in a fixed order. A key repeated in the
 * input keeps its last value.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util

public class FilterEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterEntity>() {
    /**
     * selectName returns the indices 0 to 5 in this order, so the when branches below must stay
     * aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "usage",
            "default_option", "options", "tracker_v3")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "defaultOption")

    /**
     * Built from a parameterized List<OptionEntityItem> type so that Moshi resolves the element
     * adapter for OptionEntityItem.
     */
    private val listOfOptionEntityItemAdapter: JsonAdapter<List<OptionEntityItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OptionEntityItem::class.java), emptySet(), "options")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
            moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

    override fun toString(): String = "GeneratedJsonAdapter(FilterEntity)"

    override fun fromJson(reader: JsonReader): FilterEntity {
        reader.beginObject()
        var title: String? = null
        var id: String? = null
        var usage: String? = null
        var defaultOption: String? = null
        var options: List<OptionEntityItem>? = null
        var trackerV3: TrackerV3? = null
        while (reader.hasNext()) {
            // this.options is needed because the local list named options shadows the key table
            // field.
            when (reader.selectName(this.options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> usage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usage",
                        "usage", reader)
                3 -> defaultOption = nullableStringAdapter.fromJson(reader)
                // An explicit null list throws, but an empty array passes and gives an empty list;
                // the error names the property options_.
                4 -> options = listOfOptionEntityItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
                // tracker_v3 may be null or absent, and both cases give null.
                5 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are found only here, after the whole object has been consumed.
        return FilterEntity(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                usage = usage ?: throw Util.missingProperty("usage", "usage", reader),
                defaultOption = defaultOption,
                options = options ?: throw Util.missingProperty("options_", "options", reader),
                trackerV3 = trackerV3
        )
    }

    /**
     * Nullable fields go to their nullable adapters, so a null defaultOption or trackerV3 reaches
     * the writer as null.
     */
    override fun toJson(writer: JsonWriter, value_: FilterEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("usage")
        stringAdapter.toJson(writer, value_.usage)
        writer.name("default_option")
        nullableStringAdapter.toJson(writer, value_.defaultOption)
        writer.name("options")
        listOfOptionEntityItemAdapter.toJson(writer, value_.options)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.endObject()
    }
}
