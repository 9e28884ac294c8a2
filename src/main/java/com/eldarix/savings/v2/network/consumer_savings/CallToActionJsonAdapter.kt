/*
 * Converts CallToAction to and from JSON, requiring "title" and "action_type" to be present and
 * non-null while "url" and "emphasis_type" may be missing or null. fromJson collects fields into
 * nullable locals. It fails immediately on an explicit null for a required key, and after the
 * object ends it fails on any required key that never appeared. toJson writes all four keys in a
 * fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<CallToAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "action_type", "url", "emphasis_type"
    )

    /**
     * Non-null adapter for the two required fields; a null result is turned into an error at the
     * call site rather than by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CallToAction").append(')')
    }

    override fun fromJson(reader: JsonReader): CallToAction {
        reader.beginObject()
        var title: String? = null
        var actionType: String? = null
        var url: String? = null
        var emphasisType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with an unexpectedNull error naming both the Kotlin
                // property and the JSON key.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
                        "action_type", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> emphasisType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run only after endObject, so for {"url":"x"} the error reports title as
        // missing, since title is checked first.
        return CallToAction(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader),
            url = url,
            emphasisType = emphasisType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallToAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action_type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("emphasis_type")
        nullableStringAdapter.toJson(writer, value_.emphasisType)
        writer.endObject()
    }
}
