/*
 * Converts SavingsEmailPinVerifyBody to and from a one-key JSON object such as {"email_pin":
 * "1234"}. toJson writes emailPin under that key. fromJson accepts the key among any others and
 * builds the object only once it has read a non-null string.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsEmailPinVerifyBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavingsEmailPinVerifyBody>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("email_pin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "emailPin")

    override fun toString() = "GeneratedJsonAdapter(SavingsEmailPinVerifyBody)"
    override fun fromJson(reader: JsonReader): SavingsEmailPinVerifyBody {
        reader.beginObject()
        var emailPin: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailPin = stringAdapter.fromJson(reader)
                    // An explicit null throws here before the loop finishes, so later keys are
                    // never read.
                    if (emailPin == null) {
                        throw Util.unexpectedNull(
                            "emailPin", "email_pin",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (emailPin == null) {
            // An object without email_pin, for example {}, fails only after endObject has consumed
            // the closing brace.
            throw Util.missingProperty("emailPin", "email_pin", reader)
        }
        return SavingsEmailPinVerifyBody(emailPin)
    }

    override fun toJson(writer: JsonWriter, value_: SavingsEmailPinVerifyBody?) {
        if (value_ ==  null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_pin")
        stringAdapter.toJson(writer, value_.emailPin)
        writer.endObject()
    }
}
