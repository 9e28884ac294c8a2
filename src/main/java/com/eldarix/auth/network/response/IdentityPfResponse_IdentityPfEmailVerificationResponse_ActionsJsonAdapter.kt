/*
 * Reads and writes the Actions object of an email-verification response, whose single required
 * property, submit_email_verification, is a PfUrl. The PfUrl itself goes through the adapter Moshi
 * returns for that type, so this class handles only the surrounding object and its key.
 */
package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfEmailVerificationResponse_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "submit_email_verification")

    /**
     * The string argument is the property name Moshi reports if it cannot supply a PfUrl adapter.
     */
    private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(), "submitEmailVerification")

    override fun toString(): String = buildString(84) { append("GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions)") }

    override fun fromJson(
        reader: JsonReader
    ): IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions {
        reader.beginObject()
        var submitEmailVerification: PfUrl? = null
        while (reader.hasNext()) {
            // Only an exact "submit_email_verification" key matches index 0; any other key is
            // skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws unexpectedNull here, and an absent key throws missingProperty
                // after endObject, so Actions is never built without a PfUrl.
                0 -> submitEmailVerification = pfUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("submitEmailVerification", "submit_email_verification", reader)
            }
        }
        reader.endObject()
        return IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions(
            submitEmailVerification = submitEmailVerification ?: throw Util.missingProperty("submitEmailVerification", "submit_email_verification", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions?
    ) {
        // A null Actions is refused; nullSafe() is the way to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("submit_email_verification")
        pfUrlAdapter.toJson(writer, value_.submitEmailVerification)
        writer.endObject()
    }
}
