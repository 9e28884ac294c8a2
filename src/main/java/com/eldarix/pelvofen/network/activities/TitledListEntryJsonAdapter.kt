/*
 * Reads and writes TitledListEntry as a JSON object through Moshi, matching the three keys by
 * their index in a fixed options list. Each value goes through one shared adapter for the nullable
 * copy item type. Reading leaves absent keys null and skips unknown ones, and writing emits the
 * keys in a fixed order.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TitledListEntryJsonAdapter(moshi: Moshi) : JsonAdapter<TitledListEntry>() {
    /**
     * The indexes 0, 1 and 2 of these names must match the branches in fromJson, so reordering
     * them would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")
    /**
     * One adapter is reused for all three properties because they share the same nullable type.
     */
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        moshi.adapter(
            AffirmarkCopyItem::class.java,
            emptySet(),
            "title",
        )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TitledListEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): TitledListEntry {
        // Each field starts as null, so a key missing from the JSON yields a null property rather
        // than an error.
        var title: AffirmarkCopyItem? = null
        var description: AffirmarkCopyItem? = null
        var cta: AffirmarkCopyItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name; for {"cta":
            // {...}, "extra": 1}, cta is set and extra is skipped.
            when (reader.selectName(options)) {
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitledListEntry(
            title = title,
            description = description,
            cta = cta,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitledListEntry?) {
        // Null input is rejected here; callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
        writer.name("cta")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
