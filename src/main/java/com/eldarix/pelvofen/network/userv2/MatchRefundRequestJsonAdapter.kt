/*
 * Maps MatchRefundRequest to and from a JSON object with a single optional transaction_id key,
 * using Moshi's nullable String adapter. It makes no null or presence check, so an absent key and
 * an explicit null both decode to transactionId = null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [MatchRefundRequest].
 */
internal class MatchRefundRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MatchRefundRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "transactionId")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("MatchRefundRequest").append(')') }

    override fun fromJson(reader: JsonReader): MatchRefundRequest {
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If transaction_id appears more than once, only the last value is kept.
                    transactionId = nullableStringAdapter.fromJson(reader) 
                }
            }
        }
        reader.endObject()
        return MatchRefundRequest(
            transactionId = transactionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchRefundRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        // For a null id, JsonWriter drops the transaction_id pair unless serializeNulls is
        // enabled, which gives {}.
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
