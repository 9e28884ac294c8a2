/*
 * Maps a JSON object with the keys title and body, both required non-null strings, to and from
 * ManagePageModule.Header. fromJson accepts the keys in any order and skips unknown ones, then
 * checks that both were present; toJson always writes title before body.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ManagePageModule_HeaderJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePageModule.Header>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    /**
     * One adapter instance serves both fields, since title and body are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

    override fun toString(): String {
        // The first argument, 45, equals the length of the label string that follows.
        return SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(ManagePageModule.Header)",
          "toString(...)")
    }

    override fun fromJson(reader: JsonReader): ManagePageModule.Header {
        reader.beginObject()

        var title: String? = null
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws immediately; a key given twice keeps its last
                // value.
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        // Title is checked first, so an object missing both keys reports title as the missing
        // property.
        return ManagePageModule.Header(title ?: throw Util.missingProperty("title", "title", reader), body ?:
                throw Util.missingProperty("body", "body", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ManagePageModule.Header?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed at title then body, whatever order the input used.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
