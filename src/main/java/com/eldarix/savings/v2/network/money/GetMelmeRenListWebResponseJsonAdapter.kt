/*
 * Converts GetMelmeRenListWebResponse to and from a JSON object with the keys title and transfers.
 * fromJson fills two nullable slots while scanning keys, then demands both once the object ends.
 * Each transfers element is decoded by the adapter Moshi resolves for
 * GetMelmeRenListWebResponseTransfersItem, which for its @JsonClass annotation is the adapter
 * class named with the JsonAdapter suffix.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetMelmeRenListWebResponseJsonAdapter(

    moshi: Moshi

) : JsonAdapter<GetMelmeRenListWebResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "transfers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Types.newParameterizedType builds the List-of-item type, so Moshi returns a list adapter
     * that delegates each element to the item adapter.
     */
    private val listOfGetMelmeRenListWebResponseTransfersItemAdapter:
            JsonAdapter<List<GetMelmeRenListWebResponseTransfersItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GetMelmeRenListWebResponseTransfersItem::class.java
            ), emptySet(), "transfers"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GetMelmeRenListWebResponse)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetMelmeRenListWebResponse {
        reader.beginObject()

        var title: String? = null
        var transfers: List<GetMelmeRenListWebResponseTransfersItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for title raises unexpectedNull at once; an absent key is caught
                // only after endObject.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                // An empty array is accepted and yields an empty list; only null is rejected.
                1 -> transfers = listOfGetMelmeRenListWebResponseTransfersItemAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "transfers", "transfers", reader
                )
            }
        }
        reader.endObject()
        // Either key missing entirely raises missingProperty; for example {"title":"Upcoming"}
        // fails on transfers.
        return GetMelmeRenListWebResponse(
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            transfers = transfers ?: throw Util.missingProperty(
                "transfers", "transfers", reader
            ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetMelmeRenListWebResponse?) {
        // Null responses must be handled by a nullSafe() wrapper before reaching here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("transfers")
        listOfGetMelmeRenListWebResponseTransfersItemAdapter.toJson(
            writer, value_.transfers
        )
        writer.endObject()
    }
}
