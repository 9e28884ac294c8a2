/*
 * Converts CreditLabelItem to and from a JSON object whose three keys all map to required strings,
 * using one shared String adapter. fromJson stores each value in a local and checks for missing
 * keys only after endObject, so keys may come in any order and unknown keys are skipped. toJson
 * writes the three keys in a fixed order and rejects a null item.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class CreditLabelItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditLabelItem>() {
    /**
     * selectName returns the indices 0, 1 and 2 in this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label_type", "html_text",
            "icon_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "labelType")

    override fun toString(): String = "GeneratedJsonAdapter(CreditLabelItem)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CreditLabelItem {
        var labelType: String? = null
        var htmlText: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A value that is present but null throws unexpectedNull, which names both the
                    // Kotlin property and the JSON key.
                    labelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelType", "label_type", reader)
                }
                1 -> {
                    htmlText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlText", "html_text", reader)
                }
                2 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, so construction throws missingProperty;
        // for example, an object lacking icon_url fails here even if the other two keys are valid.
        return CreditLabelItem(
            labelType = labelType ?: throw Util.missingProperty("labelType", "label_type", reader),
            htmlText = htmlText ?: throw Util.missingProperty("htmlText", "html_text", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditLabelItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label_type")
        stringAdapter.toJson(writer, value_.labelType)
        writer.name("html_text")
        stringAdapter.toJson(writer, value_.htmlText)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
