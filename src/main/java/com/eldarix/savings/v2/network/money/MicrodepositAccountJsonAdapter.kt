/*
 * Reads and writes MicrodepositAccount as a JSON object whose icon, title and subtitle keys are
 * all required strings. fromJson collects each recognized key into a local variable and skips
 * unknown keys. After the object closes, it throws if any of the three keys was never seen. toJson
 * writes the three keys in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class MicrodepositAccountJsonAdapter(moshi: Moshi) : JsonAdapter<MicrodepositAccount>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // Positions 0, 1 and 2 here match the branches in fromJson.
        options = JsonReader.Options.of("icon", "title", "subtitle")

        // A single String adapter serves all three fields.
        stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java , "icon", "adapter(...)")
    }

    override fun toString(): String {
        // 41 is the length of the label string.
        return SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(MicrodepositAccount)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): MicrodepositAccount {
        reader.beginObject()
        var icon: String? = null
        var title: String? = null
        var subtitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value fails at once; a repeated key keeps the last value.
                0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing the error names
        // icon before title.
        if (icon == null) throw Util.missingProperty("icon", "icon", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (subtitle == null) throw Util.missingProperty("subtitle", "subtitle", reader)
        return MicrodepositAccount(icon, title, subtitle)
    }

    override fun toJson(writer: JsonWriter, value: MicrodepositAccount?) {
        // A null input throws instead of writing a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
}
