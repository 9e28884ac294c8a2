/*
 * Converts CalvafenExamplePlanLineItem to and from a JSON object with the keys "copy", "value" and
 * "old_value". fromJson walks the object once and matches each key to its index in the options
 * table. It hands each value to an AffirmCopy adapter, and only after the object closes does it
 * check that both required fields arrived and build the item. toJson writes the three keys in a
 * fixed order through the same adapters.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class CalvafenExamplePlanLineItemJsonAdapter(moshi: Moshi) : JsonAdapter<CalvafenExamplePlanLineItem>() {

    /**
     * selectName returns a key's position in this list, so 0 is "copy", 1 is "value" and 2 is
     * "old_value" in the when below, and reordering the list changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("copy",
            "value",
            "old_value")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
            AffirmCopy::class.java, "copy", "adapter(...)")
    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = MoshiAdapterLookup.adapterFor(moshi,
            AffirmCopy::class.java, "oldValue", "adapter(...)")


    override fun toString(): String = SentryMessageHelper.buildWithCapacity(48,
            "GeneratedJsonAdapter(CalvafenExamplePlanLineItem)", "toString(...)")

    /**
     * If a key appears more than once, the later value overwrites the earlier one. An explicit
     * JSON null for copy or value throws at once, while a missing key throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): CalvafenExamplePlanLineItem {
        reader.beginObject()
        var copyValue1: AffirmCopy? = null
        var value_1: AffirmCopy? = null
        var oldValue: AffirmCopy? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> copyValue1 = this.affirmCopyAdapter.fromJson(reader) 
                                ?: throw Util.unexpectedNull("copy", "copy", reader)
                1 -> value_1 = this.affirmCopyAdapter.fromJson(reader) 
                                ?: throw Util.unexpectedNull("value__", "value", reader)
                // A null or absent old_value just leaves oldValue null and raises no error.
                2 -> oldValue = this.nullableAffirmCopyAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so that the reader is positioned
                    // at the next key for hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalvafenExamplePlanLineItem(
                copyValue1 ?: throw Util.missingProperty("copy", "copy", reader),
                value_1 ?: throw Util.missingProperty("value__", "value", reader),
                oldValue)
    }

    /**
     * A null item throws rather than writing JSON null, and nullSafe() is the wrapper that handles
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value_: CalvafenExamplePlanLineItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("copy")
        this.affirmCopyAdapter.toJson(writer, value_.copy)
        writer.name("value")
        this.affirmCopyAdapter.toJson(writer, value_.value)
        writer.name("old_value")
        this.nullableAffirmCopyAdapter.toJson(writer, value_.oldValue)
        writer.endObject()
    }
}
