/*
 * Reads and writes ActionMerchantDeepLinkData as a JSON object with the single required key
 * "deep_link_url". fromJson looks each key up in the options table, skips unknown keys, and passes
 * the value through the shared String adapter. toJson writes the key back through that same
 * adapter. With no optional field, the object is built through its plain constructor, with no mask
 * or reflection.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ActionMerchantDeepLinkDataJsonAdapter
 *
 * JsonAdapter generated at compile-time for the ActionMerchantDeepLinkData data class
 * with Json named field `deep_link_url`
 */
class ActionMerchantDeepLinkDataJsonAdapter(moshi: Moshi):
    JsonAdapter<ActionMerchantDeepLinkData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "deep_link_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deepLinkURL")

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ActionMerchantDeepLinkData").append(')') }

    override fun fromJson(reader: JsonReader): ActionMerchantDeepLinkData {
        reader.beginObject()

        // Stays null until the key is read; if the key repeats, the last value wins.
        var deepLinkURL: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with the JSON name in the message, while a missing key
                // fails at construction below.
                0 -> deepLinkURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLinkURL",
                    "deep_link_url", reader)
            }
        }
        reader.endObject()
        return ActionMerchantDeepLinkData(
            deepLinkURL = deepLinkURL ?: throw Util.missingProperty("deepLinkURL", "deep_link_url",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionMerchantDeepLinkData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deep_link_url")
        stringAdapter.toJson(writer, value_.deepLinkURL)
        writer.endObject()
    }
}
