/*
 * Reads and writes MatchRefundErrorResponse as a JSON object with the required keys error_reason
 * and copy. The reason goes through Moshi's adapter for the ErrorReason enum. The copy goes
 * through the adapter Moshi resolves for MatchRefundErrorCopy, so decoding failures inside the
 * copy surface from this fromJson call. Both values must be present and non-null before the
 * response is constructed.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.pelvofen.network.userv2.MatchRefundErrorResponse.ErrorReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [MatchRefundErrorResponse].
 */
internal class MatchRefundErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchRefundErrorResponse>() {
    /**
     * Position 0 maps to error_reason and position 1 maps to copy in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_reason", "copy")

    private val errorReasonAdapter: JsonAdapter<ErrorReason> =
        moshi.adapter<ErrorReason>(ErrorReason::class.java, emptySet(), "errorReason")
    private val matchRefundErrorCopyAdapter: JsonAdapter<MatchRefundErrorCopy> =
        moshi.adapter<MatchRefundErrorCopy>(MatchRefundErrorCopy::class.java, emptySet(), "copy")

    /**
     * 46 is 21 characters for the prefix, 24 for the class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("MatchRefundErrorResponse").append(')') }

    override fun fromJson(reader: JsonReader): MatchRefundErrorResponse {
        var errorReason: ErrorReason? = null
        var copy: MatchRefundErrorCopy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // With Moshi's standard enum adapter, a reason string other than unknown_error
                    // throws instead of returning null.
                    errorReason = errorReasonAdapter.fromJson(reader) 
                    if (errorReason == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("errorReason", "error_reason", reader)
                    }
                }
                1 -> {
                    copy = matchRefundErrorCopyAdapter.fromJson(reader) 
                    if (copy == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("copy", "copy", reader)
                    }
                }
            }
        }
        // The whole object is consumed at this point. A body with only a copy key still fails
        // here, because error_reason was never set.
        reader.endObject()
        return MatchRefundErrorResponse(
            errorReason = errorReason ?: throw com.squareup.moshi.internal.Util.missingProperty("errorReason", "error_reason", reader),
            copy = copy ?: throw com.squareup.moshi.internal.Util.missingProperty("copy", "copy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchRefundErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_reason")
        // Keys are always written in the same order, error_reason then copy, whatever the input
        // order was.
        errorReasonAdapter.toJson(writer, value_.errorReason)
        writer.name("copy")
        matchRefundErrorCopyAdapter.toJson(writer, value_.copy)
        writer.endObject()
    }
}
