/*
 * Reads and writes CreatePhysicalCardResponse as a flat JSON object through Moshi, sharing one
 * nullable String adapter across its three fields. fromJson fills locals as matching keys arrive,
 * in any order, and skips keys it does not know. It constructs the response once the object ends,
 * so absent keys simply stay null. toJson emits the keys in a fixed order.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreatePhysicalCardResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreatePhysicalCardResponse>() {
    /**
     * Each name's position is the number its branch in fromJson checks, so reordering these
     * strings silently swaps fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("fulfillment_status", "state", "card_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fulfillmentStatus")

    /**
     * The capacity 48 equals 21 prefix characters, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CreatePhysicalCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CreatePhysicalCardResponse {
        var fulfillmentStatus: String? = null
        var state: String? = null
        var cardToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fulfillmentStatus = nullableStringAdapter.fromJson(reader)
                1 -> state = nullableStringAdapter.fromJson(reader)
                2 -> cardToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the stream aligned. For example,
                    // two state entries leave state holding the second one.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePhysicalCardResponse(
            fulfillmentStatus = fulfillmentStatus,
            state = state,
            cardToken = cardToken
        )
    }

    /**
     * A null response throws; callers that must write null wrap this adapter with nullSafe(). Null
     * fields appear in the output only when the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: CreatePhysicalCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fulfillment_status")
        nullableStringAdapter.toJson(writer, value_.fulfillmentStatus)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("card_token")
        nullableStringAdapter.toJson(writer, value_.cardToken)
        writer.endObject()
    }
}
