/*
 * Converts between JSON objects and JaldelinAndAprData. fromJson accepts the keys in any order,
 * sends each matched key to a string or MerchantAprV3 delegate, and builds the value only after
 * the object closes, so every field must have arrived by then. toJson writes the three keys back
 * in a fixed order through the same delegates, which are fetched from Moshi once, at construction.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JaldelinAndAprDataJsonAdapter(moshi: Moshi) : JsonAdapter<JaldelinAndAprData>() {
    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(").append("JaldelinAndAprData").append(')')
    }

    /**
     * The position of each key here is the index selectName returns, so 0, 1 and 2 in fromJson
     * depend on this order; reordering the list means renumbering those branches.
     */
    private val options: Options = Options.of("jaldelin_label", "prequalified_amount", "apr")

    /**
     * One instance reads both jaldelin_label and prequalified_amount, even though it is requested
     * under the first property's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "jaldelinLabel")

    private val merchantAprV3Adapter: JsonAdapter<MerchantAprV3> = moshi.adapter<MerchantAprV3>(MerchantAprV3::class.java, emptySet(), "apr")

    override fun fromJson(reader: JsonReader): JaldelinAndAprData {
        var jaldelinLabel: String? = null
        var prequalifiedAmount: String? = null
        var apr: MerchantAprV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, while an explicit JSON null for
            // any of the three keys throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> {
                    // jaldelinLabel
                    jaldelinLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldelinLabel", "jaldelin_label", reader)
                }
                1 -> {
                    // prequalifiedAmount
                    prequalifiedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prequalifiedAmount", "prequalified_amount", reader)
                }
                2 -> {
                    // apr
                    apr = merchantAprV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("apr", "apr", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both consumed, so the reader stays lined up on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here never appeared in the object; e.g. JSON with only jaldelin_label
        // and apr fails here on prequalified_amount.
        return JaldelinAndAprData(
            jaldelinLabel = jaldelinLabel ?: throw Util.missingProperty("jaldelinLabel", "jaldelin_label", reader),
            prequalifiedAmount = prequalifiedAmount ?: throw Util.missingProperty("prequalifiedAmount", "prequalified_amount", reader),
            apr = apr ?: throw Util.missingProperty("apr", "apr", reader)
        )
    }

    /**
     * A null value is rejected outright; nullable positions need the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: JaldelinAndAprData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jaldelin_label")
        stringAdapter.toJson(writer, value_.jaldelinLabel)
        writer.name("prequalified_amount")
        stringAdapter.toJson(writer, value_.prequalifiedAmount)
        writer.name("apr")
        merchantAprV3Adapter.toJson(writer, value_.apr)
        writer.endObject()
    }
}
