/*
 * Converts ChoicesFormat.QuickRepliesFormat to and from a JSON object with two required keys,
 * optionItems and text. The constructor gets a list adapter for OptionItem.TypedOptionItem and a
 * String adapter from the given Moshi once. fromJson and toJson then hand each field to those
 * adapters. Reading gathers the fields into locals, in any key order, and builds the object only
 * after the closing brace. So a missing or null field throws instead of producing a partial
 * object.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.internal.Util

class ChoicesFormat_QuickRepliesFormatJsonAdapter(moshi: Moshi) : JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {
    private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>>

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(54, "GeneratedJsonAdapter(ChoicesFormat.QuickRepliesFormat)", "toString(...)")
    }

    /**
     * The key order here sets the indexes that selectName returns: 0 for optionItems, 1 for text,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

    private val stringAdapter: JsonAdapter<String>

    init {
        val `temporary$listOfTypedOptionItemAdapter`: JsonAdapter<List<OptionItem.TypedOptionItem>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, OptionItem.TypedOptionItem::class.java), "optionItems", "moshi.adapter(Types.newP\u2026mptySet(), \"optionItems\")")

        listOfTypedOptionItemAdapter = `temporary$listOfTypedOptionItemAdapter`

        val `temporary$stringAdapter`: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "text", "moshi.adapter(String::cl\u2026emptySet(),\n      \"text\")")
        stringAdapter = `temporary$stringAdapter`
    }

    /**
     * If a key appears twice, the last value wins, because each match just reassigns the local.
     */
    override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
        var optionItems: List<OptionItem.TypedOptionItem>? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // An explicit JSON null in a required field throws right away, before the
            // missing-field check runs.
            0 -> optionItems = (listOfTypedOptionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionItems", "optionItems", reader))
            1 -> text = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader))
            -1 -> {
                // Both the name and the value of an unknown key are consumed, so the reader stays
                // positioned at the next key.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()

        // Missing keys are caught here, after endObject. For example, {"text":"Hi"} reads to the
        // end and then throws a missing-property error for optionItems.
        return ChoicesFormat.QuickRepliesFormat(
            optionItems = optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChoicesFormat.QuickRepliesFormat?) {
        // Null input throws instead of being written as JSON null. Fields are always written in
        // the order optionItems, then text.
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("optionItems")
        listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
