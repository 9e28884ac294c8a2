/*
 * Converts SpendAndDecideCopy to and from a JSON object with the keys "title" and
 * "body_text_bulleted_list". Each value goes to an adapter fetched from moshi when this adapter is
 * built. fromJson reads the object key by key, matches each name against a fixed options table and
 * builds the data class only after the object closes. toJson writes both keys in that same order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class SpendAndDecideCopyJsonAdapter(moshi: Moshi) : JsonAdapter<SpendAndDecideCopy>() {

    /**
     * selectName returns a name's index in this table, so the when branches in fromJson must keep
     * the same order: 0 for title, 1 for the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text_bulleted_list")

    // Adapters are resolved from moshi by type; the name is the property they serve.
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")
    /**
     * The lookup uses the full parameterized type List<TitledListEntry>, so the element type is
     * part of what moshi resolves, not just the raw List class.
     */
    private val nullableListOfTitledListEntryAdapter: JsonAdapter<List<TitledListEntry>?> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(List::class.java, TitledListEntry::class.java),
            "bodyTextBulletedList",
            "adapter(...)",
        )

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(SpendAndDecideCopy)", "toString(...)")

    override fun fromJson(reader: JsonReader): SpendAndDecideCopy {
        reader.beginObject()
        // Both fields start null, so a key missing from the JSON leaves its property null, and a
        // key that appears twice keeps the later value.
        var title: AffirmarkCopyItem? = null
        var bodyTextBulletedList: List<TitledListEntry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> bodyTextBulletedList = nullableListOfTitledListEntryAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key is not in options; skipping both the name and
                    // its value keeps the reader aligned for the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpendAndDecideCopy(title, bodyTextBulletedList)
    }

    override fun toJson(writer: JsonWriter, value_: SpendAndDecideCopy?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("title")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)

        writer.name("body_text_bulleted_list")
        nullableListOfTitledListEntryAdapter.toJson(writer, value_.bodyTextBulletedList)
        writer.endObject()
    }
}
