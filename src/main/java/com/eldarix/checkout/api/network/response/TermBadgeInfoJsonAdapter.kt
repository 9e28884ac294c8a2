/*
 * Converts TermBadgeInfo to and from JSON with Moshi, passing each of its three fields to an
 * adapter for that field's type, looked up once from the Moshi instance at construction. Reading
 * matches keys against a fixed options table, skips unknown keys and requires all three fields
 * before building the object. Writing emits the fields in a fixed order and rejects a null value.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermBadgeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TermBadgeInfo>() {
    /**
     * The key order here sets the indexes that selectName returns in fromJson: 0 is type, 1 is
     * name and 2 is label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "label")
    private val termBadgeTypeAdapter: JsonAdapter<TermBadgeType> =
        MoshiAdapterLookup.adapterFor(moshi, TermBadgeType::class.java, "type", "adapter(...)")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "label", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(TermBadgeInfo)", "toString(...)")

    override fun fromJson(reader: JsonReader): com.eldarix.checkout.api.network.response.TermBadgeInfo {
        var type: TermBadgeType? = null
        var name: kotlin.String? = null
        var label: AffirmCopy? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null for any field throws at once, so it is never treated as an absent key.
            when (reader.selectName(options)) {
                0 -> type = termBadgeTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> label = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label",
                    reader,
                )

                -1 -> {
                    // For an unknown key, selectName returns -1. Both the name and the value are
                    // consumed so the reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A field that never appeared throws a missing-property error here. For example, an object
        // with type and name but no label fails.
        return com.eldarix.checkout.api.network.response.TermBadgeInfo(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TermBadgeInfo?) {
        // Null is refused rather than written as JSON null. Callers that need nullable values wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("type")
        termBadgeTypeAdapter.toJson(writer, value_.type)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("label")
        affirmCopyAdapter.toJson(writer, value_.label)

        writer.endObject()
    }
}
