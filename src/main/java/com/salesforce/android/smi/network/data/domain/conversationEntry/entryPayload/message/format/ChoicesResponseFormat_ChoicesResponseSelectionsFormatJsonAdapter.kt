/*
 * Converts ChoicesResponseFormat.ChoicesResponseSelectionsFormat to and from a JSON object with
 * one required key, selectedOptions. Its only delegate is a list adapter for
 * OptionItem.SelectionsOptionItem. That adapter is resolved from Moshi once in the constructor and
 * used for both reading and writing. formatType is never read or written, since every instance
 * fixes it to Selections.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.internal.Util

class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
    private val listOfSelectionsOptionItemAdapter: JsonAdapter<List<OptionItem.SelectionsOptionItem>>

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(75, "GeneratedJsonAdapter(ChoicesResponseFormat.ChoicesResponseSelectionsFormat)", "toString(...)")
    }

    /**
     * With a single key, selectName returns 0 for selectedOptions and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

    init {
        val `temporary$listOfSelectionsOptionItemAdapter`: JsonAdapter<List<OptionItem.SelectionsOptionItem>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, OptionItem.SelectionsOptionItem::class.java), "selectedOptions", "moshi.adapter(Types.newP\u2026Set(), \"selectedOptions\")")

        listOfSelectionsOptionItemAdapter = `temporary$listOfSelectionsOptionItemAdapter`
    }

    override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
        var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // An explicit null throws here. A repeated key replaces the list read earlier.
            0 -> selectedOptions = (listOfSelectionsOptionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedOptions", "selectedOptions", reader))
            -1 -> {
                // Unrecognised keys are skipped together with their values, including any
                // formatType key in the input.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()

        // A missing key is detected only after the object is closed, so {} reads to the end and
        // then throws a missing-property error.
        return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
            selectedOptions = selectedOptions ?: throw Util.missingProperty("selectedOptions", "selectedOptions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
        // Passing null throws. Callers who need nullable output must wrap this adapter with
        // nullSafe().
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("selectedOptions")
        listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
        writer.endObject()
    }
}
