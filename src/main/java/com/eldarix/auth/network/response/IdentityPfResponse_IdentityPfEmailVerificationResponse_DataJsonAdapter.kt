/*
 * Converts the Data object of an email-verification response, which holds one required string
 * under the JSON key email_ari, stored in the Kotlin property emailAri.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfEmailVerificationResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfEmailVerificationResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "email_ari")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emailAri")

    override fun toString(): String = buildString(81) { append("GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailVerificationResponse.Data)") }

    override fun fromJson(
        reader: JsonReader
    ): IdentityPfResponse.IdentityPfEmailVerificationResponse.Data {
        reader.beginObject()
        var emailAri: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated email_ari key keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null email_ari throws unexpectedNull here; a missing key throws
                // missingProperty when Data is built below, naming both emailAri and email_ari.
                0 -> emailAri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailAri", "email_ari", reader)
            }
        }
        reader.endObject()
        return IdentityPfResponse.IdentityPfEmailVerificationResponse.Data(
            emailAri = emailAri ?: throw Util.missingProperty("emailAri", "email_ari", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IdentityPfResponse.IdentityPfEmailVerificationResponse.Data?
    ) {
        // A null Data cannot be written; otherwise exactly one email_ari key is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_ari")
        stringAdapter.toJson(writer, value_.emailAri)
        writer.endObject()
    }
}
