/*
 * Converts ResendSmsLinkResponseData to and from a JSON object with three string fields:
 * challenge_ari, checkout_ari and phone_number. fromJson matches names against the options table
 * and decodes each value with the shared String adapter. It builds the object only after the whole
 * JSON object has been read. toJson writes the same three fields in that same order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResendSmsLinkResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResendSmsLinkResponseData>() {
    /**
     * selectName returns an index into this list, so positions 0, 1 and 2 must match the when
     * branches in fromJson; reordering these names would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
            "challenge_ari",
        "checkout_ari",
        "phone_number"
    )

    /**
     * One String adapter serves all three fields; the "challengeAri" argument is only the property
     * name passed to the adapter lookup.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "challengeAri")

    override fun toString(): String = "GeneratedJsonAdapter(ResendSmsLinkResponseData)"

    override fun fromJson(reader: JsonReader): ResendSmsLinkResponseData {
        var challengeAri: String? = null
        var checkoutAri: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, and that name and its value are skipped; a repeated
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here rather than treated as an absent field.
                0 -> challengeAri = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("challengeAri", "challenge_ari", reader)
                1 -> checkoutAri = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field never seen in the object throws a missing-property error; the fields are checked
        // in declaration order.
        return ResendSmsLinkResponseData(
                challengeAri = challengeAri ?: throw Util.missingProperty("challengeAri", "challenge_ari", reader),
                checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResendSmsLinkResponseData?) {
        // Null input is refused; wrapping the adapter with nullSafe() is the way to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_ari")
        stringAdapter.toJson(writer, value_.challengeAri)
        writer.name("checkout_ari")
        stringAdapter.toJson(writer, value_.checkoutAri)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
