/*
 * Converts ResendSmsLinkRequestData to and from a flat JSON object of four snake_case string
 * fields, all handled by one shared String adapter. fromJson keeps one nullable local per field
 * while it scans keys through the options table. It builds the object only after the closing
 * brace, so each field must appear at least once with a non-null value. toJson writes the same
 * four keys in a fixed order.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResendSmsLinkRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResendSmsLinkRequestData>() {
    /**
     * Key order matters: selectName returns the index of the matched key in this list, so the when
     * branches 0 to 3 below depend on this sequence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_ari", "checkout_ari", "phone_number", "iovation_blackbox")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "challengeAri")

    /**
     * Capacity 46 is the exact result length: 21 characters of prefix, 24 for the type name and
     * one for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ResendSmsLinkRequestData").append(')')
    }

    public override fun fromJson(reader: JsonReader): ResendSmsLinkRequestData {
        var challengeAri: String? = null
        var checkoutAri: String? = null
        var phoneNumber: String? = null
        var iovationBlackbox: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. A JSON
            // null for any field throws at once rather than waiting for the missing-field check.
            when (reader.selectName(options)) {
                0 -> challengeAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeAri", "challenge_ari", reader)
                1 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                3 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing key is reported only once the whole object has
        // been consumed. The error names the first absent field in declaration order.
        return ResendSmsLinkRequestData(
            challengeAri = challengeAri ?: throw Util.missingProperty("challengeAri", "challenge_ari", reader),
            checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ResendSmsLinkRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_ari")
        this.stringAdapter.toJson(writer, value_.challengeAri)
        writer.name("checkout_ari")
        this.stringAdapter.toJson(writer, value_.checkoutAri)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("iovation_blackbox")
        this.stringAdapter.toJson(writer, value_.iovationBlackbox)
        writer.endObject()
    }
}
