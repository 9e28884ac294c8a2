/*
 * Reads and writes the two-string modal item object, mapping the keys modal_body_formatted and
 * modal_action_formatted to SecondAnchorModalItems. fromJson walks the object once, storing each
 * recognized key in a local nullable variable, and builds the value only after endObject, so both
 * keys must appear with non-null strings. toJson writes both keys in a fixed order through the one
 * shared string adapter.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.api.network.response.AdaptiveTermsData.PresentationalData.Header.SubtitleItems.SecondAnchorModalItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AdaptiveTermsData.PresentationalData.Header.SubtitleItems.SecondAnchorModalItems].
 */
@Suppress("UNCHECKED_CAST")
class AdaptiveTermsData_PresentationalData_Header_SubtitleItems_SecondAnchorModalItemsJsonAdapter(moshi: Moshi) : JsonAdapter<SecondAnchorModalItems>() {
    /**
     * selectName returns the index in this list, so 0 means modal_body_formatted and 1 means
     * modal_action_formatted, and reordering these strings requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modal_body_formatted", "modal_action_formatted")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "modalBodyFormatted", "adapter(...)")

    override fun fromJson(reader: JsonReader): SecondAnchorModalItems {
        var modalBodyFormatted: String? = null
        var modalActionFormatted: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when(idx) {
                // A repeated key overwrites the earlier value, and an explicit JSON null fails at
                // once rather than being treated as absent.
                0 -> modalBodyFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalBodyFormatted", "modal_body_formatted", reader)
                1 -> modalActionFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalActionFormatted", "modal_action_formatted", reader)
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it, so
                    // the name and then its value are both skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only here, after the whole object is consumed.
        return SecondAnchorModalItems(
                modalBodyFormatted = modalBodyFormatted ?: throw Util.missingProperty("modalBodyFormatted", "modal_body_formatted", reader),
                modalActionFormatted = modalActionFormatted ?: throw Util.missingProperty("modalActionFormatted", "modal_action_formatted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondAnchorModalItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modal_body_formatted")
        stringAdapter.toJson(writer, value_.modalBodyFormatted)
        writer.name("modal_action_formatted")
        stringAdapter.toJson(writer, value_.modalActionFormatted)
        writer.endObject()
    }

    /**
     * The capacity of 102 is the exact built length: 21 prefix characters, the 80-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(102) { append("GeneratedJsonAdapter(").append("AdaptiveTermsData.PresentationalData.Header.SubtitleItems.SecondAnchorModalItems").append(')') }
}
