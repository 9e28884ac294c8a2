/*
 * Maps ManagePageModule.MonthLabel to and from a JSON object with one required string key, label.
 * fromJson skips unrecognized keys, rejects a null label at once and a missing one after
 * endObject; toJson writes only label.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ManagePageModule_MonthLabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePageModule.MonthLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "label", "adapter(...)")

    override fun toString(): String {
        // The first argument, 49, is the character count of the label string that follows.
        return SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(ManagePageModule.MonthLabel)",
          "toString(...)")
    }

    override fun fromJson(reader: JsonReader): ManagePageModule.MonthLabel {
        reader.beginObject()

        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value are skipped so the reader stays positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                // If label occurs twice, the later value wins; {"label":null} fails here through
                // unexpectedNull.
                0 ->
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
            }
        }
        reader.endObject()
        // For {"other":1} no label was seen, so missingProperty is thrown here instead of building
        // a MonthLabel.
        return ManagePageModule.MonthLabel(
            label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManagePageModule.MonthLabel?) {
        // A null value is refused; the nullSafe wrapper is the way to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
