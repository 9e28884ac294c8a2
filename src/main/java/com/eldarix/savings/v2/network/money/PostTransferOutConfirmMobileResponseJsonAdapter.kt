/*
 * Converts PostTransferOutConfirmMobileResponse to and from JSON with three required fields: a
 * title string, an items array and a close_cta object. Each field gets its own adapter from Moshi
 * at construction. The items adapter is built for a parameterized List of text items, so Moshi
 * handles conversion of each element, and the close_cta object is delegated to the SymeDorCTA
 * adapter. fromJson accepts the fields in any order and checks that all are present once the
 * object ends. toJson always emits title, items and close_cta in that order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostTransferOutConfirmMobileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostTransferOutConfirmMobileResponse>() {

    private val options = JsonReader.Options.of("title", "items", "close_cta")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType keeps the element type, which the bare List class would lose to
     * erasure, so each array element is decoded as a text item.
     */
    private val listOfPostTransferOutConfirmMobileResponseTextItemAdapter: JsonAdapter<List<PostTransferOutConfirmMobileResponseTextItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PostTransferOutConfirmMobileResponseTextItem::class.java
            ),
            emptySet(),
            "items"
        )

    private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
        moshi.adapter(SymeDorCTA::class.java, emptySet(), "closeCta")

    override fun fromJson(reader: JsonReader): PostTransferOutConfirmMobileResponse {
        var title: String? = null
        var items: List<PostTransferOutConfirmMobileResponseTextItem>? = null
        var closeCta: SymeDorCTA? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // An empty array is accepted and yields an empty list; only a null or an absent
                // items field fails.
                1 -> items = listOfPostTransferOutConfirmMobileResponseTextItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> closeCta = symeDorCTAAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("closeCta", "close_cta", reader)
            }
        }
        reader.endObject()
        return PostTransferOutConfirmMobileResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            closeCta = closeCta ?: throw Util.missingProperty("closeCta", "close_cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostTransferOutConfirmMobileResponse?) {
        // Null is rejected here, so callers writing an optional response must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        listOfPostTransferOutConfirmMobileResponseTextItemAdapter.toJson(writer, value_.items)
        writer.name("close_cta")
        symeDorCTAAdapter.toJson(writer, value_.closeCta)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(58) { append("GeneratedJsonAdapter(PostTransferOutConfirmMobileResponse)") }
}
