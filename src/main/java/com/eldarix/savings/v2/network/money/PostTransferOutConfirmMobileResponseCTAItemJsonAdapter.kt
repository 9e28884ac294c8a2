/*
 * Converts PostTransferOutConfirmMobileResponseCTAItem to and from a JSON object with two required
 * strings, action_type and title, using one shared string adapter. fromJson skips unrecognized
 * names and throws on an explicit null immediately. An absent field is reported only after the
 * object is closed. toJson writes action_type and then title, and it refuses a null item.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTransferOutConfirmMobileResponseCTAItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostTransferOutConfirmMobileResponseCTAItem>() {

    /**
     * Branch 0 is action_type and branch 1 is title, so reordering these names would swap the
     * fields.
     */
    private val options = JsonReader.Options.of("action_type", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "actionType")

    override fun fromJson(reader: JsonReader): PostTransferOutConfirmMobileResponseCTAItem {
        var actionType: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> actionType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionType", "action_type", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // Example: {"title":"Done"} passes the loop but throws a missing-property error for
        // action_type here.
        return PostTransferOutConfirmMobileResponseCTAItem(
            actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostTransferOutConfirmMobileResponseCTAItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The builder capacity of 65 equals the length of the returned text.
     */
    override fun toString(): String =
        buildString(
            65
        ) { append("GeneratedJsonAdapter(PostTransferOutConfirmMobileResponseCTAItem)") }
}
