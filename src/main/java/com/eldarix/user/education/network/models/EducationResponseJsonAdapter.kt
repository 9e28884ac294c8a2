/*
 * Converts EducationResponse to and from a JSON object with keys header, body and button_text.
 * fromJson matches each key against the options table and reads its value with one shared string
 * adapter. It builds the result only after the object closes, so key order in the input does not
 * matter. toJson writes the same three keys in a fixed order, so fromJson can read its output
 * back.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class EducationResponseJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<EducationResponse>() {
    /**
     * Positions here are the indexes selectName returns, so they must stay in step with the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("header", "body", "button_text")

    private val stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(EducationResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): EducationResponse {
        reader.beginObject()
        var header: String? = null
        var body: String? = null
        var buttonText: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For example,
            // {"x":1,"body":"b","header":"h","button_text":"ok"} skips x at -1 and fills the rest
            // by index.
            when (reader.selectName(this.options).toInt()) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> body = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> buttonText = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonText", "button_text", reader)
            }
        }
        reader.endObject()
        // A key sent as null fails inside the loop, while a key never sent fails here.
        return EducationResponse(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EducationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        this.stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.body)
        writer.name("button_text")
        this.stringAdapter.toJson(writer, value_.buttonText)
        writer.endObject()
    }
}
