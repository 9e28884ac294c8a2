/*
 * Converts PostTransferOutConfirmMobileRequest to and from a JSON object with four required
 * fields: two strings, one int and a nested frequency object. Three child adapters are obtained
 * from Moshi at construction, and the single string adapter serves both instrument_ari and
 * attempt_id. The nested object is handed to the frequency adapter, so its own key/value checks
 * run inside this parse. fromJson collects values into nullable locals and constructs the request
 * only once the object ends, while toJson writes all four fields in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTransferOutConfirmMobileRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostTransferOutConfirmMobileRequest>() {

    /**
     * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options =
        JsonReader.Options.of("instrument_ari", "amount_in_cents", "frequency", "attempt_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "instrumentAri")

    /**
     * Built for the primitive int type, so amount_in_cents must be a JSON number that fits an int,
     * and a fractional value such as 12.5 is rejected.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amountInCents")

    private val postTransferOutConfirmMobileRequestFrequencyAdapter:
        JsonAdapter<PostTransferOutConfirmMobileRequestFrequency> =
        moshi.adapter(PostTransferOutConfirmMobileRequestFrequency::class.java, emptySet(), "frequency")

    override fun fromJson(reader: JsonReader): PostTransferOutConfirmMobileRequest {
        var instrumentAri: String? = null
        var amountInCents: Int? = null
        var frequency: PostTransferOutConfirmMobileRequestFrequency? = null
        var attemptId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> instrumentAri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
                1 -> amountInCents = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountInCents", "amount_in_cents", reader)
                // A JSON null for frequency throws here, while a non-null object is parsed and
                // checked by its own adapter.
                2 -> frequency = postTransferOutConfirmMobileRequestFrequencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                3 -> attemptId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attemptId", "attempt_id", reader)
            }
        }
        reader.endObject()
        // If a field appears twice in the input, the last occurrence wins, because each branch
        // simply overwrites its local.
        return PostTransferOutConfirmMobileRequest(
            instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
            amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            attemptId = attemptId ?: throw Util.missingProperty("attemptId", "attempt_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostTransferOutConfirmMobileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_ari")
        stringAdapter.toJson(writer, value_.instrumentAri)
        writer.name("amount_in_cents")
        intAdapter.toJson(writer, value_.amountInCents)
        writer.name("frequency")
        postTransferOutConfirmMobileRequestFrequencyAdapter.toJson(writer, value_.frequency)
        writer.name("attempt_id")
        stringAdapter.toJson(writer, value_.attemptId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(57) { append("GeneratedJsonAdapter(PostTransferOutConfirmMobileRequest)") }
}
