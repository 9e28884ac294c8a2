/*
 * Reads and writes MatchRefundSuccessResponse as a JSON object with three optional keys, handing
 * each value to a Moshi adapter built once in the constructor. fromJson fills nullable locals
 * while it scans the keys and builds the object at the end. toJson always writes all three keys in
 * a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchRefundSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchRefundSuccessResponse>() {
    /**
     * The position of each name here is the index selectName returns, so any reordering must be
     * matched in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "copy",
        "redirect_screen_type",
        "redirect_screen_data",
    )
    private val nullableMatchRefundSuccessCopyAdapter: JsonAdapter<MatchRefundSuccessCopy?> =
        moshi.adapter(MatchRefundSuccessCopy::class.java, emptySet(), "copy")
    private val nullableRedirectScreenTypeAdapter: JsonAdapter<MatchRefundSuccessResponse.RedirectScreenType?> =
        moshi.adapter(MatchRefundSuccessResponse.RedirectScreenType::class.java, emptySet(), "redirectScreenType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "redirectScreenData")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MatchRefundSuccessResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MatchRefundSuccessResponse {
        reader.beginObject()
        var copy: MatchRefundSuccessCopy? = null
        var redirectScreenType: MatchRefundSuccessResponse.RedirectScreenType? = null
        var redirectScreenData: String? = null
        // A key seen twice keeps its last value, and a missing key leaves its local null, which
        // the constructor accepts.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> copy = nullableMatchRefundSuccessCopyAdapter.fromJson(reader)
                1 -> redirectScreenType = nullableRedirectScreenTypeAdapter.fromJson(reader)
                2 -> redirectScreenData = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchRefundSuccessResponse(
                copy = copy,
                redirectScreenType = redirectScreenType,
                redirectScreenData = redirectScreenData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchRefundSuccessResponse?) {
        // A null value is rejected rather than written as JSON null; callers that need JSON null
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("copy")
        nullableMatchRefundSuccessCopyAdapter.toJson(writer, value_.copy)
        writer.name("redirect_screen_type")
        nullableRedirectScreenTypeAdapter.toJson(writer, value_.redirectScreenType)
        writer.name("redirect_screen_data")
        nullableStringAdapter.toJson(writer, value_.redirectScreenData)
        writer.endObject()
    }
}
