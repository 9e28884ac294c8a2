/*
 * Converts TitledListEntry to and from a JSON object keyed "title", "description" and "cta", and
 * all three values pass through one AffirmarkCopyItem adapter fetched from moshi at construction.
 * fromJson fills three local variables in whatever order the keys arrive and builds the entry
 * after the object closes. toJson writes the three keys in the fixed order title, description,
 * cta.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class TitledListEntryJsonAdapter(moshi: Moshi) : JsonAdapter<TitledListEntry>() {

    /**
     * Option indexes 0, 1 and 2 map to the when branches in fromJson, so adding a key means
     * appending it here and adding a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")

    /**
     * The lookup names only title, but this one adapter also reads and writes description and cta.
     */
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(TitledListEntry)", "toString(...)")

    override fun fromJson(reader: JsonReader): TitledListEntry {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
        while (reader.hasNext()) {
            // For {"cta": X, "extra": 1, "title": Y}, cta matches index 2, extra returns -1 and is
            // skipped, title matches 0, and description stays null.
            when (reader.selectName(options)) {
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitledListEntry(
            title,
            description,
            cta,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitledListEntry?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
